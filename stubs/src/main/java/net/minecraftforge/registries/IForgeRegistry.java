// Stand-in for Forge's net.minecraftforge.registries.IForgeRegistry (not the real interface): id <-> value lookups.
package net.minecraftforge.registries;

import java.util.Collection;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    ResourceLocation getKey(V value);
    V getValue(ResourceLocation id);
    boolean containsKey(ResourceLocation id);
    void register(ResourceLocation id, V value);
    Collection<V> getValues();
    ResourceKey<Registry<V>> getRegistryKey();
}
