// Stand-in for Forge's net.minecraftforge.fml.loading.FMLEnvironment (not the real class): the running side.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
    public static Dist dist = Dist.CLIENT;
}
