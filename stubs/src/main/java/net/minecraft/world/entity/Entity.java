// Stand-in for net.minecraft.world.entity.Entity, not the real class.
package net.minecraft.world.entity;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private Level level;
    private final RandomSource random = RandomSource.create();
    private final AttachCapabilitiesEvent<Entity> capabilities = new AttachCapabilitiesEvent<>(this);
    private boolean capabilitiesValid = true, removed;
    private CompoundTag persistentData = new CompoundTag();

    protected Entity(Level level) { this.level = level; MinecraftForge.EVENT_BUS.post(capabilities); }
    public abstract Component m_7755_();
    public Component m_5446_() { return m_7755_(); }
    public boolean m_6084_() { return !removed; }
    public void discard() { removed = true; invalidateCaps(); }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource m_217043_() { return random; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void reviveCaps() { capabilitiesValid = true; }
    public void invalidateCaps() { capabilitiesValid = false; capabilities.getListeners().forEach(Runnable::run); }

    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (!capabilitiesValid) return LazyOptional.empty();
        return capabilities.getCapabilities().values().stream().map(p -> p.getCapability(cap, side))
                .filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }

    public CompoundTag save(CompoundTag tag) {
        // The live persistent-data tag is stored, not a copy as in the real class, so later edits
        // change the saved tag.
        tag.m_128365_("ForgeData", persistentData);
        CompoundTag caps = new CompoundTag();
        capabilities.getCapabilities().forEach((key, p) -> { if (p instanceof ICapabilitySerializable<?> s) caps.m_128365_(key.toString(), s.serializeNBT()); });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    public void load(CompoundTag tag) {
        persistentData = tag.m_128469_("ForgeData");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.getCapabilities().forEach((key, p) -> {
            if (p instanceof ICapabilitySerializable s && caps.contains(key.toString())) s.deserializeNBT(caps.get(key.toString()));
        });
    }
}
