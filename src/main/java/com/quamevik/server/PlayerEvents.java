/*
 * Attaches a points capability to every player and loads pricing when the server starts. On login
 * it gives a shop device once, syncs the balance and warns about an unclaimed pending pack. On
 * clone it copies the points, pending pack and persisted data to the new player entity. It resyncs
 * the client balance after dimension changes and respawns, and delegates command registration to
 * ModCommands.
 */
package com.quamevik.server;

import com.quamevik.QuameVik;
import com.quamevik.points.PointsProvider;

import java.io.IOException;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public final class PlayerEvents {
    /**
     * Every Player entity gets its own PointsProvider, and the registered listener invalidates it
     * when the entity's capabilities are invalidated.
     */
    @SubscribeEvent public void attach(AttachCapabilitiesEvent<Entity> event) {
        if (event.getObject() instanceof Player) {
            PointsProvider provider = new PointsProvider();
            event.addCapability(new ResourceLocation("quamevik", "points"), provider);
            event.addListener(provider::invalidate);
        }
    }

    @SubscribeEvent public void start(ServerStartingEvent event) {
        // A pricing load failure stops server start by rethrowing as IllegalStateException,
        // whereas the reload command only reports the error.
        try { PricingConfig.load(); } catch (IOException exception) {
            throw new IllegalStateException("Cannot load QuameVik pricing; fix config/quamevik-pricing.json", exception);
        }
    }

    @SubscribeEvent public void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;
        CompoundTag data = player.getPersistentData().m_128469_(ServerPlayer.PERSISTED_NBT_TAG);
        // The flag lives under the persisted tag, which clone copies to the new entity, so the
        // device is given once per player rather than once per life.
        if (!data.m_128471_("hasReceivedShopDevice")) {
            ItemStack remainder = ItemHandlerHelper.insertItemStacked(
                    new PlayerMainInvWrapper(player.m_150109_()),
                    new ItemStack(QuameVik.SHOP_DEVICE.get()), false);
            // A remainder that insertItemStacked could not place in the main inventory is passed
            // to m_36176_ instead of being discarded.
            if (!remainder.m_41619_()) player.m_36176_(remainder, false);
            data.m_128379_("hasReceivedShopDevice", true);
            player.getPersistentData().m_128365_(ServerPlayer.PERSISTED_NBT_TAG, data);
        }
        // Sync runs on every login, so the client's balance display starts correct.
        ShopService.sync(player);
        if (PointsProvider.get(player).getPendingPack() != null)
            ShopService.message(player, "pending_login");
    }

    @SubscribeEvent public void clone(PlayerEvent.Clone event) {
        // The original entity's capabilities are invalidated by the time Clone fires, so
        // reviveCaps must run before reading them. The finally block invalidates them again even
        // if copying throws.
        event.getOriginal().reviveCaps();
        try {
            // Copying through serializeNBT and deserializeNBT moves both the balance and the
            // pending pack to the new player.
            PointsProvider.get(event.getEntity()).deserializeNBT(PointsProvider.get(event.getOriginal()).serializeNBT());
        } finally { event.getOriginal().invalidateCaps(); }
        // The persisted sub-tag, which holds the shop device flag, is carried over to the new
        // entity.
        CompoundTag persisted = event.getOriginal().getPersistentData()
                .m_128469_(Player.PERSISTED_NBT_TAG);
        event.getEntity().getPersistentData().m_128365_(Player.PERSISTED_NBT_TAG,
                persisted.m_6426_());
    }
    /**
     * Dimension changes and respawns resend the points to the client.
     */
    @SubscribeEvent public void dimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) ShopService.sync(player);
    }
    @SubscribeEvent public void respawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) ShopService.sync(player);
    }
    @SubscribeEvent public void commands(RegisterCommandsEvent event) { ModCommands.register(event.getDispatcher()); }
}
