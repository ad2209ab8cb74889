// Stand-in for Minecraft's net.minecraft.client.sounds.SoundManager (not the real class): reports each sound played.
package net.minecraft.client.sounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
    public void m_120367_(SoundInstance sound) { Minecraft.m_91087_().show("sound " + sound.location()); }
}
