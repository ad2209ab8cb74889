// Stand-in for net.minecraft.core.Direction, not the real class.
package net.minecraft.core;

public enum Direction { DOWN, UP, NORTH, SOUTH, WEST, EAST }
