// Stand-in for net.minecraftforge.common.capabilities.CapabilityToken, not the real class.
package net.minecraftforge.common.capabilities;

public abstract class CapabilityToken<T> {}
