// Stand-in for Minecraft's net.minecraft.util.Mth (not the real class): the math helpers the mod uses.
package net.minecraft.util;

public final class Mth {
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
