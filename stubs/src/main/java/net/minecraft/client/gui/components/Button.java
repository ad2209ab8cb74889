// Stand-in for net.minecraft.client.gui.components.Button, not the real class.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

// Also does vanilla's AbstractWidget part.
public class Button implements Renderable, GuiEventListener {
    public int x, y, width, height;
    public boolean f_93623_ = true, f_93624_ = true;
    private boolean hovered;
    private final Component message;
    private final OnPress onPress;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(message, onPress, 0, 0, 150, 20); }
    public Component getMessage() { return message; }
    public boolean m_274382_() { return hovered; }
    private boolean inside(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
    public boolean m_5953_(double mouseX, double mouseY) { return f_93623_ && f_93624_ && inside(mouseX, mouseY); }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        hovered = inside(mouseX, mouseY);
        Font font = Minecraft.m_91087_().font;
        // Only the label is drawn, always white; vanilla adds the background and greys inactive
        // labels.
        graphics.m_280653_(font, message, x + width / 2, (y + y + height - font.lineHeight) / 2 + 1, 0xFFFFFF);
    }

    /**
     * Any mouse button presses it, silently; vanilla takes only the left button and plays the
     * click sound.
     */
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!m_5953_(mouseX, mouseY)) return false;
        onPress.m_93750_(this);
        return true;
    }

    public interface OnPress {
        void m_93750_(Button button);
    }

    public record Builder(Component message, OnPress onPress, int x, int y, int width, int height) {
        public Builder m_252987_(int x, int y, int width, int height) { return new Builder(message, onPress, x, y, width, height); }
        public Button m_253136_() { return new Button(x, y, width, height, message, onPress); }
    }
}
