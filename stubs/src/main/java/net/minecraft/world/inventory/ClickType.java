// Stand-in for net.minecraft.world.inventory.ClickType, not the real class.
package net.minecraft.world.inventory;

public enum ClickType {
    QUICK_MOVE
}
