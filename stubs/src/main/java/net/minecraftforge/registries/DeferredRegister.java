// Stand-in for net.minecraftforge.registries.DeferredRegister, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.minecraftforge.eventbus.api.IEventBus;

public class DeferredRegister<T> {
    private final ResourceKey<?> key;
    private final String namespace;
    private final List<Consumer<ForgeRegistry<T>>> entries = new ArrayList<>();

    private DeferredRegister(ResourceKey<?> key, String namespace) {
        this.key = key;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ForgeRegistry<T> registry, String namespace) { return create(registry.getRegistryKey(), namespace); }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) { return new DeferredRegister<>(key, namespace); }

    /**
     * Accepts a repeated name and adds a second entry, while Forge throws IllegalArgumentException
     * on a duplicate registration.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> entry = new RegistryObject<>(new ResourceLocation(namespace, name));
        entries.add(registry -> {
            I value = supplier.get();
            registry.register(entry.getId(), value);
            entry.bind(value);
        });
        return entry;
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener((RegisterEvent event) -> {
            if (event.getRegistry().getRegistryKey().equals(key)) entries.forEach(entry -> entry.accept((ForgeRegistry<T>) event.getRegistry()));
        });
    }
}
