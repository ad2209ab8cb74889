// Stand-in for net.minecraft.world.item.Items, not the real class.
package net.minecraft.world.item;

import java.util.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Registers only some of the real game's items, so any other id finds nothing in the registry.
     */
    public static final Item AIR = item("air"), f_150998_ = item("amethyst_block"), f_151000_ = item("copper_block"),
        f_151042_ = item("sculk_sensor"), f_151049_ = item("amethyst_shard"), f_151050_ = item("raw_iron"),
        f_151051_ = item("raw_copper"), f_151052_ = item("copper_ingot"), f_151053_ = item("raw_gold"),
        f_151056_ = item("glow_ink_sac"), f_151059_ = item("spyglass", 1), f_151065_ = item("candle"),
        f_220211_ = item("recovery_compass"), f_276539_ = item("calibrated_sculk_sensor"),
        f_41843_ = item("crimson_stem"), f_41844_ = item("warped_stem"), f_41855_ = item("dispenser"),
        f_41859_ = item("note_block"), f_41860_ = item("powered_rail"), f_41861_ = item("detector_rail"),
        f_41862_ = item("sticky_piston"), f_41869_ = item("piston"), f_41902_ = item("sponge"),
        f_41909_ = item("sugar_cane"), f_41910_ = item("kelp"), f_41911_ = item("bamboo"),
        f_41912_ = item("gold_block"), f_41913_ = item("iron_block"), f_41954_ = item("crimson_fungus"),
        f_41955_ = item("warped_fungus"), f_41959_ = item("diamond_block"), f_41964_ = item("rail"),
        f_41966_ = item("lever"), f_41967_ = item("stone_pressure_plate"), f_41978_ = item("redstone_torch"),
        f_41997_ = item("bookshelf"), f_41999_ = item("obsidian"), f_42000_ = item("torch"),
        f_42001_ = item("end_rod"), f_42003_ = item("chorus_flower"), f_42004_ = item("purpur_block"),
        f_42005_ = item("purpur_pillar"), f_42048_ = item("netherrack"), f_42049_ = item("soul_sand"),
        f_42050_ = item("soul_soil"), f_42051_ = item("basalt"), f_42054_ = item("glowstone"),
        f_42065_ = item("beacon"), f_42083_ = item("stone_button"), f_42084_ = item("oak_button"),
        f_42102_ = item("end_stone"), f_42103_ = item("end_stone_bricks"), f_42108_ = item("ender_chest"),
        f_42109_ = item("tripwire_hook"), f_42110_ = item("emerald_block"), f_42152_ = item("daylight_detector"),
        f_42153_ = item("redstone_block"), f_42155_ = item("hopper"), f_42157_ = item("quartz_block"),
        f_42162_ = item("dropper"), f_42192_ = item("prismarine"), f_42193_ = item("prismarine_bricks"),
        f_42194_ = item("dark_prismarine"), f_42251_ = item("sea_lantern"), f_42258_ = item("magma_block"),
        f_42264_ = item("observer"), f_42265_ = item("shulker_box", 1), f_42350_ = item("repeater"),
        f_42351_ = item("comparator"), f_42354_ = item("turtle_helmet"), f_42383_ = item("iron_sword"),
        f_42384_ = item("iron_shovel"), f_42385_ = item("iron_pickaxe"), f_42386_ = item("iron_axe"),
        f_42387_ = item("iron_hoe"), f_42388_ = item("diamond_sword"), f_42389_ = item("diamond_shovel"),
        f_42390_ = item("diamond_pickaxe"), f_42391_ = item("diamond_axe"), f_42392_ = item("diamond_hoe"),
        f_42393_ = item("netherite_sword"), f_42394_ = item("netherite_shovel"), f_42395_ = item("netherite_pickaxe"),
        f_42396_ = item("netherite_axe"), f_42397_ = item("netherite_hoe"), f_42401_ = item("string"),
        f_42404_ = item("wheat_seeds"), f_42405_ = item("wheat"), f_42406_ = item("bread"),
        f_42407_ = item("leather_helmet"), f_42408_ = item("leather_chestplate"),
        f_42409_ = damageable("flint_and_steel", 64), f_42410_ = item("apple"), f_42411_ = damageable("bow", 384),
        f_42412_ = item("arrow"), f_42413_ = item("coal"), f_42414_ = item("charcoal"), f_42415_ = item("diamond"),
        f_42416_ = item("iron_ingot"), f_42417_ = item("gold_ingot"), f_42418_ = item("netherite_ingot"),
        f_42419_ = item("netherite_scrap"), f_42420_ = item("wooden_sword"), f_42421_ = item("wooden_shovel"),
        f_42422_ = item("wooden_pickaxe"), f_42423_ = item("wooden_axe"), f_42424_ = item("wooden_hoe"),
        f_42425_ = item("stone_sword"), f_42426_ = item("stone_shovel"), f_42427_ = item("stone_pickaxe"),
        f_42428_ = item("stone_axe"), f_42429_ = item("stone_hoe"), f_42430_ = item("golden_sword"),
        f_42432_ = item("golden_pickaxe"), f_42433_ = item("golden_axe"), f_42436_ = item("golden_apple"),
        f_42437_ = item("enchanted_golden_apple"), f_42446_ = item("bucket", 16), f_42450_ = item("saddle", 1),
        f_42451_ = item("redstone"), f_42453_ = item("oak_boat", 1), f_42454_ = item("leather"),
        f_42462_ = item("leather_leggings"), f_42463_ = item("leather_boots"), f_42464_ = item("chainmail_helmet"),
        f_42465_ = item("chainmail_chestplate"), f_42466_ = item("chainmail_leggings"),
        f_42467_ = item("chainmail_boots"), f_42468_ = item("iron_helmet"), f_42469_ = item("iron_chestplate"),
        f_42470_ = item("iron_leggings"), f_42471_ = item("iron_boots"), f_42472_ = item("diamond_helmet"),
        f_42473_ = item("diamond_chestplate"), f_42474_ = item("diamond_leggings"), f_42475_ = item("diamond_boots"),
        f_42476_ = item("golden_helmet"), f_42477_ = item("golden_chestplate"), f_42478_ = item("golden_leggings"),
        f_42479_ = item("golden_boots"), f_42480_ = item("netherite_helmet"), f_42481_ = item("netherite_chestplate"),
        f_42482_ = item("netherite_leggings"), f_42483_ = item("netherite_boots"), f_42486_ = item("cooked_porkchop"),
        f_42499_ = item("bone_meal"), f_42502_ = item("cake", 1), f_42516_ = item("paper"), f_42517_ = item("book"),
        f_42521_ = item("egg", 16), f_42522_ = item("compass"), f_42523_ = damageable("fishing_rod", 64),
        f_42524_ = item("clock"), f_42525_ = item("glowstone_dust"), f_42531_ = item("cooked_salmon"),
        f_42532_ = item("ink_sac"), f_42534_ = item("lapis_lazuli"), f_42542_ = item("magma_cream"),
        f_42545_ = item("ender_eye"), f_42574_ = damageable("shears", 238), f_42575_ = item("melon_slice"),
        f_42577_ = item("pumpkin_seeds"), f_42578_ = item("melon_seeds"), f_42580_ = item("cooked_beef"),
        f_42582_ = item("cooked_chicken"), f_42584_ = item("ender_pearl", 16), f_42585_ = item("blaze_rod"),
        f_42586_ = item("ghast_tear"), f_42588_ = item("nether_wart"), f_42612_ = item("experience_bottle"),
        f_42616_ = item("emerald"), f_42619_ = item("carrot"), f_42620_ = item("potato"),
        f_42653_ = item("diamond_horse_armor", 1), f_42656_ = item("name_tag"), f_42659_ = item("cooked_mutton"),
        f_42674_ = item("baked_potato"), f_42676_ = item("map"), f_42677_ = item("golden_carrot"),
        f_42679_ = item("wither_skeleton_skull"), f_42683_ = item("dragon_head"), f_42686_ = item("nether_star"),
        f_42687_ = item("pumpkin_pie"), f_42688_ = item("firework_rocket"),
        f_42690_ = register("enchanted_book", new EnchantedBookItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON))),
        f_42691_ = item("nether_brick"), f_42692_ = item("quartz"), f_42693_ = item("tnt_minecart", 1),
        f_42694_ = item("hopper_minecart", 1), f_42713_ = damageable("trident", 250),
        f_42716_ = item("heart_of_the_sea"), f_42717_ = damageable("crossbow", 465), f_42730_ = item("chorus_fruit"),
        f_42731_ = item("popped_chorus_fruit"), f_42732_ = item("beetroot"), f_42733_ = item("beetroot_seeds"),
        f_42735_ = item("dragon_breath"), f_42737_ = item("spectral_arrow"), f_42740_ = damageable("shield", 336),
        f_42741_ = damageable("elytra", 432), f_42747_ = item("totem_of_undying", 1), f_42748_ = item("shulker_shell"),
        f_42754_ = item("crying_obsidian"), f_42755_ = item("blackstone"), f_42778_ = item("lantern"),
        f_42780_ = item("sweet_berries"), f_42783_ = item("shroomlight"), f_42786_ = item("beehive"),
        f_42787_ = item("honey_bottle", 16), f_42791_ = item("netherite_block"), f_42792_ = item("ancient_debris"),
        f_42793_ = item("target");

    static { // ids the loot pools only name as strings
        // These ids get registered without fields, so code reaches them by id; the real class has
        // a field for each.
        for (String id : ("dirt cobblestone stone sand gravel andesite diorite granite deepslate cobbled_deepslate oak_log birch_log "
                + "spruce_log mangrove_log cherry_log oak_planks moss_block clay_ball stick flint spruce_planks birch_planks "
                + "jungle_planks acacia_planks dark_oak_planks mangrove_planks cherry_planks bamboo_planks crimson_planks "
                + "warped_planks stone_bricks deepslate_bricks deepslate_tiles bricks sandstone red_sandstone mud_bricks tuff "
                + "calcite glass").split(" ")) item(id);
        for (DyeColor c : DyeColor.values())
            for (String kind : "wool concrete terracotta stained_glass glazed_terracotta".split(" ")) item(c.m_41065_() + "_" + kind);
    }

    private static Item item(String id) { return item(id, 64); }

    // Tools and armour take their tier or material from the id's first word (wooden -> WOOD, chainmail -> CHAIN).
    private static Item item(String id, int stack) {
        String kind = id.substring(id.lastIndexOf('_') + 1), material = id.split("_")[0].toUpperCase(Locale.ROOT).replaceAll("(EN|MAIL)$", "");
        int slot = List.of("helmet", "chestplate", "leggings", "boots").indexOf(kind);
        // Tools become plain tiered items, durability from the tier, e.g. diamond_pickaxe 1561;
        // the real class makes each tool kind its own item type.
        if (kind.matches("sword|shovel|pickaxe|axe|hoe")) return register(id, new TieredItem(Tiers.valueOf(material), new Item.Properties()));
        // Block ids such as dispenser become plain items here, where the real class registers
        // block items bound to their blocks.
        if (slot < 0) return register(id, new Item(new Item.Properties().m_41487_(stack)));
        ArmorMaterials armor = ArmorMaterials.valueOf(material);
        // Durability is the slot factor times the material multiplier, e.g. iron_chestplate 16 ×
        // 15 = 240 as in the game, but the item keeps only its material, with no equipment slot or
        // defence as real armour has.
        return register(id, new ArmorItem(armor, new Item.Properties().m_41503_(new int[]{11, 16, 15, 13}[slot] * armor.durabilityMultiplier)));
    }

    /**
     * Bows, shears, shields and the rest are plain items with durability and a stack of one; the
     * real class gives each its own item type.
     */
    private static Item damageable(String id, int durability) { return register(id, new Item(new Item.Properties().m_41503_(durability))); }

    private static Item register(String id, Item item) { return ForgeRegistries.ITEMS.register(new ResourceLocation(id), item); }
}
