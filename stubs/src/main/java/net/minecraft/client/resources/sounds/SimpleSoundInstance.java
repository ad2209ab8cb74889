// Stand-in for net.minecraft.client.resources.sounds.SimpleSoundInstance, not the real class.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record SimpleSoundInstance(ResourceLocation location) implements SoundInstance {
    /**
     * The pitch argument is ignored in this stub, unlike the real class, which plays the sound at
     * that pitch.
     */
    public static SimpleSoundInstance m_119752_(SoundEvent sound, float pitch) { return new SimpleSoundInstance(sound.getLocation()); }
}
