// Stand-in for net.minecraft.client.resources.sounds.SoundInstance, not the real class.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    ResourceLocation location();
}
