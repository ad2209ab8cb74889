// Stand-in for net.minecraftforge.items.wrapper.PlayerMainInvWrapper, not the real class.
package net.minecraftforge.items.wrapper;

import net.minecraft.world.entity.player.Inventory;

public record PlayerMainInvWrapper(Inventory getInventoryPlayer) {}
