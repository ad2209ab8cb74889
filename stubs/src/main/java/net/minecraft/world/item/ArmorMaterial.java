// Stand-in for net.minecraft.world.item.ArmorMaterial, not the real class.
package net.minecraft.world.item;

public interface ArmorMaterial { }
