// Stand-in for Minecraft's net.minecraft.client.resources.sounds.SoundInstance (not the real class): a sound to play.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation location();
}
