// Stand-in for net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext, not the real class.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;

public record FMLJavaModLoadingContext(IEventBus getModEventBus) {
    private static final FMLJavaModLoadingContext CONTEXT = new FMLJavaModLoadingContext(new EventBus());

    /**
     * Every caller shares this one bus here, while Forge gives each mod its own.
     */
    public static FMLJavaModLoadingContext get() { return CONTEXT; }
}
