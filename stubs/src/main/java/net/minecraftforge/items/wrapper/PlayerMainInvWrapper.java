// Stand-in for Forge's net.minecraftforge.items.wrapper.PlayerMainInvWrapper (not the real class): the 36 main inventory slots as an item handler.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;

public class PlayerMainInvWrapper implements IItemHandler {
    private final Inventory inventory;

    public PlayerMainInvWrapper(Inventory inventory) { this.inventory = inventory; }
    @Override public int getSlots() { return inventory.f_35974_.size(); }
    @Override public ItemStack getStackInSlot(int slot) { return inventory.m_8020_(slot); }

    @Override
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = inventory.m_8020_(slot);
        if (stack.m_41619_() || !existing.m_41619_() && !ItemStack.isSameItemSameTags(stack, existing)) return stack;
        int limit = Math.min(stack.m_41741_(), inventory.getMaxStackSize()) - existing.m_41613_();
        if (limit <= 0) return stack;
        if (!simulate) {
            if (existing.m_41619_()) inventory.m_6836_(slot, ItemHandlerHelper.copyStackWithSize(stack, Math.min(limit, stack.m_41613_())));
            else existing.grow(Math.min(limit, stack.m_41613_()));
            inventory.m_6596_();
        }
        return stack.m_41613_() > limit ? ItemHandlerHelper.copyStackWithSize(stack, stack.m_41613_() - limit) : ItemStack.f_41583_;
    }
}
