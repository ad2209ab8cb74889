// Stand-in for net.minecraftforge.registries.ForgeRegistry, not the real class.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class ForgeRegistry<V> {
    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> byId = new HashMap<>();
    private final Map<V, ResourceLocation> byValue = new IdentityHashMap<>();
    private final List<V> byNumber = new ArrayList<>(); // registration order = numeric id

    ForgeRegistry(String name) { key = ResourceKey.createRegistryKey(new ResourceLocation(name)); }

    /**
     * No duplicate or frozen-registry checks here; Forge throws on those instead of overwriting.
     */
    public V register(ResourceLocation id, V value) {
        byId.put(id, value);
        byValue.put(value, id);
        byNumber.add(value);
        return value;
    }

    public ResourceLocation getKey(V value) { return byValue.get(value); }
    public V getValue(ResourceLocation id) { return byId.get(id); }
    public boolean containsKey(ResourceLocation id) { return byId.containsKey(id); }
    public Collection<V> getValues() { return byNumber; }
    public ResourceKey<Registry<V>> getRegistryKey() { return key; }
    public int getId(V value) { return byNumber.indexOf(value); }
    public V byId(int id) { return byNumber.get(id); }
}
