// Stand-in for net.minecraft.world.item.ArmorMaterials, not the real class.
package net.minecraft.world.item;

/**
 * Keeps only each material's durability multiplier in this stub, unlike vanilla's fuller enum.
 */
public enum ArmorMaterials implements ArmorMaterial {
    LEATHER(5), CHAIN(15), IRON(15), GOLD(7), DIAMOND(33), TURTLE(25), NETHERITE(37);

    public final int durabilityMultiplier;

    ArmorMaterials(int durabilityMultiplier) { this.durabilityMultiplier = durabilityMultiplier; }
}
