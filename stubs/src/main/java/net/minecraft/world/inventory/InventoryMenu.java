// Stand-in for Minecraft's net.minecraft.world.inventory.InventoryMenu (not the real class): the player's own menu, 36 main slots.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory) {
        super(null, 0);
        for (int i = 0; i < 36; i++) m_38897_(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    public boolean m_6875_(Player player) { return true; }
    /** No screen shows this menu here, so nothing shift-clicks in it. */
    public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
}
