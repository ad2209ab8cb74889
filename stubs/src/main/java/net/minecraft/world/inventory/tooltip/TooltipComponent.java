// Stand-in for Minecraft's net.minecraft.world.inventory.tooltip.TooltipComponent (not the real class): a tooltip image marker.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
