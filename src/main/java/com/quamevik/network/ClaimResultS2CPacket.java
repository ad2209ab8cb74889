/*
 * Carries a claim's UUID and the rewards still left in it back to the client. Encode writes the
 * id, the list size and then each reward's stack and rarity; decode must read the fields in that
 * same order.
 */
package com.quamevik.network;

import com.quamevik.loot.LootRarity;
import com.quamevik.loot.LootReward;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

public record ClaimResultS2CPacket(UUID id, List<LootReward> remaining) {
    public static void encode(ClaimResultS2CPacket p, FriendlyByteBuf b) {
        b.m_130077_(p.id);
        b.m_130130_(p.remaining.size());
        p.remaining.forEach(reward -> {
            b.m_130055_(reward.stack());
            b.m_130068_(reward.rarity());
        });
    }

    public static ClaimResultS2CPacket decode(FriendlyByteBuf b) {
        UUID id = b.m_130259_();
        int count = b.m_130242_();
        // Decode rejects a count below 0 or above 28 by throwing, before any rewards are read.
        if (count < 0 || count > 28) throw new IllegalArgumentException("Invalid reward count");
        List<LootReward> rewards = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            rewards.add(new LootReward(b.m_130267_(), b.m_130066_(LootRarity.class)));
        }
        return new ClaimResultS2CPacket(id, rewards);
    }
}
