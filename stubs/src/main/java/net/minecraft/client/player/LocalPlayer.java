// Stand-in for net.minecraft.client.player.LocalPlayer, not the real class.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name) { super(level, name); }

    // The server runs the menu's removed.
    public void m_6915_() {
        Minecraft.m_91087_().connection.player().doCloseContainer();
        Minecraft.m_91087_().m_91152_(null);
        super.m_6915_();
    }
}
