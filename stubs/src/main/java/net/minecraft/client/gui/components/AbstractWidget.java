// Stand-in for Minecraft's net.minecraft.client.gui.components.AbstractWidget (not the real class): a clickable box with a label.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget implements Renderable, GuiEventListener {
    public int x;
    public int y;
    public int width;
    public int height;
    public boolean f_93623_ = true;
    public boolean f_93624_ = true;
    private boolean hovered;
    private final Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public Component getMessage() { return message; }
    public boolean m_274382_() { return hovered; }
    public void onClick(double mouseX, double mouseY) { }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!f_93624_) return;
        hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        Font font = Minecraft.m_91087_().font;
        graphics.m_280653_(font, message, x + width / 2, (y + y + height - font.lineHeight) / 2 + 1, f_93623_ ? 0xFFFFFF : 0xA0A0A0);
    }

    public boolean m_5953_(double mouseX, double mouseY) {
        return f_93623_ && f_93624_ && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button != 0 || !m_5953_(mouseX, mouseY)) return false;
        onClick(mouseX, mouseY);
        return true;
    }
}
