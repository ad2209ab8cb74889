// Stand-in for net.minecraft.world.item.enchantment.EnchantmentInstance, not the real class.
package net.minecraft.world.item.enchantment;

public record EnchantmentInstance(Enchantment enchantment, int level) { }
