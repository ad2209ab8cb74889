/*
 * Exercises the shop end to end on the test host: before each test a fresh server starts in that
 * test's temp folder and the player gets 20 diamonds and 3 iron. Tests act as a user would,
 * through the device, the command, button clicks, quick moves and scrolling. They then check the
 * server-side menu, the balance and what the screen draws or shows. A TestGame.tick sits between a
 * server-side change and a screen check so the screen has caught up.
 */
package com.quamevik;

import static org.junit.jupiter.api.Assertions.*;

import com.quamevik.client.PackOpeningScreen;
import com.quamevik.client.ShopScreen;
import com.quamevik.menu.ShopMenu;
import com.quamevik.points.PointsProvider;
import com.quamevik.server.PricingConfig;
import com.quamevik.server.ShopService;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ShopTest {
    @TempDir Path folder;
    MinecraftServer server;
    ServerPlayer player;

    @BeforeEach void join() {
        server = TestGame.start(folder);
        player = server.login("Steve");
        player.m_150109_().f_35974_.set(1, new ItemStack(Items.f_42415_, 20));
        player.m_150109_().f_35974_.set(2, new ItemStack(Items.f_42416_, 3));
    }

    /** Menu slot 29 holds inventory slot 1 (the diamonds), slot 30 inventory slot 2 (the iron). */
    private static void shift(int slot) {
        // Clicks through the open screen, the way a user's click travels, rather than calling the
        // menu directly; the cast fails unless a ShopScreen is open.
        ShopScreen screen = (ShopScreen) Minecraft.m_91087_().f_91080_;
        screen.m_6597_(screen.getMenu().f_38839_.get(slot), slot, 0, ClickType.QUICK_MOVE);
    }

    @Test void usingTheDeviceOpensTheShopOrThePendingSummary() {
        player.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(ShopScreen.class, Minecraft.m_91087_().f_91080_);
        assertInstanceOf(ShopMenu.class, player.f_36096_);
        // With a pack pending, the same use shows the pack summary instead, and no shop menu is
        // left open on the server side.
        PointsProvider.get(player).setPendingPack(PlayerTest.pack());
        player.useItem(InteractionHand.MAIN_HAND);
        assertInstanceOf(PackOpeningScreen.class, Minecraft.m_91087_().f_91080_);
        assertFalse(player.f_36096_ instanceof ShopMenu);
    }

    @Test void theShopCommandOpensTheShop() {
        assertEquals(1, server.getCommands().performCommand(player.createCommandSourceStack(), "/quamevik shop"));
        assertInstanceOf(ShopScreen.class, Minecraft.m_91087_().f_91080_);
        assertInstanceOf(ShopMenu.class, player.f_36096_);
    }

    @Test void sellingPaysPriceTimesCountAndLeftoversComeBackOnClose() {
        ShopMenu menu = TestGame.openShop(server, player);
        // The Sell button starts inactive because the sale slot is still empty.
        assertFalse(TestGame.button("Sell").f_93623_, "nothing to sell");
        shift(29);
        // One tick lets the screen read the new sale: 120 per diamond times 20 gives 2400.
        TestGame.tick(server, 1);
        assertEquals(120, menu.unitPrice());
        assertTrue(TestGame.drawn("Unit price x count: 2400 MC"));
        // Drains earlier messages so the check after the click sees only the sale's message.
        TestGame.shown();
        TestGame.click("Sell");
        assertEquals(2400, PointsProvider.get(player).getPoints());
        assertTrue(menu.saleStack().m_41619_());
        assertEquals(List.of("Sold 20 items for 2400 MC."), TestGame.shown());
        TestGame.tick(server, 1);
        assertTrue(TestGame.drawn("Balance: 2400 MC"));
        // The 3 iron stay in the sale slot; closing must return them to the inventory and leave no
        // screen open.
        shift(30);
        Minecraft.m_91087_().f_91080_.m_7379_();
        assertEquals(3, PlayerTest.count(player, Items.f_42416_));
        assertNull(Minecraft.m_91087_().f_91080_);
    }

    @Test void packsAreBrowsedThreeAPageAndBuyableWhenAffordable() {
        PointsProvider.get(player).addPoints(500);
        ShopService.sync(player);
        TestGame.openShop(server, player);
        assertTrue(TestGame.button("Bronze Pack").f_93623_);
        assertFalse(TestGame.button("Silver Pack").f_93623_);
        assertTrue(TestGame.drawn("Page 1/6"));
        assertFalse(TestGame.button("<").f_93623_);
        var bronze = TestGame.button("Bronze Pack");
        // Hovering 5 pixels inside the Bronze button must draw exactly one tooltip line, holding
        // the pack's odds and rewards.
        List<String> tooltip = TestGame.render(bronze.x + 5, bronze.y + 5).stream().filter(line -> line.startsWith("tooltip")).toList();
        assertEquals(1, tooltip.size());
        assertTrue(tooltip.get(0).contains("Bronze Pack | Return on the price: | Loss (0.5x-1x): 60 % | Small win (1x-2x): 28 %"));
        assertTrue(tooltip.get(0).contains("Jackpot (5x-10x): 1 % | Rewards: 3"));
        TestGame.click(">");
        assertTrue(TestGame.drawn("Page 2/6"));
        // TestGame.button only matches visible buttons, so its orElseThrow fails once Bronze sits
        // on a hidden page.
        assertThrows(RuntimeException.class, () -> TestGame.button("Bronze Pack"), "other pages' packs are hidden");
        assertTrue(TestGame.button("Legend Pack").f_93624_);
        ShopScreen screen = (ShopScreen) Minecraft.m_91087_().f_91080_;
        // Ten downward scrolls from page 2 overshoot, so the page must stop at 6/6, where the
        // forward arrow goes inactive.
        for (int i = 0; i < 10; i++) screen.m_6050_(screen.getGuiLeft() + 240, screen.getGuiTop() + 80, -1);
        assertTrue(TestGame.drawn("Page 6/6"));
        assertFalse(TestGame.button(">").f_93623_);
        screen.m_6050_(screen.getGuiLeft() + 240, screen.getGuiTop() + 80, 1);
        assertTrue(TestGame.drawn("Page 5/6"));
    }

    @Test void sellRefusesOtherMenusBadAmountsAndOverflow() {
        ShopMenu menu = TestGame.openShop(server, player);
        shift(29);
        // A foreign menu id, a zero amount and 21 (one over the 20 held) must each be refused, so
        // the balance stays 0.
        ShopService.sell(player, menu.f_38840_ + 1, 20);
        ShopService.sell(player, menu.f_38840_, 0);
        ShopService.sell(player, menu.f_38840_, 21);
        assertEquals(0, PointsProvider.get(player).getPoints());
        // At Integer.MAX_VALUE - 100 points, a 2400 sale would overflow an int, so it is refused
        // with a message and nothing changes.
        PointsProvider.get(player).addPoints(Integer.MAX_VALUE - 100);
        TestGame.shown();
        ShopService.sell(player, menu.f_38840_, 20);
        assertEquals(List.of("Your balance cannot hold that much MC."), TestGame.shown());
        assertEquals(20, menu.saleStack().m_41613_());
        assertEquals(Integer.MAX_VALUE - 100, PointsProvider.get(player).getPoints());
    }

    @Test void quickMoveGoesIntoTheSaleSlotAndBack() {
        ShopMenu menu = TestGame.openShop(server, player);
        assertEquals(20, menu.m_7648_(player, 29).m_41613_());
        assertEquals(20, menu.saleStack().m_41613_());
        assertTrue(menu.m_7648_(player, 30).m_41619_(), "the sale slot holds diamonds");
        // Menu slot 0 is the sale slot; quick-moving it sends the 20 diamonds to menu slot 36, not
        // back to slot 29.
        assertEquals(20, menu.m_7648_(player, 0).m_41613_());
        assertEquals(20, menu.f_38839_.get(36).m_7993_().m_41613_(), "back from the end of the hotbar");
    }

    /**
     * 100000 is 1 × 65536 + 34464, so the price reads back whole only if both 16-bit halves are
     * rebuilt.
     */
    @Test void aUnitPriceAbove65535SurvivesTheSixteenBitSplit() throws IOException {
        Files.writeString(folder.resolve("config/quamevik-pricing.json"), "{\"minecraft:diamond\": 100000}");
        PricingConfig.load();
        ShopMenu menu = TestGame.openShop(server, player);
        shift(29);
        menu.m_38946_();
        assertEquals(100000, menu.unitPrice());
    }
}
