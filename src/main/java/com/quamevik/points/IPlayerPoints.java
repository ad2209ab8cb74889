package com.quamevik.points;

import com.quamevik.loot.PendingPack;

import net.minecraft.nbt.CompoundTag;

/** The mutable points/pending-pack state owned by a player capability. */
public interface IPlayerPoints {
    int getPoints();

    /** @return false for negative values or integer overflow, leaving the wallet unchanged. */
    boolean addPoints(long amount);

    /** @return false for negative values or insufficient balance, leaving the wallet unchanged. */
    boolean removePoints(long amount);

    /**
     * Null means no pack is pending, and callers check for null.
     */
    PendingPack getPendingPack();

    /**
     * Passing null clears the pending pack.
     */
    void setPendingPack(PendingPack pack);

    CompoundTag serializeNBT();

    void deserializeNBT(CompoundTag nbt);
}
