// Stand-in for Minecraft's net.minecraft.client.player.LocalPlayer (not the real class): the client's own player.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
    public LocalPlayer(Level level, String name) { super(level, name); }

    /** Tells the server (which runs the menu's removed), then closes the screen here. */
    @Override
    public void m_6915_() {
        Minecraft minecraft = Minecraft.m_91087_();
        if (minecraft.connection != null) minecraft.connection.player().doCloseContainer();
        minecraft.m_91152_(null);
        super.m_6915_();
    }
}
