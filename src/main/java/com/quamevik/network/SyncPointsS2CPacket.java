package com.quamevik.network;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Server-to-client message carrying a player's current points balance.
 */
public record SyncPointsS2CPacket(int points) {
    /** Encode an instance to the network buffer. */
    public static void encode(SyncPointsS2CPacket msg, FriendlyByteBuf buf) {
        buf.m_130130_(msg.points);
    }

    /** Decode an instance from the network buffer. */
    public static SyncPointsS2CPacket decode(FriendlyByteBuf buf) {
        return new SyncPointsS2CPacket(buf.m_130242_());
    }
}
