// Stand-in for Forge's net.minecraftforge.registries.ForgeRegistry (not the real class): a registry with numeric ids.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    private static final Map<ResourceKey<?>, ForgeRegistry<?>> BY_KEY = new HashMap<>();
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new HashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final List<V> byNumber = new ArrayList<>(); // registration order = numeric id

    public ForgeRegistry(ResourceKey<Registry<V>> key) {
        this.key = key;
        BY_KEY.put(key, this);
    }

    public static ForgeRegistry<?> byKey(ResourceKey<?> key) { return BY_KEY.get(key); }

    public void register(ResourceLocation id, V value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id + " in " + key.location());
        if (byValue.containsKey(value)) throw new IllegalStateException("Value registered twice: " + id + " and " + byValue.get(value));
        byId.put(id, value);
        byValue.put(value, id);
        byNumber.add(value);
    }

    public ResourceLocation getKey(V value) { return byValue.get(value); }
    public V getValue(ResourceLocation id) { return byId.get(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Collection<V> getValues() { return Collections.unmodifiableList(byNumber); }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }

    public int getId(V value) {
        int id = byNumber.indexOf(value);
        if (id < 0) throw new IllegalArgumentException("Not registered in " + key.location() + ": " + value);
        return id;
    }

    public V byId(int id) {
        if (id < 0 || id >= byNumber.size()) throw new IllegalArgumentException("No entry " + id + " in " + key.location());
        return byNumber.get(id);
    }
}
