// Stand-in for Minecraft's net.minecraft.world.item.Rarity (not the real enum): item rarity.
package net.minecraft.world.item;

public enum Rarity { COMMON, UNCOMMON, RARE, EPIC }
