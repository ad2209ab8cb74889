// Stand-in for Forge's net.minecraftforge.network.NetworkHooks (not the real class): opens a menu and its client screen.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public final class NetworkHooks {
    /** The connected client shows its screen on the same menu object. */
    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        player.doCloseContainer();
        AbstractContainerMenu menu = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
        if (menu == null) return;
        player.f_36096_ = menu;
        if (player.f_8906_ != null && player.f_8906_.f_9742_.channel() != null) MenuScreens.create(menu, Minecraft.m_91087_(), provider.m_5446_());
    }
}
