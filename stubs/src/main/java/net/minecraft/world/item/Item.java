// Stand-in for net.minecraft.world.item.Item, not the real class.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Using the item always passes in this stub, where vanilla lets edible items be eaten; stack size
 * and durability are kept as vanilla keeps them.
 */
public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }
    public Item asItem() { return this; }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public int getMaxDamage() { return properties.maxDamage; }
    public boolean m_5812_(ItemStack stack) { return stack.m_41793_(); }
    public Component getName(ItemStack stack) { return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.')); }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return InteractionResultHolder.m_19098_(player.m_21120_(hand)); }

    public static class Properties {
        int maxStackSize = 64, maxDamage;

        public Properties m_41487_(int size) { maxStackSize = size; return this; }
        public Properties m_41503_(int durability) { maxDamage = durability; return m_41487_(1); }
        public Properties m_41497_(Rarity rarity) { return this; } // nothing here shows rarity
    }
}
