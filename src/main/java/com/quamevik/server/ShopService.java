/*
 * Server-side handlers for a points shop: opening the shop, selling the stack placed in the shop
 * menu, buying a pack and claiming a bought pack's rewards. Points and a single pending pack are
 * kept in the player's IPlayerPoints from PointsProvider, and each points change in sell and buy
 * is followed by sync so the client's balance matches. buy stores the rolled pack as pending
 * before sending its result, and claim later clears it. While a pack is pending, open shows that
 * pack instead of the shop and buy refuses another.
 */
package com.quamevik.server;

import com.quamevik.QuameVik;
import com.quamevik.loot.LootReward;
import com.quamevik.loot.PackLoot;
import com.quamevik.loot.PackType;
import com.quamevik.loot.PendingPack;
import com.quamevik.menu.ShopMenu;
import com.quamevik.network.ClaimResultS2CPacket;
import com.quamevik.network.ModNetwork;
import com.quamevik.network.OpenPackResultS2CPacket;
import com.quamevik.network.SyncPointsS2CPacket;
import com.quamevik.points.IPlayerPoints;
import com.quamevik.points.PointsProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;
import net.minecraftforge.network.NetworkHooks;

public final class ShopService {
    public static void sync(ServerPlayer player) {
        ModNetwork.send(player, new SyncPointsS2CPacket(PointsProvider.get(player).getPoints()));
    }

    public static void message(ServerPlayer player, String key) {
        player.m_5661_(Component.m_237115_("message.quamevik." + key), false);
    }

    public static void open(ServerPlayer player) {
        if (!player.m_6084_()) return;
        sync(player);
        PendingPack pending = PointsProvider.get(player).getPendingPack();
        // With a pack still pending, the shop menu is not opened; the pack is resent with true,
        // where buy sends false.
        if (pending != null) {
            player.m_6915_();
            ModNetwork.send(player, new OpenPackResultS2CPacket(pending, true));
        } else {
            NetworkHooks.openScreen(player, new SimpleMenuProvider(
                    (id, inventory, ignored) -> new ShopMenu(id, inventory),
                    Component.m_237115_("screen.quamevik.shop")));
        }
    }

    public static void sell(ServerPlayer player, int containerId, int amount) {
        // The request is ignored unless the open menu is a ShopMenu whose container id matches the
        // one sent and that passes its own player check, so a packet meant for another menu does
        // nothing.
        if (!player.m_6084_()
                || !(player.f_36096_ instanceof ShopMenu menu)
                || menu.f_38840_ != containerId
                || !menu.m_6875_(player)) return;
        ItemStack stack = menu.saleStack();
        // amount must lie from 1 to the stack count; a stack of 16 accepts 1 to 16.
        if (amount < 1 || amount > stack.m_41613_()) return;
        int unit = PricingConfig.price(stack);
        if (unit == 0) { message(player, "unsellable"); return; }
        IPlayerPoints points = PointsProvider.get(player);
        // Multiplying in long keeps a large unit price times amount from overflowing int; when
        // addPoints returns false, nothing is consumed.
        long total = (long) unit * amount;
        if (!points.addPoints(total)) { message(player, "overflow"); return; }
        // Items are consumed only after the points were credited.
        menu.consume(amount);
        sync(player);
        player.m_5661_(Component.m_237110_("message.quamevik.sold", amount, total), false);
    }

    public static void buy(ServerPlayer player, int containerId, PackType type) {
        if (!player.m_6084_()
                || !(player.f_36096_ instanceof ShopMenu menu)
                || menu.f_38840_ != containerId
                || !menu.m_6875_(player)) return;
        IPlayerPoints points = PointsProvider.get(player);
        if (points.getPendingPack() != null) { message(player, "pending"); return; }
        if (points.getPoints() < type.price) { message(player, "poor"); return; }
        final PendingPack pending;
        // The roll happens before any points are removed, so a roll that throws
        // IllegalStateException costs the player nothing.
        try { pending = PackLoot.roll(type, player.m_217043_()); }
        catch (IllegalStateException exception) {
            QuameVik.LOGGER.error("Cannot create a pack with the configured resale prices", exception);
            message(player, "incompatible_prices");
            return;
        }
        // If removePoints fails here, the rolled pack is dropped and nothing is stored.
        if (!points.removePoints(type.price)) return;
        points.setPendingPack(pending);
        sync(player);
        player.m_6915_();
        ModNetwork.send(player, new OpenPackResultS2CPacket(pending, false));
    }

    public static void claim(ServerPlayer player, UUID packId) {
        if (!player.m_6084_()) return;
        IPlayerPoints points = PointsProvider.get(player);
        PendingPack pending = points.getPendingPack();
        // A claim whose id differs from the pending pack's id is ignored.
        if (pending == null || !pending.id().equals(packId)) return;

        // Rewards that do not fit into the main inventory stay pending
        List<LootReward> remaining = new ArrayList<>();
        for (LootReward reward : pending.rewards()) {
            // insertItemStacked with false really inserts and returns the part that did not fit,
            // which is kept with the reward's rarity.
            ItemStack remainder = ItemHandlerHelper.insertItemStacked(
                    new PlayerMainInvWrapper(player.m_150109_()), reward.stack().m_41777_(), false);
            if (!remainder.m_41619_()) remaining.add(new LootReward(remainder, reward.rarity()));
        }
        // If the last of three rewards fits only partly, one leftover reward stays pending under
        // the same id, type and highest. If everything fits, clearing the pack lets open and buy
        // work again.
        points.setPendingPack(remaining.isEmpty() ? null
                : new PendingPack(packId, pending.type(), pending.highest(), remaining));
        player.m_150109_().m_6596_();
        player.f_36096_.m_38946_();
        // The client receives the leftovers, an empty list when everything fit.
        ModNetwork.send(player, new ClaimResultS2CPacket(packId, remaining));
        if (!remaining.isEmpty()) message(player, "full");
    }
}
