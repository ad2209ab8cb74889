// Stand-in for net.minecraftforge.common.extensions.IForgeMenuType, not the real class.
package net.minecraftforge.common.extensions;

import net.minecraft.world.inventory.*;
import net.minecraftforge.network.IContainerFactory;

public interface IForgeMenuType {
    // Unused factory: NetworkHooks gives the client the server's menu.
    static <T extends AbstractContainerMenu> MenuType<T> create(IContainerFactory<T> factory) { return new MenuType<>(); }
}
