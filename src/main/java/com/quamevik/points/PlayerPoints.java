/*
 * Implements the player points capability. The balance lives in a PointsWallet, so adding and
 * removing points inherit its negative and overflow checks. The pending pack is a plain field, and
 * both values round-trip through NBT under the mc_points and pending_pack keys.
 */
package com.quamevik.points;

import com.quamevik.loot.PendingPack;

import net.minecraft.nbt.CompoundTag;

/** Serialized capability state: a player's points balance and pending pack. */
public final class PlayerPoints implements IPlayerPoints {
    private final PointsWallet wallet = new PointsWallet();
    private PendingPack pending;

    @Override public int getPoints() { return wallet.balance(); }

    @Override public boolean addPoints(long amount) {
        return wallet.credit(amount);
    }

    @Override public boolean removePoints(long amount) {
        return wallet.debit(amount);
    }

    @Override public PendingPack getPendingPack() { return pending; }
    @Override public void setPendingPack(PendingPack pack) { this.pending = pack; }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_("mc_points", getPoints());
        // A null pending pack writes no key, and deserializeNBT reads the missing key back as
        // null.
        if (pending != null) tag.m_128365_("pending_pack", pending.save());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag tag) {
        // Restore clamps the value to zero, so a stored negative balance loads as 0.
        wallet.restore(tag.m_128451_("mc_points"));
        // 10 is the NBT compound tag type
        pending = tag.m_128425_("pending_pack", 10)
                ? PendingPack.load(tag.m_128469_("pending_pack")) : null;
    }
}
