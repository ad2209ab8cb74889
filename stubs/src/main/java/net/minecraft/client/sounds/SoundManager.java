// Stand-in for net.minecraft.client.sounds.SoundManager, not the real class.
package net.minecraft.client.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public void m_120367_(SoundInstance sound) { Minecraft.m_91087_().show("sound " + sound.location()); }
}
