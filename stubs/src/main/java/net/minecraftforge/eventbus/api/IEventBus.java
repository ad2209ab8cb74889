// Stand-in for net.minecraftforge.eventbus.api.IEventBus, not the real class.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);
    <T extends Event> void addListener(Consumer<T> listener);
    void post(Event event);
}
