/*
 * Holds item sell prices and computes a price for any stack. Load seeds the config file from a
 * bundled default if it is missing. It then merges the bundled defaults with the config file,
 * letting the file's entries override, and swaps in one immutable map. For items with no entry,
 * price falls back to a tier, armor material or name-based guess, then adds an enchantment bonus
 * and applies a durability scale.
 */
package com.quamevik.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.quamevik.QuameVik;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterials;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;

public final class PricingConfig {
    /**
     * This map stays empty until the first successful load, so until then every item uses
     * automaticPrice. It is replaced as a whole and never mutated.
     */
    private static Map<ResourceLocation, Integer> prices = Map.of();

    public static void load() throws IOException {
        Path file = FMLPaths.CONFIGDIR.get().resolve("quamevik-pricing.json");
        if (!Files.exists(file)) {
            Files.createDirectories(file.getParent());
            try (InputStream base = Objects.requireNonNull(PricingConfig.class.getResourceAsStream("/default-pricing.json"))) {
                Files.copy(base, file);
            }
        }
        Map<ResourceLocation, Integer> loaded = new HashMap<>();
        try (Reader defaultPrices = new InputStreamReader(Objects.requireNonNull(
                PricingConfig.class.getResourceAsStream("/default-pricing.json")), StandardCharsets.UTF_8)) {
            // Defaults are read first and the config file second, so a file entry with the same id
            // overwrites the default through put. Ids absent from the file keep their default
            // price.
            readPrices(JsonParser.parseReader(defaultPrices).getAsJsonObject(), loaded);
        }
        try (Reader reader = Files.newBufferedReader(file)) {
            readPrices(JsonParser.parseReader(reader).getAsJsonObject(), loaded);
        } catch (RuntimeException exception) {
            throw new IOException("Invalid quamevik-pricing.json: " + exception.getMessage(), exception);
        }
        // Prices are swapped only after both reads succeed, so a failed load keeps the previous
        // map.
        prices = Map.copyOf(loaded);
        QuameVik.LOGGER.info("Loaded {} explicit QuameVik prices; every remaining item has an automatic price, minimum 1 MC", prices.size());
    }

    private static void readPrices(JsonObject source, Map<ResourceLocation, Integer> target) {
        for (Map.Entry<String, JsonElement> entry : source.entrySet()) {
            ResourceLocation id = ResourceLocation.m_135820_(entry.getKey());
            // IntValueExact throws for fractions or out-of-range values such as 2.5 or 3000000000.
            // Like the checks below, this aborts the whole load.
            int price = entry.getValue().getAsBigDecimal().intValueExact();
            if (id == null || !ForgeRegistries.ITEMS.containsKey(id) || price <= 0)
                throw new IllegalArgumentException("Invalid price or item: " + entry.getKey());
            target.put(id, price);
        }
    }

    public static int price(ItemStack stack) {
        // This early return is the only path that yields 0; every other result is clamped to at
        // least 1.
        if (stack.m_41619_()) return 0;
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(stack.m_41720_());

        long price = prices.getOrDefault(id, automaticPrice(stack.m_41720_()));
        // Each enchantment level is clamped to 0..5 before summing, and the bonus is 12 per level,
        // capped at 300. For example, levels 5 and 3 add 8 * 12 = 96.
        int enchantmentLevels = EnchantmentHelper.m_44831_(stack).values().stream()
                .mapToInt(level -> Math.max(0, Math.min(5, level))).sum();
        price += Math.min(300, enchantmentLevels * 12L);
        if (stack.m_41763_())
            price = price * Math.max(0, stack.m_41776_() - stack.m_41773_()) / Math.max(1, stack.m_41776_());
        // The value is clamped to 1..Integer.MAX_VALUE before the cast, so a scaled price of 0
        // still becomes 1.
        return (int) Math.max(1, Math.min(Integer.MAX_VALUE, price));
    }

    /**
     * Unlisted tiers fall back to 30 and unlisted armor materials to 10. Items outside the
     * minecraft namespace, or without a registry key, get 1.
     */
    private static int automaticPrice(Item item) {
        if (item instanceof TieredItem tool) {
            Tier tier = tool.m_43314_();
            if (tier == Tiers.NETHERITE) return 1400;
            if (tier == Tiers.DIAMOND) return 380;
            if (tier == Tiers.IRON) return 60;
            if (tier == Tiers.GOLD) return 30;
            if (tier == Tiers.STONE) return 8;
            if (tier == Tiers.WOOD) return 4;
            return 30;
        }
        if (item instanceof ArmorItem armor) {
            var material = armor.m_40401_();
            if (material == ArmorMaterials.NETHERITE) return 1250;
            if (material == ArmorMaterials.DIAMOND) return 350;
            if (material == ArmorMaterials.IRON) return 60;
            if (material == ArmorMaterials.CHAIN) return 40;
            if (material == ArmorMaterials.GOLD) return 35;
            return 10;
        }
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        if (id == null || !id.m_135827_().equals("minecraft")) return 1;
        String path = id.m_135815_();
        // Only the suffix is checked, so minecraft:oak_log gets 3 and minecraft:oak_planks gets 2.
        if (path.endsWith("_log") || path.endsWith("_wood") || path.endsWith("_stem") || path.endsWith("_hyphae")) return 3;
        if (path.endsWith("_planks")) return 2;
        return 1;
    }
}
