/*
 * Pairs a generated item stack with its rarity and converts it to and from a CompoundTag, keeping
 * the stack under "stack" and the rarity's enum name under "rarity".
 */
package com.quamevik.loot;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

/** A generated pack reward with its drop-chance rarity. */
public record LootReward(ItemStack stack, LootRarity rarity) {
    public CompoundTag save() {
        CompoundTag tag = new CompoundTag();
        tag.m_128365_("stack", stack.m_41739_(new CompoundTag()));
        tag.m_128359_("rarity", rarity.name());
        return tag;
    }

    /**
     * LootRarity.valueOf throws IllegalArgumentException if the stored "rarity" text is not one of
     * the four constant names.
     */
    public static LootReward load(CompoundTag tag) {
        return new LootReward(ItemStack.m_41712_(tag.m_128469_("stack")), LootRarity.valueOf(tag.m_128461_("rarity")));
    }
}
