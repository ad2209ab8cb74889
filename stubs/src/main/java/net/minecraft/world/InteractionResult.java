// Stand-in for Minecraft's net.minecraft.world.InteractionResult (not the real enum): outcome of a use.
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS, FAIL }
