// Stand-in for net.minecraftforge.common.capabilities.Capability, not the real class.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    boolean registered;

    public boolean isRegistered() { return registered; }
}
