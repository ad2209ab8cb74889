// Stand-in for Minecraft's net.minecraft.core.Direction (not the real enum): the six block faces.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
