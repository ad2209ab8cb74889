// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper, not the real class.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads enchantments in stored order, skipping unknown ids and clamping levels to 0 to 255 as
 * vanilla does, but offers only this one method.
 */
public class EnchantmentHelper {
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> out = new LinkedHashMap<>();
        CompoundTag tag = Objects.requireNonNullElse(stack.m_41783_(), new CompoundTag());
        for (Tag t : tag.m_128437_(stack.m_41720_() == Items.f_42690_ ? "StoredEnchantments" : "Enchantments", 10)) {
            CompoundTag entry = (CompoundTag) t;
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(ResourceLocation.m_135820_(entry.m_128461_("id")));
            if (enchantment != null) out.put(enchantment, Mth.m_14045_(entry.m_128451_("lvl"), 0, 255));
        }
        return out;
    }
}
