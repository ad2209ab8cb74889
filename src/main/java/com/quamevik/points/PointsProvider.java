package com.quamevik.points;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;

/** Attaches one PlayerPoints to each player and saves it with the player. */
public final class PointsProvider implements ICapabilitySerializable<CompoundTag> {
    public static final Capability<IPlayerPoints> POINTS = CapabilityManager.get(new CapabilityToken<>() {});

    private final IPlayerPoints points = new PlayerPoints();
    private LazyOptional<IPlayerPoints> optional = LazyOptional.of(() -> points);

    public static IPlayerPoints get(Player player) {
        return player.getCapability(POINTS)
                .orElseThrow(() -> new IllegalStateException("Player has no QuameVik points: " + player.m_7755_().getString()));
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        if (capability != POINTS) return LazyOptional.empty();
        // The entity asks only while its capabilities are valid, so after reviveCaps (the clone
        // event) an invalidated optional is replaced by a fresh one over the same points.
        if (!optional.isPresent()) optional = LazyOptional.of(() -> points);
        return optional.cast();
    }

    public void invalidate() {
        optional.invalidate();
    }

    @Override
    public CompoundTag serializeNBT() {
        return points.serializeNBT();
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        points.deserializeNBT(tag);
    }
}
