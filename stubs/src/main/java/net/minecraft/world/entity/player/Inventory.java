// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory (not the real class): 36 main slots, 4 armour, 1 offhand.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    /** Save-file slot numbers where main, armour and offhand start. */
    private static final int[] SAVE_OFFSETS = {0, 100, 150};
    public final List<ItemStack> f_35974_ = slots(36), f_35975_ = slots(4), f_35976_ = slots(1);
    private final List<List<ItemStack>> compartments = List.of(f_35974_, f_35975_, f_35976_);
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) { f_35978_ = player; }
    private static List<ItemStack> slots(int size) { return new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_)); }
    public ItemStack getSelected() { return selected >= 0 && selected < 9 ? f_35974_.get(selected) : ItemStack.f_41583_; }
    public Component m_5446_() { return Component.m_237115_("container.inventory"); }
    @Override public int m_6643_() { return 41; }
    @Override public ItemStack m_8020_(int slot) { return slot < 0 || slot >= 41 ? ItemStack.f_41583_ : compartment(slot).get(index(slot)); }
    @Override public void m_6836_(int slot, ItemStack stack) { compartment(slot).set(index(slot), stack); }
    @Override public void m_6596_() { }

    /** Container slots: 0-35 main, 36-39 armour, 40 offhand. */
    private List<ItemStack> compartment(int slot) { return slot < 36 ? f_35974_ : slot < 40 ? f_35975_ : f_35976_; }
    private static int index(int slot) { return slot < 36 ? slot : slot < 40 ? slot - 36 : slot - 40; }

    @Override
    public ItemStack m_7407_(int slot, int amount) {
        ItemStack stack = m_8020_(slot);
        return stack.m_41619_() || amount <= 0 ? ItemStack.f_41583_ : stack.split(amount);
    }

    /** Onto matching main stacks, then into empty main slots; shrinks the stack; true if all of it went in. */
    public boolean add(ItemStack stack) {
        for (int pass = 0; pass < 2; pass++) {
            for (int i = 0; i < 36 && !stack.m_41619_(); i++) {
                ItemStack slot = f_35974_.get(i);
                int room = Math.min(stack.m_41741_(), getMaxStackSize()) - slot.m_41613_();
                if (pass == 0 && !slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack) && room > 0) {
                    slot.grow(Math.min(room, stack.m_41613_()));
                    stack.shrink(Math.min(room, stack.m_41613_()));
                } else if (pass == 1 && slot.m_41619_()) {
                    f_35974_.set(i, stack.split(room));
                }
            }
        }
        return stack.m_41619_();
    }

    public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) f_35978_.m_36176_(stack, false); }

    public ListTag save(ListTag list) {
        for (int c = 0; c < 3; c++) {
            for (int i = 0; i < compartments.get(c).size(); i++) {
                if (compartments.get(c).get(i).m_41619_()) continue;
                CompoundTag tag = new CompoundTag();
                tag.putByte("Slot", (byte) (SAVE_OFFSETS[c] + i));
                list.add(compartments.get(c).get(i).m_41739_(tag));
            }
        }
        return list;
    }

    public void load(ListTag list) {
        compartments.forEach(c -> Collections.fill(c, ItemStack.f_41583_));
        for (int i = 0; i < list.size(); i++) {
            int slot = list.m_128728_(i).getByte("Slot") & 255;
            int c = slot >= 150 ? 2 : slot >= 100 ? 1 : 0;
            if (slot - SAVE_OFFSETS[c] < compartments.get(c).size()) compartments.get(c).set(slot - SAVE_OFFSETS[c], ItemStack.m_41712_(list.m_128728_(i)));
        }
    }
}
