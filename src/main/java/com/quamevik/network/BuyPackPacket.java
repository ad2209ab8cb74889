package com.quamevik.network;

import com.quamevik.loot.PackType;

import net.minecraft.network.FriendlyByteBuf;

/** Client request to buy a pack of the given type; handled on the server. */
public record BuyPackPacket(int menuId, PackType type) {
    /**
     * Field order must match decode: menu id first, then pack type.
     */
    public static void encode(BuyPackPacket p, FriendlyByteBuf b) {
        b.m_130130_(p.menuId);
        b.m_130068_(p.type);
    }

    public static BuyPackPacket decode(FriendlyByteBuf b) {
        return new BuyPackPacket(b.m_130242_(), b.m_130066_(PackType.class));
    }
}
