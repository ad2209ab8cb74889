// Stand-in for net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent, not the real class.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
    public void register(Class<?> type) { CapabilityManager.byName(type.getName()).registered = true; }
}
