// Stand-in for Minecraft's net.minecraft.world.item.ArmorMaterials (not the real enum): vanilla armour materials.
package net.minecraft.world.item;

public enum ArmorMaterials implements ArmorMaterial {
    LEATHER(5), CHAIN(15), IRON(15), GOLD(7), DIAMOND(33), TURTLE(25), NETHERITE(37);

    /** Durability = this x the slot base (helmet 11, chestplate 16, leggings 15, boots 13). */
    public final int durabilityMultiplier;
    ArmorMaterials(int durabilityMultiplier) { this.durabilityMultiplier = durabilityMultiplier; }
}
