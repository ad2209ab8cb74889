// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper (not the real class): reads a stack's enchantments.
package net.minecraft.world.item.enchantment;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public final class EnchantmentHelper {
    /** A book's "StoredEnchantments", else "Enchantments"; unknown ids are skipped, levels clamped to 0..255. */
    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        ListTag list = stack.m_41720_() == Items.f_42690_ && stack.m_41783_() != null
                ? stack.m_41783_().m_128437_("StoredEnchantments", 10) : stack.m_41785_();
        Map<Enchantment, Integer> out = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundTag entry = list.m_128728_(i);
            ResourceLocation id = ResourceLocation.m_135820_(entry.m_128461_("id"));
            Enchantment enchantment = id == null ? null : ForgeRegistries.ENCHANTMENTS.getValue(id);
            if (enchantment != null) out.put(enchantment, Mth.m_14045_(entry.m_128451_("lvl"), 0, 255));
        }
        return out;
    }
}
