/*
 * Starts one server in a temporary folder before all the tests and checks what mod loading set up:
 * items, the menu type, sounds, the creative tab, the points capability and the number of network
 * messages. It also checks the public helpers for odds text, return bands, the pack catalog and
 * resale value. The folder and the server are static, so every test in the class runs against the
 * same game.
 */
package com.quamevik;

import static org.junit.jupiter.api.Assertions.*;

import com.quamevik.loot.*;
import com.quamevik.network.ModNetwork;
import com.quamevik.points.PointsProvider;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LoadingTest {
    @TempDir static Path folder;
    static MinecraftServer server;

    @BeforeAll static void boot() { server = TestGame.start(folder); }

    /**
     * Builds an id in the mod's namespace, for example shop_device.
     */
    private static ResourceLocation id(String path) { return new ResourceLocation(QuameVik.MOD_ID, path); }

    @Test void loadingRegistersEveryPart() {
        assertSame(QuameVik.SHOP_DEVICE.get(), ForgeRegistries.ITEMS.getValue(id("shop_device")));
        assertSame(QuameVik.CHAMPION_RELIC.get(), ForgeRegistries.ITEMS.getValue(id("champion_relic")));
        assertSame(QuameVik.SHOP_MENU.get(), ForgeRegistries.MENU_TYPES.getValue(id("shop")));
        for (String sound : List.of("sound_pack_open", "sound_walkout", "sound_card_reveal"))
            assertTrue(ForgeRegistries.SOUND_EVENTS.containsKey(id(sound)), sound);
        assertSame(QuameVik.QUAMEVIK_TAB.get(), ForgeRegistries.CREATIVE_MODE_TABS.getValue(id("quamevik")));
        assertTrue(PointsProvider.POINTS.isRegistered());
        // Six message types are expected on the channel, so adding or removing a packet changes
        // this count.
        assertEquals(6, ModNetwork.CHANNEL.messageCount());
        // PlayerEvents listens on the game bus: a new player gets the points capability.
        assertEquals(0, PointsProvider.get(server.login("Alex")).getPoints());
    }

    @Test void creativeTabHoldsTheDeviceAndTheGlintingRelic() {
        var tab = QuameVik.QUAMEVIK_TAB.get();
        assertEquals("QuameVik", tab.getDisplayName().getString());
        List<ItemStack> items = tab.getDisplayItems();
        // Order matters: the device comes first and the relic second, and only the relic shows
        // foil.
        assertEquals(List.of(QuameVik.SHOP_DEVICE.get(), QuameVik.CHAMPION_RELIC.get()),
                items.stream().map(ItemStack::m_41720_).toList());
        assertFalse(items.get(0).hasFoil());
        assertTrue(items.get(1).hasFoil());
    }

    @Test void publicCallsAnswerFromOddsCatalogAndPrices() {
        // The odds for bronze are four percentages with two decimals each, separated by slashes.
        assertEquals("94.00% / 5.70% / 0.29% / 0.01%", PackType.BRONZE.oddsText());
        // classify compares resale value with the price: at a price of 120, a value of 119 is a
        // loss, 120 is already a small win and 1200 is a jackpot, while 59 and 1201 fall outside
        // the accepted range and throw.
        assertEquals(ReturnBand.LOSS, ReturnBand.classify(119, 120));
        assertEquals(ReturnBand.SMALL_WIN, ReturnBand.classify(120, 120));
        assertEquals(ReturnBand.JACKPOT, ReturnBand.classify(1200, 120));
        assertThrows(IllegalArgumentException.class, () -> ReturnBand.classify(59, 120));
        assertThrows(IllegalArgumentException.class, () -> ReturnBand.classify(1201, 120));
        assertTrue(PackCatalog.possibleItems(PackType.GOLD).contains(QuameVik.CHAMPION_RELIC.get()));
        assertFalse(PackCatalog.possibleItems(PackType.BRONZE).contains(QuameVik.CHAMPION_RELIC.get()));
        // With seed 1, a legendary draw from bronze must be one of the two listed items.
        ItemStack drawn = PackCatalog.draw(PackType.BRONZE, LootRarity.LEGENDARY, RandomSource.create(1)).get(0);
        assertTrue(Set.of(Items.f_42418_, Items.f_42747_).contains(drawn.m_41720_()));
        PendingPack pack = new PendingPack(UUID.randomUUID(), PackType.BRONZE, LootRarity.RARE, List.of(
                new LootReward(new ItemStack(Items.f_42415_, 3), LootRarity.RARE),
                new LootReward(new ItemStack(Items.f_42416_, 2), LootRarity.COMMON)));
        // Resale value is price times count summed over rewards: 3 at 120 plus 2 at 20 gives 400.
        assertEquals(3 * 120 + 2 * 20, PackLoot.resaleValue(pack));
    }
}
