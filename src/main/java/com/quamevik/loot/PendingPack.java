/*
 * A rolled pack, holding its id, type, highest rarity and rewards, with conversion to and from an
 * NBT compound; load reads back the keys that save writes.
 */
package com.quamevik.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;

public record PendingPack(UUID id, PackType type, LootRarity highest, List<LootReward> rewards) {
  public CompoundTag save() {
    CompoundTag tag = new CompoundTag();
    tag.m_128362_("id", id);
    tag.m_128359_("type", type.name());
    tag.m_128359_("highest", highest.name());
    ListTag list = new ListTag();
    rewards.forEach(reward -> list.add(reward.save()));
    tag.m_128365_("rewards", list);
    return tag;
  }

  public static PendingPack load(CompoundTag tag) {
    ArrayList<LootReward> rewards = new ArrayList<>();
    // 10 is the NBT compound tag type, so only compound entries of the list are read.
    ListTag list = tag.m_128437_("rewards", 10);
    for (int i = 0; i < list.size(); i++) rewards.add(LootReward.load(list.m_128728_(i)));
    // valueOf throws if a saved type or rarity name no longer exists in its enum.
    return new PendingPack(tag.m_128342_("id"), PackType.valueOf(tag.m_128461_("type")), LootRarity.valueOf(tag.m_128461_("highest")), rewards);
  }
}
