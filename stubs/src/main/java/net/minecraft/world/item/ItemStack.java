// Stand-in for net.minecraft.world.item.ItemStack, not the real class.
package net.minecraft.world.item;

import java.util.Objects;
import net.minecraft.nbt.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) { // an unknown (null) item makes an empty stack
        this.item = item == null ? Items.AIR : item.asItem();
        this.count = count;
    }

    public static ItemStack m_41712_(CompoundTag nbt) {
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.m_135820_(nbt.m_128461_("id"))), nbt.getByte("Count"));
        if (nbt.contains("tag")) stack.tag = nbt.m_128469_("tag").m_6426_();
        return stack;
    }

    public CompoundTag m_41739_(CompoundTag nbt) {
        nbt.m_128359_("id", ForgeRegistries.ITEMS.getKey(item).toString());
        nbt.putByte("Count", (byte) count);
        if (tag != null) nbt.m_128365_("tag", tag.m_6426_());
        return nbt;
    }

    public boolean m_41619_() { return item == Items.AIR || count <= 0; }
    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }
    public int m_41613_() { return m_41619_() ? 0 : count; }
    public void m_41764_(int count) { this.count = count; }
    public void grow(int amount) { count += amount; }
    public void shrink(int amount) { count -= amount; }

    public ItemStack split(int amount) {
        ItemStack part = m_41777_();
        part.count = Math.min(amount, count);
        shrink(part.count);
        return part;
    }

    public ItemStack m_41777_() {
        // Copies an empty stack too, as a new object; the real copy returns the shared empty stack
        // instead.
        ItemStack copy = new ItemStack(item, count);
        copy.tag = tag == null ? null : tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41783_() { return tag; }
    public void setTag(CompoundTag tag) { this.tag = tag; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public int m_41741_() { return item.getMaxStackSize(); }
    public int m_41776_() { return item.getMaxDamage(); }
    /**
     * Ignores the Unbreakable tag, which the real check reads to treat a stack as not damageable.
     */
    public boolean m_41763_() { return !m_41619_() && item.getMaxDamage() > 0; }
    public int m_41773_() { return tag == null ? 0 : tag.m_128451_("Damage"); }
    public void m_41721_(int damage) { m_41784_().m_128405_("Damage", Math.max(0, damage)); }
    public ListTag m_41785_() { return tag == null ? new ListTag() : tag.m_128437_("Enchantments", 10); }
    public boolean m_41793_() { return !m_41785_().isEmpty(); }
    public boolean hasFoil() { return item.m_5812_(this); }

    public void m_41663_(Enchantment enchantment, int level) { enchant("Enchantments", enchantment, level); }

    void enchant(String listKey, Enchantment enchantment, int level) {
        CompoundTag entry = new CompoundTag();
        entry.m_128359_("id", ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString());
        entry.m_128405_("lvl", level);
        ListTag list = m_41784_().m_128437_(listKey, 10);
        list.add(entry);
        tag.m_128365_(listKey, list);
    }

    public Component m_41786_() { return item.getName(this); }
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return item.m_7203_(level, player, hand); }
    public static boolean isSameItem(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_(); }
    public static boolean isSameItemSameTags(ItemStack a, ItemStack b) { return isSameItem(a, b) && (a.m_41619_() || Objects.equals(a.tag, b.tag)); }
}
