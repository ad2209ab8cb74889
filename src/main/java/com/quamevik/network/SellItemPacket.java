package com.quamevik.network;

import net.minecraft.network.FriendlyByteBuf;

/** Client request to sell items from the given menu; handled on the server. */
public record SellItemPacket(int menuId, int quantity) {
    /**
     * Written as menuId then quantity, and decode must read them in that order.
     */
    public static void encode(SellItemPacket p, FriendlyByteBuf b) {
        b.m_130130_(p.menuId);
        b.m_130130_(p.quantity);
    }

    public static SellItemPacket decode(FriendlyByteBuf b) {
        return new SellItemPacket(b.m_130242_(), b.m_130242_());
    }
}
