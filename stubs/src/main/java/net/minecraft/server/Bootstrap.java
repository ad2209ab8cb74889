// Stand-in for net.minecraft.server.Bootstrap, not the real class.
package net.minecraft.server;

import java.util.Objects;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantments;

public class Bootstrap {
    public static void bootStrap() { // loading the classes registers every vanilla item and enchantment
        Objects.requireNonNull(Items.AIR);
        Objects.requireNonNull(Enchantments.f_44962_);
    }
}
