package com.quamevik.item;

import com.quamevik.server.ShopService;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** The handheld shop: using it opens the shop, or the pending pack's summary. */
public final class ShopDeviceItem extends Item {
    public ShopDeviceItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        // Only the server opens the shop; the client just answers success for the arm swing.
        if (!level.f_46443_ && player instanceof ServerPlayer serverPlayer) ShopService.open(serverPlayer);
        return InteractionResultHolder.m_19092_(player.m_21120_(hand), level.f_46443_);
    }
}
