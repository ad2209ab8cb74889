// Stand-in for net.minecraft.client.gui.screens.inventory.AbstractContainerScreen, not the real class.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    // The subclass sets sizes and label positions.
    protected int f_97726_, f_97727_, f_97728_, f_97729_, f_97730_, f_97731_, f_97735_, f_97736_;
    protected final T f_97732_;
    protected final Component f_169604_;

    public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        f_97732_ = menu;
        f_169604_ = inventory.m_5446_();
    }

    public T getMenu() { return f_97732_; }
    public int getGuiLeft() { return f_97735_; }
    public int getGuiTop() { return f_97736_; }
    protected abstract void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);
    protected void m_181908_() { }
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) { }
    /**
     * Vanilla closes the container instead when the player is dead or removed.
     */
    public final void m_86600_() { m_181908_(); }
    /**
     * Vanilla then runs Screen's own close, which clears the screen; this stub skips it.
     */
    public void m_7379_() { f_96541_.f_91074_.m_6915_(); }

    protected void m_7856_() {
        f_97735_ = (f_96543_ - f_97726_) / 2;
        f_97736_ = (f_96544_ - f_97727_) / 2;
    }

    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_7286_(graphics, partialTick, mouseX, mouseY);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        var pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_252880_(f_97735_, f_97736_, 0);
        for (Slot slot : f_97732_.f_38839_) {
            graphics.m_280480_(slot.m_7993_(), slot.f_40220_, slot.f_40221_);
            graphics.m_280370_(f_96547_, slot.m_7993_(), slot.f_40220_, slot.f_40221_);
        }
        m_280003_(graphics, mouseX, mouseY);
        pose.m_85849_();
    }

    // x, y: the mouse.
    protected void m_280072_(GuiGraphics graphics, int x, int y) {
        for (Slot slot : f_97732_.f_38839_) {
            int dx = x - f_97735_ - slot.f_40220_, dy = y - f_97736_ - slot.f_40221_;
            // No check for a carried stack, unlike vanilla, so tooltips show even while an item is
            // held on the cursor.
            if (slot.m_6657_() && dx >= -1 && dx < 17 && dy >= -1 && dy < 17) graphics.m_280153_(f_96547_, slot.m_7993_(), x, y);
        }
    }

    // Runs on the server's menu as the connection's player.
    public void m_6597_(Slot slot, int slotId, int button, ClickType type) {
        var player = f_96541_.connection.player();
        player.f_36096_.m_150399_(slotId, button, type, player);
        player.f_36096_.m_38946_();
    }
}
