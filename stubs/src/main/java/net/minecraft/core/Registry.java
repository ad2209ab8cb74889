// Stand-in for Minecraft's net.minecraft.core.Registry (not the real interface): marker type for registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
