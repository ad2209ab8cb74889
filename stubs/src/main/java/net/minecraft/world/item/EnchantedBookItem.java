// Stand-in for net.minecraft.world.item.EnchantedBookItem, not the real class.
package net.minecraft.world.item;

import net.minecraft.world.item.enchantment.EnchantmentInstance;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }
    @Override public boolean m_5812_(ItemStack stack) { return true; }

    // Always adds: no caller stores the same enchantment on a book twice.
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) { book.enchant("StoredEnchantments", instance.enchantment(), instance.level()); }
}
