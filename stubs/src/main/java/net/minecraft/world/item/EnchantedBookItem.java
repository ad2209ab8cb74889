// Stand-in for Minecraft's net.minecraft.world.item.EnchantedBookItem (not the real class): keeps "StoredEnchantments".
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.enchantment.EnchantmentInstance;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Properties properties) { super(properties); }

    @Override public boolean m_5812_(ItemStack stack) { return true; }

    /** Adds the enchantment, or raises the stored level when the book already has it lower. */
    public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
        ListTag stored = book.m_41784_().m_128437_("StoredEnchantments", 10);
        String id = String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(instance.enchantment));
        for (int i = 0; i < stored.size(); i++) {
            CompoundTag entry = stored.m_128728_(i);
            if (entry.m_128461_("id").equals(id)) {
                if (entry.m_128451_("lvl") < instance.level) entry.putShort("lvl", (short) instance.level);
                return;
            }
        }
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", id);
        entry.putShort("lvl", (short) instance.level);
        stored.add(entry);
        book.m_41784_().m_128365_("StoredEnchantments", stored);
    }
}
