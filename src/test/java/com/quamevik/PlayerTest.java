/*
 * Covers a player's points and pending pack across login, logout, death, dimension change and a
 * server restart. It also covers the one-time gift of the shop device, the operator-only commands
 * for prices and balances, the wallet's limits and NBT round trips. Every test gets a fresh server
 * in a temporary folder, with Steve logged in and the login messages drained. PackTest reuses pack
 * and count: pack builds a silver pack whose highest rarity is EPIC, holding five f_42415_ and an
 * enchanted book, and count totals one item across f_35974_.
 */
package com.quamevik;

import static org.junit.jupiter.api.Assertions.*;

import com.quamevik.client.ClientPacketHandlers;
import com.quamevik.loot.*;
import com.quamevik.points.*;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PlayerTest {
    @TempDir Path folder;
    MinecraftServer server;
    ServerPlayer player;

    @BeforeEach void join() {
        server = TestGame.start(folder);
        player = server.login("Steve");
        TestGame.shown();
    }

    static PendingPack pack() {
        // Each call builds new stacks and gets a new random id, so tests can mutate or compare
        // packs on their own.
        ItemStack book = new ItemStack(Items.f_42690_);
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantments.f_44962_, 1));
        return new PendingPack(UUID.randomUUID(), PackType.SILVER, LootRarity.EPIC, List.of(
                new LootReward(new ItemStack(Items.f_42415_, 5), LootRarity.EPIC), new LootReward(book, LootRarity.RARE)));
    }

    static int count(Player player, Item item) {
        return player.m_150109_().f_35974_.stream().filter(stack -> stack.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    /**
     * Runs a command line as Steve and returns the dispatcher's result, which is 0 whenever the
     * command fails in these tests.
     */
    private int command(String line) { return server.getCommands().performCommand(player.createCommandSourceStack(), line); }

    @Test void theDeviceIsGivenOnceAndTheBalanceSentAtLogin() {
        assertEquals(1, count(player, QuameVik.SHOP_DEVICE.get()));
        PointsProvider.get(player).addPoints(300);
        server.logout(player);
        // Setting points to -1 first means that 300 can only arrive from a fresh sync at the
        // second login, which must not give a second device.
        ClientPacketHandlers.points = -1;
        player = server.login("Steve");
        assertEquals(1, count(player, QuameVik.SHOP_DEVICE.get()));
        assertEquals(300, ClientPacketHandlers.points);
    }

    @Test void aFullInventoryDropsTheGiftAndAPendingPackIsRecalled() {
        for (int slot = 0; slot < 36; slot++) player.m_150109_().f_35974_.set(slot, new ItemStack(Items.f_42415_, 64));
        // Removing the persisted tag clears the record of the earlier gift, so the next login
        // gives the device again; with all 36 slots full, the device is dropped in the overworld
        // instead.
        player.getPersistentData().remove(Player.PERSISTED_NBT_TAG);
        PointsProvider.get(player).setPendingPack(pack());
        server.logout(player);
        player = server.login("Steve");
        assertEquals(0, count(player, QuameVik.SHOP_DEVICE.get()));
        assertTrue(server.overworld().items.stream().anyMatch(drop -> drop.getItem().m_41720_() == QuameVik.SHOP_DEVICE.get()));
        assertTrue(TestGame.shown().contains("You have an unopened pack waiting: open the shop to collect it."));
    }

    @Test void deathAndDimensionChangesKeepPointsPackAndGiftFlag() {
        PointsProvider.get(player).addPoints(500);
        PendingPack pending = pack();
        PointsProvider.get(player).setPendingPack(pending);
        ClientPacketHandlers.points = -1;
        // respawn returns a new player object; the points, the pack id and the gift flag must be
        // carried over to it and the balance resent.
        ServerPlayer reborn = server.respawn(player);
        assertNotSame(player, reborn);
        assertEquals(500, PointsProvider.get(reborn).getPoints());
        assertEquals(pending.id(), PointsProvider.get(reborn).getPendingPack().id());
        assertTrue(reborn.getPersistentData().m_128469_(Player.PERSISTED_NBT_TAG).m_128471_("hasReceivedShopDevice"));
        assertEquals(500, ClientPacketHandlers.points);
        ClientPacketHandlers.points = -1;
        // A dimension change also resends the balance.
        server.changeDimension(reborn);
        assertEquals(500, ClientPacketHandlers.points);
    }

    @Test void pointsAndPendingPackAreSavedAcrossARestart() {
        PointsProvider.get(player).addPoints(700);
        PendingPack pending = pack();
        PointsProvider.get(player).setPendingPack(pending);
        // Starting a new server on the same folder checks that the capability data is written out
        // and read back.
        server.stop();
        player = TestGame.start(folder).login("Steve");
        assertEquals(700, PointsProvider.get(player).getPoints());
        assertEquals(pending.id(), PointsProvider.get(player).getPendingPack().id());
    }

    @Test void reloadIsForOperatorsAndABrokenFileKeepsTheOldPrices() throws IOException {
        Path file = folder.resolve("config/quamevik-pricing.json");
        Files.writeString(file, "{\"minecraft:diamond\": 300}");
        // Without op the command does not parse and returns 0; as operator, a valid file reloads
        // with result 1, and a truncated file fails with a message naming the file while the last
        // good price, 300, is kept.
        assertEquals(0, command("/quamevik reload"));
        assertEquals("[red] Incorrect argument for command", TestGame.shown().get(0), "operators only");
        server.op(player);
        assertEquals(1, command("/quamevik reload"));
        assertTrue(TestGame.shown().contains("QuameVik prices reloaded."));
        Files.writeString(file, "{\"minecraft:diamond\": ");
        assertEquals(0, command("/quamevik reload"));
        assertTrue(TestGame.shown().get(0).contains("Invalid quamevik-pricing.json"));
        assertEquals(300, com.quamevik.server.PricingConfig.price(new ItemStack(Items.f_42415_)));
    }

    @Test void getShowsAndReturnsTheBalance() {
        server.op(player);
        PointsProvider.get(player).addPoints(42);
        // get returns the balance itself as the command result.
        assertEquals(42, command("/mcpuntos get Steve"));
        assertEquals(List.of("Steve has 42 MC"), TestGame.shown());
    }

    @Test void addAndRemoveChangeTheBalanceOrFailWithoutChange() {
        // Non-operators get 0. As operator, +100 then -40 leaves 60, which is synced to the
        // client. Removing 61 would go below zero and adding the int maximum would overflow, so
        // both fail with one message each. A zero amount is rejected by the argument's minimum of
        // 1 and an unknown name by the player lookup, and the balance stays 60 throughout.
        assertEquals(0, command("/mcpuntos add Steve 5"), "operators only");
        server.op(player);
        assertEquals(1, command("/mcpuntos add Steve 100"));
        assertEquals(1, command("/mcpuntos remove Steve 40"));
        assertEquals(60, ClientPacketHandlers.points);
        TestGame.shown();
        assertEquals(0, command("/mcpuntos remove Steve 61"));
        assertEquals(0, command("/mcpuntos add Steve 2147483647"));
        assertEquals(List.of("[red] The balance could not be changed.", "[red] The balance could not be changed."), TestGame.shown());
        assertEquals(0, command("/mcpuntos add Steve 0"));
        assertTrue(TestGame.shown().get(0).contains("Integer must not be less than 1, found 0"));
        assertEquals(0, command("/mcpuntos add Nobody 5"));
        assertTrue(TestGame.shown().get(0).contains("No player was found"));
        assertEquals(60, PointsProvider.get(player).getPoints());
    }

    @Test void theWalletRefusesNegativeAmountsAndOverflow() {
        // credit refuses a negative amount and any total above Integer.MAX_VALUE; debit takes a
        // long and refuses a negative amount and MAX_VALUE + 1, which is more than the balance;
        // after restore(-5) the balance reads 0.
        PointsWallet wallet = new PointsWallet();
        assertFalse(wallet.credit(-1));
        assertTrue(wallet.credit(Integer.MAX_VALUE));
        assertFalse(wallet.credit(1));
        assertFalse(wallet.debit(-1));
        assertFalse(wallet.debit(Integer.MAX_VALUE + 1L));
        assertTrue(wallet.debit(Integer.MAX_VALUE));
        wallet.restore(-5);
        assertEquals(0, wallet.balance());
    }

    @Test void pointsAndPendingPacksSurviveNbt() {
        PlayerPoints points = new PlayerPoints();
        points.addPoints(42);
        PlayerPoints copy = new PlayerPoints();
        copy.setPendingPack(pack());
        // Loading a tag that has no pending pack clears the pack already set on copy instead of
        // keeping it.
        copy.deserializeNBT(points.serializeNBT());
        assertEquals(42, copy.getPoints());
        assertNull(copy.getPendingPack());
        PendingPack pending = pack();
        points.setPendingPack(pending);
        // A second round trip restores the id, type, highest rarity, stack count, reward rarity
        // and enchantment level.
        copy.deserializeNBT(points.serializeNBT().m_6426_());
        PendingPack loaded = copy.getPendingPack();
        assertEquals(List.of(pending.id(), pending.type(), pending.highest()), List.of(loaded.id(), loaded.type(), loaded.highest()));
        assertEquals(5, loaded.rewards().get(0).stack().m_41613_());
        assertEquals(LootRarity.RARE, loaded.rewards().get(1).rarity());
        assertEquals(1, EnchantmentHelper.m_44831_(loaded.rewards().get(1).stack()).get(Enchantments.f_44962_));
        CompoundTag unknown = pending.save();
        // An unknown type name in a saved pack makes load throw.
        unknown.m_128359_("type", "PLATINUM");
        assertThrows(IllegalArgumentException.class, () -> PendingPack.load(unknown));
    }
}
