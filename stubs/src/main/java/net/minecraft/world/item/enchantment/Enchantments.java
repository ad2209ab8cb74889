// Stand-in for net.minecraft.world.item.enchantment.Enchantments, not the real class.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
    public static final Enchantment f_44953_ = register("luck_of_the_sea", 3), f_44954_ = register("lure", 3),
        f_44961_ = register("piercing", 4), f_44962_ = register("mending", 1), f_44965_ = register("protection", 4),
        f_44967_ = register("feather_falling", 4), f_44970_ = register("respiration", 3), f_44971_ = register("aqua_affinity", 1),
        f_44977_ = register("sharpness", 5), f_44978_ = register("smite", 5), f_44979_ = register("bane_of_arthropods", 5),
        f_44984_ = register("efficiency", 5), f_44985_ = register("silk_touch", 1), f_44986_ = register("unbreaking", 3),
        f_44987_ = register("fortune", 3), f_44988_ = register("power", 5);

    /**
     * Each enchantment holds only its maximum level; real ones also carry rarity, target category
     * and equipment slots.
     */
    private static Enchantment register(String id, int maxLevel) { return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(id), new Enchantment(maxLevel)); }
}
