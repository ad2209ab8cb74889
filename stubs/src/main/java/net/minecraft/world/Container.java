// Stand-in for net.minecraft.world.Container, not the real class.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

/**
 * Here removing without update has a default that empties the slot; in vanilla each container must
 * implement it.
 */
public interface Container {
    int m_6643_();
    ItemStack m_8020_(int slot);
    ItemStack m_7407_(int slot, int amount);
    void m_6836_(int slot, ItemStack stack);
    default void m_6596_() { }
    default int getMaxStackSize() { return 64; }

    default ItemStack removeItemNoUpdate(int slot) {
        ItemStack stack = m_8020_(slot);
        m_6836_(slot, ItemStack.f_41583_);
        return stack;
    }
}
