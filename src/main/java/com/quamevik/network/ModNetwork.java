/*
 * Creates one Forge SimpleChannel and registers six message types on it. Three are
 * server-to-client updates handed to ClientPacketHandlers, and three are client requests handed to
 * ShopService together with the sending player. Send pushes a registered message to a single
 * player, but only while that player's connection objects are present.
 */
package com.quamevik.network;

import com.quamevik.client.ClientPacketHandlers;
import com.quamevik.server.ShopService;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public final class ModNetwork {
    /** Protocol version for the custom payload channel; client and server must match exactly. */
    private static final String VERSION = "4";
    /**
     * The supplier advertises VERSION, and both acceptance predicates compare with equals, so no
     * other version string is tolerated in either direction.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("quamevik", "main"), () -> VERSION, VERSION::equals, VERSION::equals);

    public static void register() {
        // Discriminators follow registration order, 0 through 5, and the last registration uses id
        // without incrementing it. This order must stay identical on both sides, or a packet would
        // be decoded as the wrong type.
        int id = 0;
        CHANNEL.messageBuilder(SyncPointsS2CPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(SyncPointsS2CPacket::encode).decoder(SyncPointsS2CPacket::decode)
                .consumerMainThread((msg, ctx) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                        () -> () -> ClientPacketHandlers.points(msg)))
                .add();
        CHANNEL.messageBuilder(OpenPackResultS2CPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(OpenPackResultS2CPacket::encode).decoder(OpenPackResultS2CPacket::decode)
                .consumerMainThread((msg, ctx) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                        () -> () -> ClientPacketHandlers.open(msg)))
                .add();
        CHANNEL.messageBuilder(ClaimResultS2CPacket.class, id++, NetworkDirection.PLAY_TO_CLIENT)
                .encoder(ClaimResultS2CPacket::encode).decoder(ClaimResultS2CPacket::decode)
                .consumerMainThread((msg, ctx) -> DistExecutor.unsafeRunWhenOn(Dist.CLIENT,
                        () -> () -> ClientPacketHandlers.claim(msg)))
                .add();
        CHANNEL.messageBuilder(SellItemPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(SellItemPacket::encode).decoder(SellItemPacket::decode)
                .consumerMainThread((msg, ctx) -> {
                    // Client-to-server handlers act only when getSender returns a player. A
                    // message without a sender is ignored and never reaches ShopService.
                    ServerPlayer player = ctx.get().getSender();
                    if (player != null) ShopService.sell(player, msg.menuId(), msg.quantity());
                }).add();
        CHANNEL.messageBuilder(BuyPackPacket.class, id++, NetworkDirection.PLAY_TO_SERVER)
                .encoder(BuyPackPacket::encode).decoder(BuyPackPacket::decode)
                .consumerMainThread((msg, ctx) -> {
                    ServerPlayer player = ctx.get().getSender();
                    if (player != null) ShopService.buy(player, msg.menuId(), msg.type());
                }).add();
        CHANNEL.messageBuilder(ClaimPackPacket.class, id, NetworkDirection.PLAY_TO_SERVER)
                .encoder(ClaimPackPacket::encode).decoder(ClaimPackPacket::decode)
                .consumerMainThread((msg, ctx) -> {
                    ServerPlayer player = ctx.get().getSender();
                    if (player != null) ShopService.claim(player, msg.id());
                }).add();
    }

    /**
     * Sends only when both player.f_8906_ and its f_9742_ channel are non-null; otherwise the
     * message is silently dropped.
     */
    public static void send(ServerPlayer player, Object message) {
        // Only send while the player still has an open network connection.
        if (player.f_8906_ != null && player.f_8906_.f_9742_.channel() != null) {
            // PacketDistributor.PLAYER targets just this player, and the message must be one of
            // the classes registered above.
            CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), message);
        }
    }
}
