// Stand-in for net.minecraft.client.gui.components.events.GuiEventListener, not the real class.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
    /**
     * Abstract here; vanilla's default returns false.
     */
    boolean m_6375_(double mouseX, double mouseY, int button);
    default boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    default boolean m_5953_(double mouseX, double mouseY) { return false; }
}
