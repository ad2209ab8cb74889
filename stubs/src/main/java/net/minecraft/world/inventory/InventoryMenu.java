// Stand-in for net.minecraft.world.inventory.InventoryMenu, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.ItemStack;

// No screen shows it here, so it has no slots.
public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) { super(null, 0); }
    public boolean m_6875_(Player player) { return true; }
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
}
