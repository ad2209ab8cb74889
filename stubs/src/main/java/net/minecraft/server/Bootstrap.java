// Stand-in for Minecraft's net.minecraft.server.Bootstrap (not the real class): makes the vanilla registry entries exist.
package net.minecraft.server;

import java.util.Objects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public final class Bootstrap {
    public static void bootStrap() {
        Objects.requireNonNull(Items.AIR); // class initialisation registers every item and enchantment
        Objects.requireNonNull(Enchantments.f_44962_);
    }
}
