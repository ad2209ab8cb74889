// Stand-in for net.minecraftforge.items.ItemHandlerHelper, not the real class.
package net.minecraftforge.items;

import java.util.List;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

public class ItemHandlerHelper {
    // Onto matching stacks in the main slots, then into empty ones; returns what fit nowhere.
    public static ItemStack insertItemStacked(PlayerMainInvWrapper inventory, ItemStack stack, boolean simulate) {
        List<ItemStack> slots = inventory.getInventoryPlayer().f_35974_;
        ItemStack rest = stack.m_41777_();
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < slots.size() && !rest.m_41619_(); i++) {
                ItemStack slot = slots.get(i);
                if (pass == 0 ? slot.m_41619_() || !ItemStack.isSameItemSameTags(slot, rest) : !slot.m_41619_()) continue;
                ItemStack moved = rest.split(rest.m_41741_() - slot.m_41613_());
                if (simulate) continue;
                if (slot.m_41619_()) slots.set(i, moved);
                else slot.grow(moved.m_41613_());
            }
        }
        return rest;
    }
}
