// Stand-in for net.minecraftforge.eventbus.EventBus, not the real class.
package net.minecraftforge.eventbus;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.*;

public class EventBus implements IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        for (var m : target.getClass().getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) listen(m.getParameterTypes()[0], event -> {
                try {
                    m.invoke(target, event);
                } catch (ReflectiveOperationException e) {
                    throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e);
                }
            });
        }
    }

    public <T extends Event> void addListener(Consumer<T> listener) {
        listen(TypeResolver.resolveRawArgument(Consumer.class, listener.getClass()), event -> listener.accept((T) event));
    }

    private void listen(Class<?> type, Consumer<Event> action) { listeners.add(event -> { if (type.isInstance(event)) action.accept(event); }); }
    /**
     * Calls listeners strictly in the order they were added, with no priorities or cancellation,
     * unlike Forge's bus, which orders them by EventPriority.
     */
    public void post(Event event) { listeners.forEach(l -> l.accept(event)); }
}
