// Stand-in for net.minecraft.world.entity.player.Inventory, not the real class.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.wrapper.PlayerMainInvWrapper;

// Main slots only: nothing here uses armour or the offhand.
public class Inventory implements Container {
    public final List<ItemStack> f_35974_ = new ArrayList<>(Collections.nCopies(36, ItemStack.f_41583_));
    public final Player f_35978_;
    public int selected;

    public Inventory(Player player) { f_35978_ = player; }
    public Component m_5446_() { return Component.m_237115_("container.inventory"); }
    public int m_6643_() { return 36; }
    public ItemStack m_8020_(int slot) { return f_35974_.get(slot); }
    public void m_6836_(int slot, ItemStack stack) { f_35974_.set(slot, stack); }
    public ItemStack m_7407_(int slot, int amount) { return m_8020_(slot).split(amount); }
    public void placeItemBackInInventory(ItemStack stack) { if (!add(stack)) f_35978_.m_36176_(stack, false); }

    public boolean add(ItemStack stack) {
        stack.m_41764_(ItemHandlerHelper.insertItemStacked(new PlayerMainInvWrapper(this), stack, false).m_41613_());
        // True only once the whole stack fits; the real add also answers true when part of it went
        // in.
        return stack.m_41619_();
    }
}
