package com.quamevik;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.quamevik.menu.ShopMenu;
import com.quamevik.server.ShopService;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

/** Boots the mod on the stand-in host as the example does: load once, then a server per game folder. */
public final class TestGame {
    private static boolean loaded;

    public static MinecraftServer start(Path folder) {
        if (!loaded) {
            ModLoader.load(QuameVik.class);
            loaded = true;
        }
        MinecraftServer server = new MinecraftServer(folder);
        server.start();
        return server;
    }

    /** What the client showed (chat, failures, sounds) since the last call. */
    public static List<String> shown() {
        List<String> shown = new ArrayList<>(Minecraft.m_91087_().shown);
        Minecraft.m_91087_().shown.clear();
        return shown;
    }

    /** What the open screen draws with the mouse at the given point. */
    public static List<String> render(int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        Minecraft.m_91087_().f_91080_.m_88315_(graphics, mouseX, mouseY, 0);
        return graphics.drawn;
    }

    /** Whether the open screen draws a line containing the text. */
    public static boolean drawn(String text) {
        return render(0, 0).stream().anyMatch(line -> line.contains(text));
    }

    /** Opens the shop for the player and runs one tick so the screen is up to date. */
    public static ShopMenu openShop(MinecraftServer server, ServerPlayer player) {
        ShopService.open(player);
        tick(server, 1);
        return (ShopMenu) player.f_36096_;
    }

    public static Button button(String label) {
        return Minecraft.m_91087_().f_91080_.m_6702_().stream()
                .filter(child -> child instanceof Button button && button.f_93624_ && button.getMessage().getString().startsWith(label))
                .map(child -> (Button) child).findFirst().orElseThrow();
    }

    public static void click(String label) {
        Button button = button(label);
        Minecraft.m_91087_().f_91080_.m_6375_(button.x + button.width / 2.0, button.y + button.height / 2.0, 0);
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            Minecraft.m_91087_().tick();
            server.tick();
        }
    }
}
