/*
 * Builds a pool of possible rewards for each pack type, grouped by rarity, and hands out rewards
 * from it. A pool is built on first use by create, which fills it through Pool's add, enchant and
 * bundle helpers and then rejects any rarity left empty. The finished pool is cached in POOLS.
 * draw rolls one entry of a chosen rarity into stacks. candidates instead rolls every entry once,
 * prices it through PricingConfig and gives it a weight taken from the pack type's rarity weights.
 * possibleItems lists every item that any entry of a pool can yield.
 */
package com.quamevik.loot;

import com.quamevik.QuameVik;
import com.quamevik.server.PricingConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.EnchantedBookItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.registries.ForgeRegistries;

public final class PackCatalog {
    /**
     * One roll rule: the items it yields (one item, or several for a bundle), an inclusive count
     * range min..max, and an optional enchantment with an inclusive level range low..high; a null
     * enchantment means the stacks stay plain and low/high are ignored.
     */
    private record Entry(List<Item> items, int min, int max, Enchantment enchantment, int low, int high) {
        /**
         * Yields one stack per listed item, in list order, and each stack gets its own count roll
         * and level roll. The bound passed is the width of the range, so min 2 and max 6 pass 5,
         * and min equal to max passes 1.
         */
        List<ItemStack> make(RandomSource random) {
            List<ItemStack> out = new ArrayList<>();
            for (Item item : items) {
                ItemStack stack = new ItemStack(item, min + random.m_188503_(max - min + 1));
                if (enchantment != null) {
                    int level = low + random.m_188503_(high - low + 1);
                    // Items.f_42690_ receives its enchantment through EnchantedBookItem.m_41153_
                    // with an EnchantmentInstance, while every other item gets it applied to the
                    // stack with m_41663_.
                    if (item == Items.f_42690_) EnchantedBookItem.m_41153_(stack, new EnchantmentInstance(enchantment, level));
                    else stack.m_41663_(enchantment, level);
                }
                out.add(stack);
            }
            return out;
        }
    }

    /**
     * Every rarity is given an empty list up front, so entries.get(rarity) in the helpers, in draw
     * and in candidates never returns null; the final check in create then demands that each list
     * gained at least one entry.
     */
    private static final class Pool {
        final Map<LootRarity, List<Entry>> entries = new EnumMap<>(LootRarity.class);
        Pool() { for (LootRarity r : LootRarity.values()) entries.put(r, new ArrayList<>()); }
        /**
         * Adds one separate entry per item, all sharing the same count range and none enchanted,
         * so five items here mean five equally weighted entries rather than one.
         */
        Pool add(LootRarity rarity, int min, int max, Item... items) {
            for (Item item : items) entries.get(rarity).add(new Entry(List.of(item), min, max, null, 0, 0));
            return this;
        }
        /**
         * Adds one entry per item with the count fixed at 1 and the enchantment level rolled
         * between low and high each time the entry is made.
         */
        Pool enchant(LootRarity rarity, Enchantment enchant, int low, int high, Item... items) {
            for (Item item : items) entries.get(rarity).add(new Entry(List.of(item), 1, 1, enchant, low, high));
            return this;
        }
        /**
         * Adds a single entry holding all the items, so one roll yields every one of them
         * together, each with count 1 and no enchantment.
         */
        Pool bundle(LootRarity rarity, Item... items) {
            entries.get(rarity).add(new Entry(List.of(items), 1, 1, null, 0, 0));
            return this;
        }
    }

    /**
     * Filled lazily, one pool per pack type, by pool(); if create throws, computeIfAbsent records
     * no mapping, so the next request tries to build again.
     */
    private static final Map<PackType, Pool> POOLS = new EnumMap<>(PackType.class);
    private static final LootRarity C = LootRarity.COMMON, R = LootRarity.RARE, E = LootRarity.EPIC, L = LootRarity.LEGENDARY;

    /**
     * Resolves each id in the minecraft namespace through the Forge item registry and throws
     * IllegalStateException naming the first id it cannot find, which aborts building the pool
     * that asked for it.
     */
    private static Item[] named(String... ids) {
        return Arrays.stream(ids).map(id -> {
            ResourceLocation key = new ResourceLocation("minecraft", id);
            if (!ForgeRegistries.ITEMS.containsKey(key)) throw new IllegalStateException("Missing loot item: " + key);
            return ForgeRegistries.ITEMS.getValue(key);
        }).toArray(Item[]::new);
    }

    private static Pool pool(PackType type) { return POOLS.computeIfAbsent(type, PackCatalog::create); }

    /**
     * Picks an index in the requested rarity's list with the list size as bound and makes that
     * entry, so the result has one stack per item of the entry, which is several stacks for a
     * bundle.
     */
    public static List<ItemStack> draw(PackType type, LootRarity rarity, RandomSource random) {
        List<Entry> entries = pool(type).entries.get(rarity);
        return entries.get(random.m_188503_(entries.size())).make(random);
    }

    /**
     * A priced, single-count form of one entry: value is the summed price of its stacks,
     * maxQuantity the smallest max stack size among them capped at 64, and weight this entry's
     * share of its rarity's weight.
     */
    public record Candidate(List<LootReward> rewards, int value, int maxQuantity, double weight) {
        /**
         * Builds a new reward list where each stack comes from m_41777_ on the stored stack and
         * gets the given quantity via m_41764_, keeping the rarity; quantity is passed on as given
         * and is not checked against maxQuantity here.
         */
        public List<LootReward> multiply(int quantity) {
            List<LootReward> out = new ArrayList<>();
            for (LootReward reward : rewards) {
                ItemStack stack = reward.stack().m_41777_();
                stack.m_41764_(quantity);
                out.add(new LootReward(stack, reward.rarity()));
            }
            return out;
        }
    }

    /**
     * Walks every rarity and every entry, making each entry once, so enchantment levels are fixed
     * by this call's roll. Each stack is forced to count 1 before pricing, which means value is a
     * per-unit price. rarityWeights is indexed by rarity ordinal and so needs a value for each of
     * the four rarities.
     */
    public static List<Candidate> candidates(PackType type, RandomSource random) {
        List<Candidate> out = new ArrayList<>();
        int[] rarityWeights = type.rarityWeights();

        for (LootRarity rarity : LootRarity.values()) {
            List<Entry> entries = pool(type).entries.get(rarity);
            for (Entry entry : entries) {
                List<LootReward> rewards = new ArrayList<>();
                long value = 0L;
                // Starts at 64 and drops to the lowest m_41741_ of the entry's stacks, so a bundle
                // is bounded by its least stackable item.
                int maxQuantity = 64;
                for (ItemStack stack : entry.make(random)) {
                    stack.m_41764_(1);
                    rewards.add(new LootReward(stack, rarity));
                    value += PricingConfig.price(stack);
                    maxQuantity = Math.min(maxQuantity, stack.m_41741_());
                }
                // Skip worthless entries and those priced above ten times the pack price.
                if (value <= 0L || value > type.price * 10L) continue;

                // Entries of one rarity split its weight evenly: a weight of 30 over 10 entries
                // gives 3.0 each. Because skipped entries keep counting in entries.size(), the
                // kept candidates of that rarity can add up to less than 30.
                double weight = (double) rarityWeights[rarity.ordinal()] / entries.size();
                out.add(new Candidate(rewards, (int) value, maxQuantity, weight));
            }
        }
        return out;
    }

    /**
     * Collects the items of every entry in every rarity, plain and enchanted alike, into a set, so
     * an item listed under several rarities appears once; the returned view cannot be modified.
     */
    public static Set<Item> possibleItems(PackType type) {
        Set<Item> items = new HashSet<>();
        pool(type).entries.values().forEach(list -> list.forEach(entry -> items.addAll(entry.items)));
        return Collections.unmodifiableSet(items);
    }

    /**
     * Adds three enchanted groups at the given rarity, every level in 2..3; SILVER and
     * GOLD/GOLD_PRO use it at EPIC, while LEGEND, ELITE and SUPREME use it at RARE.
     */
    private static void diamondGear(Pool p, LootRarity r) {
        p.enchant(r, Enchantments.f_44977_, 2, 3, Items.f_42388_, Items.f_42391_);
        p.enchant(r, Enchantments.f_44984_, 2, 3, Items.f_42390_, Items.f_42389_, Items.f_42392_);
        p.enchant(r, Enchantments.f_44965_, 2, 3, Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
    }

    /**
     * Each case fills one type's pool; GOLD_PRO extends the GOLD lists, and ELITE and SUPREME
     * extend LEGEND's, SUPREME adding more again. A type with no case adds nothing, so it fails
     * the empty-rarity check at the end.
     */
    private static Pool create(PackType type) {
        Pool p = new Pool();
        switch (type) {
            case BRONZE -> {
                // These ids go through named, so a missing id throws while the pool is being built
                // instead of leaving a null item in an entry.
                p.add(C, 2, 6, named("dirt", "cobblestone", "stone", "sand", "gravel", "andesite", "diorite", "granite", "deepslate",
                        "cobbled_deepslate", "oak_log", "birch_log", "spruce_log", "mangrove_log", "cherry_log", "oak_planks", "moss_block", "clay_ball", "stick",
                        "flint"));
                p.add(R, 1, 2, Items.f_42413_, Items.f_151052_, Items.f_42416_, Items.f_42451_, Items.f_42534_);
                p.add(R, 1, 1, Items.f_42427_, Items.f_42428_, Items.f_42425_, Items.f_42384_);
                p.add(E, 1, 1, Items.f_42415_, Items.f_42616_, Items.f_42436_, Items.f_42385_, Items.f_42383_);
                p.add(L, 1, 1, Items.f_42418_, Items.f_42747_);
            }
            case SILVER -> {
                p.add(C, 1, 3, Items.f_42416_, Items.f_42413_, Items.f_151052_, Items.f_42451_, Items.f_42534_, Items.f_42692_, Items.f_42580_, Items.f_42486_, Items.f_42582_, Items.f_42531_, Items.f_42454_, Items.f_42525_);
                p.add(R, 1, 2, Items.f_42417_, Items.f_42616_, Items.f_42584_, Items.f_42677_, Items.f_42585_);
                p.add(R, 1, 1, Items.f_42385_, Items.f_42386_, Items.f_42383_, Items.f_42468_, Items.f_42411_, Items.f_42717_, Items.f_42740_, Items.f_42574_);
                p.enchant(R, Enchantments.f_44984_, 1, 2, Items.f_42690_);
                p.add(E, 1, 2, Items.f_42415_);
                diamondGear(p, E);
                p.add(L, 1, 1, Items.f_42418_, Items.f_42747_, Items.f_42713_);
            }
            case GOLD, GOLD_PRO -> {
                p.add(C, 1, 3, Items.f_42416_, Items.f_42417_, Items.f_42692_, Items.f_42534_, Items.f_42451_, Items.f_42584_, Items.f_42585_, Items.f_42677_, Items.f_42612_, Items.f_151049_);
                p.add(R, 1, 1, Items.f_42415_, Items.f_42616_, Items.f_42436_, Items.f_41913_, Items.f_41912_, Items.f_42108_, Items.f_42469_, Items.f_42385_, Items.f_42740_, Items.f_42717_, Items.f_42748_);
                diamondGear(p, E);
                p.add(E, 1, 1, Items.f_42792_, Items.f_42419_);
                p.add(L, 1, 1, Items.f_42418_, Items.f_42747_, Items.f_42741_, Items.f_42686_, Items.f_42437_, QuameVik.CHAMPION_RELIC.get());
                // GOLD_PRO keeps all GOLD entries and adds these, which also lowers the share of
                // weight each GOLD entry gets in candidates.
                if (type == PackType.GOLD_PRO) {
                    p.add(R, 1, 1, Items.f_41959_, Items.f_42110_);
                    p.add(E, 1, 1, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_);
                    p.add(L, 1, 1, Items.f_42791_, Items.f_42065_);
                    p.enchant(L, Enchantments.f_44987_, 3, 3, Items.f_42395_);
                }
            }
            case LEGEND, ELITE, SUPREME -> {
                p.add(C, 1, 2, Items.f_41913_, Items.f_41912_, Items.f_42616_, Items.f_42415_, Items.f_42436_, Items.f_42108_, Items.f_42748_, Items.f_42612_, Items.f_42585_, Items.f_42586_);
                diamondGear(p, R);
                p.add(R, 1, 1, Items.f_41959_, Items.f_42792_, Items.f_42419_, Items.f_42679_, Items.f_42713_);
                p.add(E, 1, 1, Items.f_42418_, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_, Items.f_42747_, Items.f_42437_, QuameVik.CHAMPION_RELIC.get());
                p.enchant(E, Enchantments.f_44977_, 3, 4, Items.f_42393_, Items.f_42396_);
                p.enchant(E, Enchantments.f_44984_, 3, 4, Items.f_42395_);
                p.add(L, 1, 1, Items.f_42741_, Items.f_42686_, Items.f_42791_, Items.f_42065_);
                p.bundle(L, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_, Items.f_42393_, Items.f_42437_);
                // ELITE and SUPREME both get these extra entries on top of LEGEND's, and only
                // SUPREME reaches the nested block below.
                if (type != PackType.LEGEND) {
                    p.add(R, 1, 1, Items.f_42110_, Items.f_42265_);
                    p.enchant(E, Enchantments.f_44987_, 3, 3, Items.f_42395_);
                    p.enchant(L, Enchantments.f_44962_, 1, 1, Items.f_42741_, Items.f_42481_);
                    p.enchant(L, Enchantments.f_44965_, 4, 4, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_);
                    if (type == PackType.SUPREME) {
                        p.enchant(L, Enchantments.f_44977_, 5, 5, Items.f_42393_, Items.f_42396_);
                        p.enchant(L, Enchantments.f_44984_, 5, 5, Items.f_42395_, Items.f_42394_, Items.f_42397_);
                        p.bundle(L, Items.f_42741_, Items.f_42747_, Items.f_42686_);
                    }
                }
            }
            case WEAPONS -> {
                p.add(C, 1, 1, Items.f_42420_, Items.f_42425_, Items.f_42423_, Items.f_42428_);
                // A separate add call is needed because these items take a wider count range,
                // 4..12, than the other commons.
                p.add(C, 4, 12, Items.f_42412_, Items.f_42737_);
                p.add(R, 1, 1, Items.f_42383_, Items.f_42386_, Items.f_42430_, Items.f_42411_, Items.f_42717_, Items.f_42740_);
                p.enchant(R, Enchantments.f_44977_, 1, 2, Items.f_42383_, Items.f_42386_);
                p.enchant(E, Enchantments.f_44977_, 2, 4, Items.f_42388_, Items.f_42391_);
                p.enchant(E, Enchantments.f_44988_, 2, 4, Items.f_42411_);
                p.enchant(E, Enchantments.f_44961_, 2, 4, Items.f_42717_);
                p.add(L, 1, 1, Items.f_42713_);
                p.enchant(L, Enchantments.f_44977_, 4, 5, Items.f_42393_, Items.f_42396_);
            }
            case TOOLS -> {
                p.add(C, 1, 1, Items.f_42422_, Items.f_42423_, Items.f_42421_, Items.f_42424_, Items.f_42427_, Items.f_42428_, Items.f_42426_, Items.f_42429_, Items.f_42409_);
                p.add(R, 1, 1, Items.f_42385_, Items.f_42386_, Items.f_42384_, Items.f_42387_, Items.f_42432_, Items.f_42433_, Items.f_42574_, Items.f_42523_);
                p.enchant(E, Enchantments.f_44984_, 2, 4, Items.f_42390_, Items.f_42391_, Items.f_42389_, Items.f_42392_);
                p.enchant(E, Enchantments.f_44987_, 2, 3, Items.f_42390_);
                p.enchant(L, Enchantments.f_44984_, 4, 5, Items.f_42395_, Items.f_42396_, Items.f_42394_, Items.f_42397_);
            }
            case ARMOR -> {
                p.add(C, 1, 1, Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_);
                p.add(R, 1, 1, Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_, Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_, Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_, Items.f_42354_, Items.f_42740_);
                p.enchant(E, Enchantments.f_44965_, 2, 3, Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
                p.add(L, 1, 1, Items.f_42480_, Items.f_42481_, Items.f_42482_, Items.f_42483_);
                p.bundle(L, Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
            }
            case MINER -> {
                p.add(C, 1, 4, Items.f_42413_, Items.f_42414_, Items.f_151051_, Items.f_151050_, Items.f_42451_, Items.f_42534_, Items.f_42692_, Items.f_151049_, Items.f_151052_);
                p.add(R, 1, 2, Items.f_42416_, Items.f_42417_, Items.f_151053_, Items.f_42616_);
                p.add(R, 1, 1, Items.f_42385_, Items.f_151000_, Items.f_41913_);
                p.add(E, 1, 1, Items.f_42415_, Items.f_41912_, Items.f_42792_, Items.f_42390_);
                p.add(L, 1, 1, Items.f_42418_, Items.f_41959_);
                p.enchant(L, Enchantments.f_44987_, 3, 3, Items.f_42395_);
            }
            case ADVENTURE -> {
                p.add(C, 1, 4, Items.f_42406_, Items.f_42580_, Items.f_42486_, Items.f_42000_, Items.f_42412_, Items.f_42401_, Items.f_42454_, Items.f_42516_);
                p.add(C, 1, 1, Items.f_42522_, Items.f_42676_, Items.f_151059_, Items.f_42446_, Items.f_42453_);
                p.add(R, 1, 2, Items.f_42584_, Items.f_42688_, Items.f_42612_, Items.f_42677_);
                p.add(R, 1, 1, Items.f_42740_, Items.f_42411_, Items.f_42450_, Items.f_42524_, Items.f_220211_, Items.f_42383_, Items.f_42523_);
                p.add(E, 1, 1, Items.f_42656_, Items.f_42108_, Items.f_42436_, Items.f_42388_, Items.f_42653_);
                p.add(L, 1, 1, Items.f_42741_, Items.f_42747_, Items.f_42713_, Items.f_42716_);
            }
            case FARMER -> {
                p.add(C, 2, 6, Items.f_42404_, Items.f_42577_, Items.f_42578_, Items.f_42733_, Items.f_42405_, Items.f_42619_, Items.f_42620_, Items.f_42732_, Items.f_41909_, Items.f_41911_, Items.f_42780_, Items.f_42410_, Items.f_42521_, Items.f_42499_, Items.f_41910_, Items.f_42575_);
                p.add(R, 1, 3, Items.f_42580_, Items.f_42582_, Items.f_42486_, Items.f_42659_, Items.f_42531_, Items.f_42406_, Items.f_42674_, Items.f_42787_, Items.f_42687_, Items.f_42677_);
                p.add(E, 1, 1, Items.f_42436_, Items.f_42502_, Items.f_42392_, Items.f_42786_);
                p.add(L, 1, 1, Items.f_42437_, Items.f_42397_);
            }
            case BUILDER -> {
                p.add(C, 2, 8, named("oak_planks", "spruce_planks", "birch_planks", "jungle_planks",
                        "acacia_planks", "dark_oak_planks", "mangrove_planks", "cherry_planks",
                        "bamboo_planks", "crimson_planks", "warped_planks", "stone", "cobblestone",
                        "stone_bricks", "deepslate_bricks", "deepslate_tiles", "bricks", "sandstone",
                        "red_sandstone", "granite", "diorite", "andesite", "mud_bricks", "tuff",
                        "calcite", "glass"));
                // Builds ids from color.m_41065_() plus a suffix: one common wool entry and four
                // rare entries per dye color, each resolved by named so an unknown id throws.
                for (DyeColor color : DyeColor.values()) {
                    p.add(C, 2, 8, named(color.m_41065_() + "_wool"));
                    p.add(R, 2, 6, named(color.m_41065_() + "_concrete", color.m_41065_() + "_terracotta",
                            color.m_41065_() + "_stained_glass", color.m_41065_() + "_glazed_terracotta"));
                }
                p.add(R, 2, 6, Items.f_42157_, Items.f_42192_, Items.f_42194_, Items.f_42193_, Items.f_42251_, Items.f_42778_, Items.f_150998_, Items.f_42054_);
                p.add(E, 1, 2, Items.f_151000_, Items.f_41913_, Items.f_41912_, Items.f_41902_, Items.f_42754_);
                p.add(L, 1, 1, Items.f_42065_, Items.f_41959_, Items.f_42791_);
            }
            case REDSTONE -> {
                p.add(C, 1, 4, Items.f_42451_, Items.f_41978_, Items.f_41966_, Items.f_42083_, Items.f_42084_, Items.f_41967_, Items.f_42109_, Items.f_41964_, Items.f_42793_, Items.f_41859_);
                p.add(R, 1, 2, Items.f_42350_, Items.f_42351_, Items.f_41869_, Items.f_41862_, Items.f_42264_, Items.f_41855_, Items.f_42162_, Items.f_42155_, Items.f_41860_, Items.f_41861_, Items.f_42152_);
                p.add(E, 1, 1, Items.f_42153_, Items.f_41913_, Items.f_42693_, Items.f_42694_, Items.f_151042_, Items.f_276539_);
                p.add(L, 1, 1, Items.f_42065_, Items.f_42686_, Items.f_41959_);
            }
            case NETHER -> {
                p.add(C, 2, 6, Items.f_42048_, Items.f_42051_, Items.f_42755_, Items.f_42049_, Items.f_42050_, Items.f_42691_, Items.f_42588_, Items.f_41843_, Items.f_41844_, Items.f_42692_, Items.f_42258_, Items.f_42783_);
                p.add(R, 1, 2, Items.f_42585_, Items.f_42586_, Items.f_42054_, Items.f_42542_, Items.f_42417_, Items.f_41954_, Items.f_41955_, Items.f_41999_, Items.f_42754_);
                p.add(E, 1, 1, Items.f_42792_, Items.f_42419_, Items.f_42679_, Items.f_42390_);
                p.add(L, 1, 1, Items.f_42418_, Items.f_42791_, Items.f_42686_, Items.f_42393_);
            }
            case END -> {
                p.add(C, 2, 6, Items.f_42102_, Items.f_42103_, Items.f_42004_, Items.f_42005_, Items.f_42730_, Items.f_42731_, Items.f_42001_);
                p.add(R, 1, 2, Items.f_42584_, Items.f_42545_, Items.f_42003_, Items.f_42735_);
                p.add(R, 1, 1, Items.f_42108_, Items.f_42748_, Items.f_42265_);
                p.add(E, 1, 1, Items.f_42683_, Items.f_42388_, Items.f_42390_, Items.f_42473_);
                p.add(L, 1, 1, Items.f_42741_, Items.f_42395_, Items.f_42393_);
            }
            case ENCHANTED -> {
                p.add(C, 1, 3, Items.f_42517_, Items.f_42534_, Items.f_42516_, Items.f_42612_, Items.f_41997_, Items.f_151049_, Items.f_150998_, Items.f_151056_, Items.f_42532_, Items.f_151065_);
                // Each enchantment gives two entries for Items.f_42690_: RARE levels 1..min(2,
                // max) and EPIC min(3, max)..max, where max is m_6586_(). A max of 5 gives 1..2
                // and 3..5, and a max of 1 gives 1..1 twice.
                for (Enchantment enchantment : List.of(Enchantments.f_44977_, Enchantments.f_44978_, Enchantments.f_44979_, Enchantments.f_44984_, Enchantments.f_44986_, Enchantments.f_44965_, Enchantments.f_44967_, Enchantments.f_44988_, Enchantments.f_44953_, Enchantments.f_44954_, Enchantments.f_44970_, Enchantments.f_44971_)) {
                    p.enchant(R, enchantment, 1, Math.min(2, enchantment.m_6586_()), Items.f_42690_);
                    p.enchant(E, enchantment, Math.min(3, enchantment.m_6586_()), enchantment.m_6586_(), Items.f_42690_);
                }
                p.enchant(E, Enchantments.f_44987_, 2, 3, Items.f_42390_);
                p.enchant(E, Enchantments.f_44977_, 3, 4, Items.f_42388_);
                p.enchant(R, Enchantments.f_44986_, 1, 2, Items.f_42385_, Items.f_42383_, Items.f_42523_, Items.f_42468_);
                p.enchant(E, Enchantments.f_44965_, 3, 4, Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_);
                p.enchant(L, Enchantments.f_44962_, 1, 1, Items.f_42690_, Items.f_42395_, Items.f_42393_);
                p.enchant(L, Enchantments.f_44985_, 1, 1, Items.f_42395_);
            }
        }
        // Rejects a pool with any empty rarity list, since draw would then ask for an index in an
        // empty list and candidates would yield nothing for that rarity.
        for (List<Entry> entries : p.entries.values()) if (entries.isEmpty()) throw new IllegalStateException("Empty rarity pool: " + type);
        return p;
    }
}
