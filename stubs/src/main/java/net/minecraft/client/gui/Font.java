// Stand-in for Minecraft's net.minecraft.client.gui.Font (not the real class): a fixed-width font, 6 px a character.
package net.minecraft.client.gui;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) { return text.length() * 6; }
}
