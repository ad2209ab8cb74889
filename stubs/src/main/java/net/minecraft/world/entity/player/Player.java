// Stand-in for net.minecraft.world.entity.player.Player, not the real class.
package net.minecraft.world.entity.player;

import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    private final String name;
    private final Inventory inventory = new Inventory(this);
    public final InventoryMenu inventoryMenu = new InventoryMenu(inventory);
    public AbstractContainerMenu f_36096_ = inventoryMenu;

    public Player(Level level, String name) { super(level); this.name = name; }
    public Component m_7755_() { return Component.m_237113_(name); }
    public Inventory m_150109_() { return inventory; }
    public void m_6915_() { f_36096_ = inventoryMenu; }
    public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.f_35974_.get(inventory.selected) : ItemStack.f_41583_; }

    public ItemEntity m_36176_(ItemStack stack, boolean includeThrowerName) {
        if (stack.m_41619_()) return null;
        // Unlike the real drop, sets no position or motion.
        ItemEntity entity = new ItemEntity(stack);
        m_9236_().items.add(entity);
        return entity;
    }

    public CompoundTag save(CompoundTag tag) {
        ListTag list = new ListTag();
        // Writes all 36 slots by position, empties too; real saves store only filled slots, each
        // with a slot byte.
        inventory.f_35974_.forEach(stack -> list.add(stack.m_41739_(new CompoundTag())));
        super.save(tag).m_128365_("Inventory", list);
        return tag;
    }

    public void load(CompoundTag tag) {
        super.load(tag);
        ListTag list = tag.m_128437_("Inventory", 10);
        for (int i = 0; i < list.size(); i++) inventory.f_35974_.set(i, ItemStack.m_41712_(list.m_128728_(i)));
    }
}
