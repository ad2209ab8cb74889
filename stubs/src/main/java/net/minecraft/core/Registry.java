// Stand-in for net.minecraft.core.Registry, not the real class.
package net.minecraft.core;

public interface Registry<T> { }
