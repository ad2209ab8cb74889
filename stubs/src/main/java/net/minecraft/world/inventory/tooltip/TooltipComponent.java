// Stand-in for net.minecraft.world.inventory.tooltip.TooltipComponent, not the real class.
package net.minecraft.world.inventory.tooltip;

public interface TooltipComponent {
}
