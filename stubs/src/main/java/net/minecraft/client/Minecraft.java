// Stand-in for net.minecraft.client.Minecraft, not the real class.
package net.minecraft.client;

import java.util.*;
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
    // What the user saw: chat lines, failures, "sound <id>".
    public final List<String> shown = new ArrayList<>();

    public static Minecraft m_91087_() { return INSTANCE; }
    public SoundManager m_91106_() { return new SoundManager(); }
    public void show(String text) { shown.add(text); }
    public void tick() { if (f_91080_ != null) f_91080_.m_86600_(); }

    /**
     * Vanilla calls removed() on the old screen and may swap null for a title or death screen.
     */
    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 427, 240);
    }
}
