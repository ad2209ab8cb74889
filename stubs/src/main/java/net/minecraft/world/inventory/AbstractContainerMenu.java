// Stand-in for net.minecraft.world.inventory.AbstractContainerMenu, not the real class.
package net.minecraft.world.inventory;

import java.util.*;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> type;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
        f_38840_ = containerId;
    }

    public MenuType<?> getType() { return type; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    // Client and server share the menu: nothing to send.
    protected void m_38884_(ContainerData data) { }
    public void m_38946_() { }
    /**
     * Empty here; the real method hands the item held on the cursor back to the player.
     */
    public void m_6877_(Player player) { }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    // Menus here close while the player is alive and connected.
    protected void m_150411_(Player player, Container container) {
        for (int i = 0; i < container.m_6643_(); i++) player.m_150109_().placeItemBackInInventory(container.removeItemNoUpdate(i));
    }

    // Only QUICK_MOVE exists.
    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        Slot slot = f_38839_.get(slotId);
        ItemStack moved = m_7648_(player, slotId);
        while (!moved.m_41619_() && ItemStack.isSameItem(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        List<Slot> range = new ArrayList<>(f_38839_.subList(start, end));
        if (reverse) Collections.reverse(range);
        boolean moved = false;
        if (stack.m_41741_() > 1 && !(stack.m_41763_() && stack.m_41773_() > 0)) {
            for (Slot slot : range) {
                ItemStack here = slot.m_7993_();
                int max = Math.min(slot.getMaxStackSize(), stack.m_41741_()), total = here.m_41613_() + stack.m_41613_();
                if (!stack.m_41619_() && ItemStack.isSameItemSameTags(stack, here) && here.m_41613_() < max) {
                    stack.m_41764_(Math.max(0, total - max));
                    here.m_41764_(Math.min(total, max));
                    slot.m_6654_();
                    moved = true;
                }
            }
        }
        for (Slot slot : range) {
            // Any empty slot in range takes the stack; the real method first asks the slot whether
            // it may hold it.
            if (!stack.m_41619_() && slot.m_7993_().m_41619_()) {
                slot.m_5852_(stack.split(slot.getMaxStackSize()));
                return true;
            }
        }
        return moved;
    }
}
