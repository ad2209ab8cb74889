// Stand-in for Forge's net.minecraftforge.items.ItemHandlerHelper (not the real class): inserts onto matching stacks, then into empty slots.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
    /** Returns the remainder that fit nowhere. */
    public static ItemStack insertItemStacked(IItemHandler inventory, ItemStack stack, boolean simulate) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < inventory.getSlots() && !stack.m_41619_(); i++) {
                ItemStack slot = inventory.getStackInSlot(i);
                if (pass == 0 ? !slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack) : slot.m_41619_()) stack = inventory.insertItem(i, stack, simulate);
            }
        }
        return stack;
    }

    public static ItemStack copyStackWithSize(ItemStack stack, int size) {
        ItemStack copy = stack.m_41777_();
        copy.m_41764_(size);
        return copy;
    }
}
