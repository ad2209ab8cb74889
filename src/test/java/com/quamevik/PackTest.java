/*
 * Tests the shop end to end: buying a pack, the opening's timing and sounds, the Collect and Later
 * buttons on the summary, refused purchases, partial collection into a full inventory, stale
 * claims and limits on claim results. Every test gets a fresh server in its own temporary folder
 * with Steve logged in. Setup calls TestGame.shown once to drain the login messages, so later
 * assertions see only their own output. The TestGame helpers click buttons and read buttons and
 * drawn text on the client's current screen, and tick advances the game a given number of times.
 */
package com.quamevik;

import static org.junit.jupiter.api.Assertions.*;

import com.quamevik.client.PackOpeningScreen;
import com.quamevik.loot.*;
import com.quamevik.menu.ShopMenu;
import com.quamevik.network.ClaimResultS2CPacket;
import com.quamevik.points.IPlayerPoints;
import com.quamevik.points.PointsProvider;
import com.quamevik.server.PricingConfig;
import com.quamevik.server.ShopService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PackTest {
    @TempDir Path folder;
    MinecraftServer server;
    ServerPlayer player;
    IPlayerPoints points;

    @BeforeEach void join() {
        server = TestGame.start(folder);
        player = server.login("Steve");
        points = PointsProvider.get(player);
        TestGame.shown();
    }

    @Test void buyingTakesThePriceAndPlaysTheOpening() {
        // From 1000, a bronze pack at 120 leaves 880.
        points.addPoints(1000);
        ShopService.sync(player);
        TestGame.openShop(server, player);
        TestGame.click("Bronze Pack");
        assertEquals(880, points.getPoints());
        assertNotNull(points.getPendingPack());
        assertInstanceOf(PackOpeningScreen.class, Minecraft.m_91087_().f_91080_);
        // Buying replaces the shop menu with the opening, so the player's container is no longer a
        // ShopMenu.
        assertFalse(player.f_36096_ instanceof ShopMenu, "the shop closed");
        assertTrue(TestGame.drawn("ULTIMATE"), "the closed pack");
        // Collect only exists once the summary is shown, so looking it up this early throws.
        assertThrows(RuntimeException.class, () -> TestGame.button("Collect"), "no summary yet");
        // After 110 ticks the opening has played the pack-open sound twice and one card reveal,
        // and the summary is shown.
        TestGame.tick(server, 110);
        assertEquals(List.of("sound quamevik:sound_pack_open", "sound quamevik:sound_pack_open", "sound quamevik:sound_card_reveal"),
                TestGame.shown());
        assertTrue(TestGame.drawn("Your rewards"));
        assertTrue(TestGame.button("Collect").f_93623_);
        assertTrue(TestGame.button("Later").f_93624_);
    }

    @Test void anEpicPackWalksOutAndSkipJumpsToTheSummary() {
        // The highest rarity of PlayerTest.pack is EPIC, and 56 ticks reach its walkout.
        Minecraft.m_91087_().m_91152_(new PackOpeningScreen(PlayerTest.pack(), false));
        TestGame.tick(server, 56);
        assertTrue(TestGame.drawn("WALKOUT"));
        assertTrue(TestGame.drawn("Epic"));
        assertTrue(TestGame.shown().contains("sound quamevik:sound_walkout"));
        // Skip leads to the summary after one more tick, and the summary has no Skip button.
        TestGame.click("Skip");
        TestGame.tick(server, 1);
        assertTrue(TestGame.drawn("Your rewards"));
        assertTrue(TestGame.drawn("item minecraft:diamond x5"));
        assertThrows(RuntimeException.class, () -> TestGame.button("Skip"));
    }

    @Test void buyingIsRefusedWhenPoorPendingOrUnbuildable() throws IOException {
        // The id of the opened menu, f_38840_, is passed to each buy.
        int menu = TestGame.openShop(server, player).f_38840_;
        // Three refusals in turn: 100 is less than the bronze price; then, with 1000, a pending
        // pack blocks the purchase; then pricing every possible bronze item at 5000 makes the pack
        // impossible to build. None of them charges anything, so the balance stays 1000 and no
        // pack is left pending.
        points.addPoints(100);
        ShopService.buy(player, menu, PackType.BRONZE);
        points.setPendingPack(PlayerTest.pack());
        points.addPoints(900);
        ShopService.buy(player, menu, PackType.BRONZE);
        points.setPendingPack(null);
        // Builds a JSON object that maps the registry key of every possible bronze item to 5000.
        String tooDear = PackCatalog.possibleItems(PackType.BRONZE).stream()
                .map(item -> "\"" + ForgeRegistries.ITEMS.getKey(item) + "\": 5000").collect(Collectors.joining(",", "{", "}"));
        Files.writeString(folder.resolve("config/quamevik-pricing.json"), tooDear);
        PricingConfig.load();
        ShopService.buy(player, menu, PackType.BRONZE);
        assertEquals(List.of("You do not have enough MC for that pack.", "Collect your pending pack before buying another.",
                "This pack cannot be made with the current prices."), TestGame.shown());
        assertEquals(1000, points.getPoints());
        assertNull(points.getPendingPack());
    }

    @Test void collectKeepsWhatDoesNotFitUnderTheSameId() {
        PendingPack pack = PlayerTest.pack();
        points.setPendingPack(pack);
        // Fills slots 1 to 35 with full stacks and empties slot 0, which leaves room for only the
        // first reward; the book stays pending under the same pack id.
        for (int slot = 1; slot < 36; slot++) player.m_150109_().f_35974_.set(slot, new ItemStack(Items.f_42416_, 64));
        player.m_150109_().f_35974_.set(0, ItemStack.f_41583_);
        ShopService.open(player);
        // Opening the shop while a pack is pending goes straight to the summary.
        assertTrue(TestGame.drawn("Your rewards"), "a pending pack resumes at its summary");
        TestGame.shown();
        TestGame.click("Collect");
        assertEquals(5, PlayerTest.count(player, Items.f_42415_));
        assertEquals(pack.id(), points.getPendingPack().id());
        assertEquals(List.of(Items.f_42690_), points.getPendingPack().rewards().stream().map(reward -> reward.stack().m_41720_()).toList());
        assertEquals(List.of("Your inventory is full: the rest of the pack stays pending."), TestGame.shown());
        assertTrue(TestGame.drawn("item minecraft:enchanted_book"));
        assertFalse(TestGame.drawn("item minecraft:diamond"));
        // Emptying slot 1 makes room for the book; after 100 ticks, a second Collect empties the
        // pack and closes the screen.
        player.m_150109_().f_35974_.set(1, ItemStack.f_41583_);
        TestGame.tick(server, 100);
        TestGame.click("Collect");
        assertNull(points.getPendingPack());
        assertNull(Minecraft.m_91087_().f_91080_);
        assertEquals(1, PlayerTest.count(player, Items.f_42690_));
    }

    @Test void laterKeepsThePackAndStaleClaimsChangeNothing() {
        PendingPack pack = PlayerTest.pack();
        points.setPendingPack(pack);
        // Using the main hand reaches the summary of the pending pack, which shows that Later
        // keeps it rather than collecting it.
        player.useItem(InteractionHand.MAIN_HAND);
        assertTrue(TestGame.drawn("Your rewards"));
        TestGame.click("Later");
        assertNull(Minecraft.m_91087_().f_91080_);
        assertSame(pack, points.getPendingPack());
        // A claim with a random id leaves the pack untouched; the right id delivers it once, and
        // repeating that claim adds nothing, so the count stays 5.
        ShopService.claim(player, UUID.randomUUID());
        assertSame(pack, points.getPendingPack());
        ShopService.claim(player, pack.id());
        ShopService.claim(player, pack.id());
        assertEquals(5, PlayerTest.count(player, Items.f_42415_));
        // The summary was opened directly, so no opening sounds were recorded.
        assertTrue(TestGame.shown().isEmpty(), "no sound: the animation was skipped");
    }

    @Test void claimResultsAreBoundedAndMatchedToTheirPack() {
        // Decoding rejects reward counts of -1 and 29; PricingTest checks that a rolled pack holds
        // at most 28 rewards.
        for (int count : new int[]{-1, 29}) {
            FriendlyByteBuf buffer = new FriendlyByteBuf();
            buffer.m_130077_(UUID.randomUUID());
            buffer.m_130130_(count);
            assertThrows(IllegalArgumentException.class, () -> ClaimResultS2CPacket.decode(buffer));
        }
        // A claim result whose id differs from the screen's pack is ignored: the screen stays open
        // and still shows the rewards.
        PackOpeningScreen screen = new PackOpeningScreen(PlayerTest.pack(), true);
        Minecraft.m_91087_().m_91152_(screen);
        screen.claimed(new ClaimResultS2CPacket(UUID.randomUUID(), List.of()));
        assertSame(screen, Minecraft.m_91087_().f_91080_);
        assertTrue(TestGame.drawn("item minecraft:diamond x5"));
    }
}
