// Stand-in for Minecraft's net.minecraft.client.Minecraft (not the real class): the one client, its screen and what it showed.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.network.Connection;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer f_91074_;
    public Screen f_91080_;
    public Connection connection;
    public Level level;
    public final Font font = new Font();
    /** Everything the game showed the user: chat lines, failures, sounds ("sound <id>"). */
    public final List<String> shown = new ArrayList<>();
    private final SoundManager soundManager = new SoundManager();

    public static Minecraft m_91087_() { return INSTANCE; }
    public SoundManager m_91106_() { return soundManager; }
    public void show(String text) { shown.add(text); }
    public void tick() { if (f_91080_ != null) f_91080_.m_86600_(); }

    public void m_91152_(Screen screen) {
        if (f_91080_ != null && f_91080_ != screen) f_91080_.m_7861_();
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 427, 240);
    }
}
