// Stand-in for Minecraft's net.minecraft.world.entity.item.ItemEntity (not the real class): a stack lying in a level.
package net.minecraft.world.entity.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    public ItemEntity(Level level, ItemStack stack) { super(level); this.stack = stack; }
    public ItemStack getItem() { return stack; }
    @Override public Component m_7755_() { return stack.m_41786_(); }
}
