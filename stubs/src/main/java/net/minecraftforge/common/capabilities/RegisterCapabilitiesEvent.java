// Stand-in for Forge's net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent (not the real class): marks capability types registered.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public void register(Class<?> type) { CapabilityManager.byName(type.getName()).registered = true; }
}
