/*
 * Registers the mod's items, menu type, sounds and creative tab through deferred registers, and
 * the constructor attaches each register to the mod event bus so its entries get created. The
 * constructor also registers the IPlayerPoints capability and queues ModNetwork.register for
 * common setup. It binds SHOP_MENU to ShopScreen during client setup and puts a PlayerEvents
 * instance on the Forge game event bus. The creative tab reads SHOP_DEVICE and CHAMPION_RELIC
 * through get() inside its lambdas, so it reaches the items only when those lambdas run.
 */
package com.quamevik;

import com.quamevik.client.ShopScreen;
import com.quamevik.item.ShopDeviceItem;
import com.quamevik.menu.ShopMenu;
import com.quamevik.network.ModNetwork;
import com.quamevik.points.IPlayerPoints;
import com.quamevik.server.PlayerEvents;
import com.mojang.logging.LogUtils;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(QuameVik.MOD_ID)
public final class QuameVik {
    /**
     * MOD_ID is the namespace for every deferred register below and for the sound locations built
     * in sound().
     */
    public static final String MOD_ID = "quamevik";

    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each DeferredRegister only collects suppliers here; nothing is created until its
     * register(bus) call in the constructor hooks it to the mod bus.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, MOD_ID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS =
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * Both items are built inside suppliers, so their constructors run during registration and not
     * when this class loads.
     */
    public static final RegistryObject<Item> SHOP_DEVICE = ITEMS.register("shop_device", () ->
            new ShopDeviceItem(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> CHAMPION_RELIC = ITEMS.register("champion_relic", () ->
            new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.EPIC)) {
                @Override
                public boolean m_5812_(ItemStack stack) {
                    return true;
                }
            });
    /**
     * IForgeMenuType.create takes ShopMenu::new as a factory, so ShopMenu needs a constructor
     * taking the window id, the player inventory and the extra data buffer.
     */
    public static final RegistryObject<MenuType<ShopMenu>> SHOP_MENU = MENUS.register("shop", () ->
            IForgeMenuType.create(ShopMenu::new));
    /**
     * The icon and contents lambdas call get() when they run rather than when the tab is declared,
     * so they read the items already registered through ITEMS.
     */
    public static final RegistryObject<CreativeModeTab> QUAMEVIK_TAB = CREATIVE_TABS.register("quamevik", () ->
            CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.quamevik"))
                    .m_257737_(() -> new ItemStack(SHOP_DEVICE.get()))
                    .m_257501_((parameters, output) -> {
                        output.m_246326_(SHOP_DEVICE.get());
                        output.m_246326_(CHAMPION_RELIC.get());
                    }).m_257652_());
    /**
     * All three sounds go through sound(), so each registry name is also the sound's location
     * under MOD_ID.
     */
    public static final RegistryObject<SoundEvent> PACK_OPEN = sound("sound_pack_open");
    public static final RegistryObject<SoundEvent> WALKOUT = sound("sound_walkout");
    public static final RegistryObject<SoundEvent> CARD_REVEAL = sound("sound_card_reveal");

    /**
     * The registry name and the sound location share one name, e.g. "sound_pack_open" gives
     * quamevik:sound_pack_open.
     */
    private static RegistryObject<SoundEvent> sound(String name) {
        return SOUNDS.register(name, () -> SoundEvent.m_262824_(
                new ResourceLocation(MOD_ID, name)));
    }

    /**
     * Every register must be attached here during mod construction; a register left unattached
     * would leave its RegistryObjects empty when get() is called.
     */
    public QuameVik() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ITEMS.register(bus);
        MENUS.register(bus);
        SOUNDS.register(bus);
        CREATIVE_TABS.register(bus);
        bus.addListener((RegisterCapabilitiesEvent event) -> event.register(IPlayerPoints.class));
        // enqueueWork defers ModNetwork.register to run after the parallel setup phase, before any
        // packet can be sent.
        bus.addListener((FMLCommonSetupEvent event) -> event.enqueueWork(ModNetwork::register));
        // Client setup fires only on the client, so a dedicated server never loads ShopScreen.
        bus.addListener((FMLClientSetupEvent event) -> event.enqueueWork(() -> MenuScreens.m_96206_(SHOP_MENU.get(), ShopScreen::new)));
        // PlayerEvents is registered on the game bus and not the mod bus, so it receives in-game
        // events rather than lifecycle ones.
        MinecraftForge.EVENT_BUS.register(new PlayerEvents());
    }
}
