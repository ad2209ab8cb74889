// Stand-in for net.minecraft.world.entity.item.ItemEntity, not the real class.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;

// Nothing here needs a dropped item to be an entity.
public class ItemEntity {
    private final ItemStack stack;

    public ItemEntity(ItemStack stack) { this.stack = stack; }
    public ItemStack getItem() { return stack; }
}
