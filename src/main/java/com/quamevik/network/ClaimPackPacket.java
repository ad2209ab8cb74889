package com.quamevik.network;

import java.util.UUID;

import net.minecraft.network.FriendlyByteBuf;

/**
 * Client request to claim the pending pack with this id; handled on the server.
 */
public record ClaimPackPacket(UUID id) {

    /** Encode an instance to the network buffer. */
    public static void encode(ClaimPackPacket msg, FriendlyByteBuf buf) {
        buf.m_130077_(msg.id());
    }

    /** Decode an instance from the network buffer. */
    public static ClaimPackPacket decode(FriendlyByteBuf buf) {
        return new ClaimPackPacket(buf.m_130259_());
    }
}
