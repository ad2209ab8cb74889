// Stand-in for net.minecraft.util.Mth, not the real class.
package net.minecraft.util;

public class Mth {
    /**
     * This stub uses exact Math.sin, while the real method reads a precomputed table, so results
     * differ slightly.
     */
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }
    public static float m_14036_(float value, float min, float max) { return Math.min(Math.max(value, min), max); }
    public static int m_14045_(int value, int min, int max) { return Math.min(Math.max(value, min), max); }
}
