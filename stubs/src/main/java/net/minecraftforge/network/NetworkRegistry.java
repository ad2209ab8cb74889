// Stand-in for Forge's net.minecraftforge.network.NetworkRegistry (not the real class): creates channels, one per name.
package net.minecraftforge.network;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.simple.SimpleChannel;

public class NetworkRegistry {
    private static final Set<ResourceLocation> CHANNELS = new HashSet<>();

    public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepted, Predicate<String> serverAccepted) {
        if (!CHANNELS.add(name)) throw new IllegalArgumentException("Network channel " + name + " already registered.");
        // Client and server run the same code here: each side must accept the other's (the same) version.
        return new SimpleChannel(clientAccepted.test(version.get()) && serverAccepted.test(version.get()));
    }
}
