// Stand-in for net.minecraft.world.SimpleContainer, not the real class.
package net.minecraft.world;

import java.util.*;
import net.minecraft.world.item.ItemStack;

public class SimpleContainer implements Container {
    private final List<ItemStack> items;

    public SimpleContainer(int size) { items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public int m_6643_() { return items.size(); }
    public ItemStack m_8020_(int slot) { return items.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { items.set(slot, stack); }
    /**
     * Out-of-range slots throw here, while the real class returns an empty stack.
     */
    public ItemStack m_7407_(int slot, int amount) { return items.get(slot).split(amount); }
}
