/*
 * Sends a pending pack to the client as its saved tag plus a resume flag. Decode rebuilds the pack
 * with PendingPack.load and reads the flag after the tag, mirroring encode.
 */
package com.quamevik.network;

import com.quamevik.loot.PendingPack;

import java.util.Objects;

import net.minecraft.network.FriendlyByteBuf;

public record OpenPackResultS2CPacket(PendingPack pack, boolean resume) {
    public static void encode(OpenPackResultS2CPacket p, FriendlyByteBuf b) {
        b.m_130079_(p.pack.save());
        b.writeBoolean(p.resume);
    }

    public static OpenPackResultS2CPacket decode(FriendlyByteBuf b) {
        return new OpenPackResultS2CPacket(PendingPack.load(Objects.requireNonNull(b.m_130260_())), b.readBoolean());
    }
}
