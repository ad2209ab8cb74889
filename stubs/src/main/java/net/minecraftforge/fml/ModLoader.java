// Stand-in for net.minecraftforge.fml.ModLoader, not the real class.
package net.minecraftforge.fml;

import java.util.List;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static void load(Class<?> modClass) {
        Bootstrap.bootStrap();
        Language.load(modClass.getAnnotation(Mod.class).value());
        var bus = FMLJavaModLoadingContext.get().getModEventBus();
        try {
            modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Fires RegisterEvent for only these four registries, so entries for ENCHANTMENTS never
        // register here, while Forge fires it for every registry.
        for (var registry : List.of(ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.CREATIVE_MODE_TABS))
            bus.post(new RegisterEvent(registry));
        bus.post(new RegisterCapabilitiesEvent());
        bus.post(new FMLCommonSetupEvent());
        bus.post(new FMLClientSetupEvent());
    }
}
