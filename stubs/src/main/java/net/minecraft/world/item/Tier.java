// Stand-in for net.minecraft.world.item.Tier, not the real class.
package net.minecraft.world.item;

public interface Tier { int getUses(); }
