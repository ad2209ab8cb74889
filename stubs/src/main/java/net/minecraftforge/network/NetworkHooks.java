// Stand-in for net.minecraftforge.network.NetworkHooks, not the real class.
package net.minecraftforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;

public class NetworkHooks {
    public static void openScreen(ServerPlayer player, MenuProvider provider) {
        player.doCloseContainer();
        player.f_36096_ = provider.m_7208_(player.nextContainerCounter(), player.m_150109_(), player);
        // Builds the client screen directly from the server's menu, while Forge sends the client a
        // packet to open it.
        MenuScreens.create(player.f_36096_, Minecraft.m_91087_(), provider.m_5446_());
    }
}
