// Stand-in for Minecraft's net.minecraft.world.entity.Entity (not the real class): level, random, persistent data and Forge capabilities.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    protected UUID uuid = UUID.randomUUID();
    private Level level;
    private final RandomSource random = RandomSource.create();
    private final Map<ResourceLocation, ICapabilityProvider> capabilities;
    private final List<Runnable> capabilityListeners;
    private boolean capabilitiesValid = true;
    private boolean removed;
    private CompoundTag persistentData;

    /** Gathers capability providers through AttachCapabilitiesEvent on the game bus. */
    protected Entity(Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
        capabilityListeners = event.getListeners();
    }

    public abstract Component m_7755_();
    public Component m_5446_() { return m_7755_(); }
    public boolean m_6084_() { return !removed; }
    /** Takes the entity out of the world: it is no longer alive. */
    public void discard() { removed = true; }
    public Level m_9236_() { return level; }
    public void setLevel(Level level) { this.level = level; }
    public RandomSource m_217043_() { return random; }
    public UUID getUUID() { return uuid; }
    public CompoundTag getPersistentData() { return persistentData == null ? persistentData = new CompoundTag() : persistentData; }
    public void reviveCaps() { capabilitiesValid = true; }

    /** Runs the listeners added at attach time; until reviveCaps every capability answers empty. */
    public void invalidateCaps() {
        capabilitiesValid = false;
        capabilityListeners.forEach(Runnable::run);
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        for (ICapabilityProvider provider : capabilitiesValid ? capabilities.values() : List.<ICapabilityProvider>of()) {
            LazyOptional<T> answer = provider.getCapability(cap, side);
            if (answer.isPresent()) return answer;
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("unchecked")
    public CompoundTag save(CompoundTag tag) {
        if (persistentData != null) tag.m_128365_("ForgeData", persistentData.m_6426_());
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((key, p) -> { if (p instanceof INBTSerializable<?> s) caps.m_128365_(key.toString(), ((INBTSerializable<Tag>) s).serializeNBT()); });
        if (!caps.isEmpty()) tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    @SuppressWarnings("unchecked")
    public void load(CompoundTag tag) {
        if (tag.m_128425_("ForgeData", 10)) persistentData = tag.m_128469_("ForgeData");
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        capabilities.forEach((key, p) -> {
            if (p instanceof INBTSerializable<?> s && caps.contains(key.toString())) ((INBTSerializable<Tag>) s).deserializeNBT(caps.get(key.toString()));
        });
    }
}
