// Stand-in for Forge's net.minecraftforge.fml.ModLoader (not the real class): loads one @Mod class and fires its loading events.
package net.minecraftforge.fml;

import java.lang.reflect.InvocationTargetException;
import net.minecraft.locale.Language;
import net.minecraft.server.Bootstrap;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static Object load(Class<?> modClass) {
        Bootstrap.bootStrap();
        Language.load(modClass.getAnnotation(Mod.class).value());
        EventBus bus = new EventBus();
        FMLJavaModLoadingContext.begin(bus);
        Object mod;
        try {
            mod = modClass.getConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass, e);
        }
        for (ForgeRegistry<?> registry : new ForgeRegistry<?>[] {ForgeRegistries.ITEMS, ForgeRegistries.MENU_TYPES,
                ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENCHANTMENTS, ForgeRegistries.CREATIVE_MODE_TABS}) {
            bus.post(new RegisterEvent(registry));
        }
        bus.post(new RegisterCapabilitiesEvent());
        ParallelDispatchEvent setup = new FMLCommonSetupEvent();
        bus.post(setup);
        setup.runQueuedWork();
        if (FMLEnvironment.dist == Dist.CLIENT) {
            bus.post(setup = new FMLClientSetupEvent());
            setup.runQueuedWork();
        }
        return mod;
    }
}
