// Stand-in for net.minecraft.world.InteractionResult, not the real class.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS }
