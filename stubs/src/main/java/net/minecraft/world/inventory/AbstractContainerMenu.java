// Stand-in for Minecraft's net.minecraft.world.inventory.AbstractContainerMenu (not the real class): slots, clicks, shift-moves.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> f_38839_ = new ArrayList<>();
    public final int f_38840_;
    private final MenuType<?> type;
    private ItemStack carried = ItemStack.f_41583_;

    protected AbstractContainerMenu(MenuType<?> type, int containerId) {
        this.type = type;
        f_38840_ = containerId;
    }

    public MenuType<?> getType() { return type; }
    public ItemStack getCarried() { return carried; }
    public abstract boolean m_6875_(Player player);
    public abstract ItemStack m_7648_(Player player, int index);
    /** Nothing to register or send: the client screen reads this very menu and its ContainerData. */
    protected void m_38884_(ContainerData data) { }
    public void m_38946_() { }

    protected Slot m_38897_(Slot slot) {
        slot.f_40219_ = f_38839_.size();
        f_38839_.add(slot);
        return slot;
    }

    public void m_6877_(Player player) {
        if (!(player instanceof ServerPlayer) || carried.m_41619_()) return;
        giveBack(player, carried, keeps(player));
        carried = ItemStack.f_41583_;
    }

    protected void m_150411_(Player player, Container container) {
        boolean keep = keeps(player);
        for (int i = 0; i < container.m_6643_(); i++) giveBack(player, container.removeItemNoUpdate(i), keep);
    }

    private static boolean keeps(Player player) {
        return player.m_6084_() && (!(player instanceof ServerPlayer sp) || sp.f_8906_ != null && sp.f_8906_.f_9742_.channel() != null);
    }

    private static void giveBack(Player player, ItemStack stack, boolean keep) {
        if (stack.m_41619_()) return;
        if (keep) player.m_150109_().placeItemBackInInventory(stack);
        else player.m_36176_(stack, false);
    }

    public void m_150399_(int slotId, int button, ClickType clickType, Player player) {
        if (slotId < 0 || slotId >= f_38839_.size() || button < 0 || button > 1) return;
        Slot slot = f_38839_.get(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = m_7648_(player, slotId);
            while (!moved.m_41619_() && ItemStack.isSameItem(slot.m_7993_(), moved)) moved = m_7648_(player, slotId);
            return;
        }
        ItemStack here = slot.m_7993_();
        boolean all = button == 0;
        if (here.m_41619_()) carried = slot.safeInsert(carried, all ? carried.m_41613_() : 1);
        else if (carried.m_41619_()) {
            ItemStack taken = slot.remove(all ? here.m_41613_() : (here.m_41613_() + 1) / 2);
            if (!taken.m_41619_()) slot.m_142406_(player, carried = taken);
        } else if (slot.m_5857_(carried)) {
            if (ItemStack.isSameItemSameTags(here, carried)) carried = slot.safeInsert(carried, all ? carried.m_41613_() : 1);
            else if (carried.m_41613_() <= slot.getMaxStackSize(carried)) {
                slot.m_5852_(carried);
                carried = here;
            }
        } else if (ItemStack.isSameItemSameTags(here, carried)) {
            ItemStack taken = slot.remove(Math.min(here.m_41613_(), carried.m_41741_() - carried.m_41613_()));
            carried.grow(taken.m_41613_());
            if (!taken.m_41619_()) slot.m_142406_(player, taken);
        }
        slot.m_6654_();
    }

    protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        int step = reverse ? -1 : 1;
        if (stack.m_41741_() > 1 && !(stack.m_41763_() && stack.m_41773_() > 0)) {
            for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
                Slot slot = f_38839_.get(i);
                ItemStack here = slot.m_7993_();
                int max = Math.min(slot.getMaxStackSize(), stack.m_41741_());
                if (here.m_41619_() || !ItemStack.isSameItemSameTags(stack, here) || here.m_41613_() >= max) continue;
                int total = here.m_41613_() + stack.m_41613_();
                stack.m_41764_(Math.max(0, total - max));
                here.m_41764_(Math.min(total, max));
                slot.m_6654_();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += step) {
            Slot slot = f_38839_.get(i);
            if (slot.m_7993_().m_41619_() && slot.m_5857_(stack)) {
                slot.m_5852_(stack.split(Math.min(stack.m_41613_(), slot.getMaxStackSize())));
                return true;
            }
        }
        return moved;
    }
}
