/*
 * Checks the price table: defaults written on first start, user JSON overriding them, broken files
 * stopping the start, automatic prices by tier, material and wood name, enchantment and damage
 * adjustments, and that every pack type can roll into every return band with the shipped prices.
 * Each test gets its own temporary folder, and prices are read through PricingConfig after
 * TestGame.start has loaded the file.
 */
package com.quamevik;

import static org.junit.jupiter.api.Assertions.*;

import com.quamevik.loot.*;
import com.quamevik.server.PricingConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Random;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PricingTest {
    @TempDir Path folder;

    /**
     * The pricing file sits under config in the game folder.
     */
    private Path file() { return folder.resolve("config/quamevik-pricing.json"); }

    private static int price(Item item) { return PricingConfig.price(new ItemStack(item)); }

    private static Item named(String id) { return ForgeRegistries.ITEMS.getValue(new net.minecraft.resources.ResourceLocation(id)); }

    @Test void firstStartWritesDefaultsAndUserEntriesOverrideThem() throws IOException {
        TestGame.start(folder);
        assertTrue(Files.readString(file()).contains("\"minecraft:diamond\""));
        assertEquals(120, price(Items.f_42415_));
        // Starting again rereads the file: listed items take its prices and all others keep their
        // defaults.
        Files.writeString(file(), "{\"minecraft:diamond\": 500, \"minecraft:iron_sword\": 7}");
        TestGame.start(folder);
        assertEquals(500, price(Items.f_42415_));
        assertEquals(20, price(Items.f_42416_), "an item absent from the file keeps its default");
        assertEquals(7, price(Items.f_42383_), "an explicit price beats the automatic one");
    }

    @Test void aBrokenFileStopsTheServerStart() throws IOException {
        Files.createDirectories(file().getParent());
        // An unknown id, a zero price, a fractional price and truncated JSON must each stop the
        // start with an IllegalStateException whose message names the file path.
        for (String broken : List.of("{\"minecraft:no_such_item\": 5}", "{\"minecraft:diamond\": 0}",
                "{\"minecraft:diamond\": 1.5}", "{\"minecraft:diamond\": ")) {
            Files.writeString(file(), broken);
            Exception failure = assertThrows(IllegalStateException.class, () -> TestGame.start(folder), broken);
            assertTrue(failure.getMessage().contains("config/quamevik-pricing.json"), failure.getMessage());
        }
    }

    @Test void automaticPricesFollowTierMaterialAndWoodName() {
        TestGame.start(folder);
        assertEquals(List.of(1400, 380, 60, 30, 8, 4), List.of(price(Items.f_42393_), price(Items.f_42388_),
                price(Items.f_42383_), price(Items.f_42430_), price(Items.f_42425_), price(Items.f_42420_)));
        assertEquals(List.of(1250, 350, 60, 40, 35, 10, 10), List.of(price(Items.f_42480_), price(Items.f_42472_),
                price(Items.f_42468_), price(Items.f_42464_), price(Items.f_42476_), price(Items.f_42408_), price(Items.f_42354_)));
        // Items that have no Items constant here are looked up by id through named.
        assertEquals(List.of(3, 3, 2, 1), List.of(price(named("oak_log")), price(Items.f_41843_),
                price(named("oak_planks")), price(named("cobblestone"))));
    }

    @Test void enchantmentsAddAndDamageScalesDown() {
        TestGame.start(folder);
        ItemStack sword = new ItemStack(Items.f_42383_);
        // Two enchantments at levels 5 and 3 add 8 levels at 12 each to the base of 60, giving
        // 156.
        sword.m_41663_(Enchantments.f_44977_, 5);
        sword.m_41663_(Enchantments.f_44986_, 3);
        assertEquals(60 + 8 * 12, PricingConfig.price(sword));
        ItemStack book = new ItemStack(Items.f_42690_);
        // A level 10 enchantment counts as 5 levels, so 20 plus 60 gives 80.
        EnchantedBookItem.m_41153_(book, new EnchantmentInstance(Enchantments.f_44977_, 10));
        assertEquals(20 + 5 * 12, PricingConfig.price(book), "at most 5 levels count per enchantment");
        ItemStack pick = new ItemStack(Items.f_42393_);
        // Six enchantments at level 5 would add 30 levels, or 360, but the addition is capped at
        // 300.
        for (var enchantment : List.of(Enchantments.f_44977_, Enchantments.f_44984_, Enchantments.f_44978_,
                Enchantments.f_44979_, Enchantments.f_44986_, Enchantments.f_44962_)) pick.m_41663_(enchantment, 5);
        assertEquals(1400 + 300, PricingConfig.price(pick), "enchantments add at most 300");
        ItemStack worn = new ItemStack(Items.f_42383_);
        // Damage lowers the price: 125 brings a base of 60 down to 30, 250 gives the floor of 1,
        // and an empty stack is priced at 0.
        worn.m_41721_(125);
        assertEquals(30, PricingConfig.price(worn));
        worn.m_41721_(250);
        assertEquals(1, PricingConfig.price(worn), "never below 1");
        assertEquals(0, PricingConfig.price(ItemStack.f_41583_));
    }

    /** Answers ReturnProfile.choose's draw with a chosen ticket, then plain random numbers. */
    static RandomSource steered(int ticket, long seed) {
        Random random = new Random(seed);
        // A one-element array lets the anonymous class change the pending ticket; -1 marks it
        // used, so only the first m_188503_ call returns the ticket, and later calls and every
        // m_188500_ call come from the seeded Random.
        int[] first = {ticket};
        return new RandomSource() {
            @Override public int m_188503_(int bound) {
                int answer = first[0] >= 0 ? first[0] : random.nextInt(bound);
                first[0] = -1;
                return answer;
            }
            @Override public double m_188500_() { return random.nextDouble(); }
        };
    }

    @Test void everyPackRollsInsideEveryBandWithTheShippedPrices() {
        TestGame.start(folder);
        for (PackType type : PackType.values()) {
            // Bands are walked in declaration order with a running ticket: the first band starts
            // at 0 and each later band at the sum of the earlier bands' weights, so each steered
            // roll starts at that band's first ticket, and three seeds vary the rest of the roll.
            int ticket = 0;
            for (ReturnBand band : ReturnBand.values()) {
                for (long seed = 0; seed < 3; seed++) {
                    PendingPack pack = PackLoot.roll(type, steered(ticket, seed));
                    // Each roll must fall into the steered band when its resale value is compared
                    // with the pack price, and must hold at most 28 rewards.
                    assertEquals(band, ReturnBand.classify(PackLoot.resaleValue(pack), type.price), type + " " + band);
                    assertTrue(pack.rewards().size() <= 28);
                }
                ticket += type.returnProfile().weight(band);
            }
        }
    }
}
