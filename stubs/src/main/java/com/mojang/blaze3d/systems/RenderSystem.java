// Stand-in for Mojang's com.mojang.blaze3d.systems.RenderSystem (not the real class): render state, no effect here.
package com.mojang.blaze3d.systems;

public final class RenderSystem {
    public static void enableBlend() { }
    public static void disableBlend() { }
}
