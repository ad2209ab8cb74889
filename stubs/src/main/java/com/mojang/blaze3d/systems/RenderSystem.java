// Stand-in for com.mojang.blaze3d.systems.RenderSystem, not the real class.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public static void enableBlend() { }
    public static void disableBlend() { }
}
