/*
 * Draws the shop menu: a sale area on the left whose button sells the menu's current sale stack,
 * and a paged column of pack-buy buttons on the right, three per page. m_181908_ and every page
 * change call updatePages, which shows only the current page's buttons. It enables a buy only when
 * ClientPacketHandlers.points covers the price and no purchase is pending. A buy sets buying with
 * a 60-tick buyTimeout that blocks further buys and page changes; in this class the flag clears
 * only when that timeout runs out. Hovering a buy button lists its return percentage per
 * ReturnBand and its reward count, and m_6050_ changes page while the pointer is over the right
 * panel.
 */
package com.quamevik.client;

import com.quamevik.loot.PackType;
import com.quamevik.loot.ReturnBand;
import com.quamevik.menu.ShopMenu;
import com.quamevik.network.BuyPackPacket;
import com.quamevik.network.ModNetwork;
import com.quamevik.network.SellItemPacket;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

public final class ShopScreen extends AbstractContainerScreen<ShopMenu> {
    private Button sell;
    /**
     * The map is cleared at the start of m_7856_, so each call keeps only the buttons it has just
     * created.
     */
    private final Map<PackType, Button> buys = new EnumMap<>(PackType.class);
    private boolean buying;
    private int buyTimeout;
    private static final int PAGE_SIZE = 3;
    private int page;

    private int pageCount() {
        // Ceiling division, e.g. 7 pack types give (7 + 2) / 3 = 3 pages, and 3 types give 1.
        return (PackType.values().length + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private Button previous;
    private Button next;

    public ShopScreen(ShopMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // f_97726_ and f_97727_ are the panel extent that m_7286_ fills; the two pairs below
        // position the labels drawn in m_280003_.
        f_97726_ = 320;
        f_97727_ = 230;
        f_97730_ = 15;
        f_97731_ = 132;
        f_97728_ = 15;
        f_97729_ = 13;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        buys.clear();
        sell = m_142416_(Button.m_253074_(Component.m_237115_("screen.quamevik.sell"),
                button -> ModNetwork.CHANNEL.sendToServer(
                        new SellItemPacket(f_97732_.f_38840_, f_97732_.saleStack().m_41613_())))
                .m_252987_(f_97735_ + 15, f_97736_ + 98, 140, 20).m_253136_());
        int row = 0;
        for (PackType type : PackType.values()) {
            Button button = m_142416_(Button.m_253074_(
                            Component.m_237115_(type.key()).m_130946_(" · " + type.price + " MC"), pressed -> {
                        // buying is set before the packet goes out, so the next updatePages
                        // disables every buy and page button.
                        buying = true;
                        buyTimeout = 60;
                        ModNetwork.CHANNEL.sendToServer(new BuyPackPacket(f_97732_.f_38840_, type));
                    })
                    .m_252987_(f_97735_ + 171, f_97736_ + 38 + row % PAGE_SIZE * 24, 136, 20).m_253136_());
            buys.put(type, button);
            row++;
        }
        previous = m_142416_(Button.m_253074_(Component.m_237113_("<"), press -> {
            page--;
            updatePages();
        }).m_252987_(f_97735_ + 171, f_97736_ + 110, 63, 20).m_253136_());
        next = m_142416_(Button.m_253074_(Component.m_237113_(">"), press -> {
            page++;
            updatePages();
        }).m_252987_(f_97735_ + 244, f_97736_ + 110, 63, 20).m_253136_());
        updatePages();
    }

    private void updatePages() {
        buys.forEach((type, button) -> {
            // type.ordinal() / PAGE_SIZE is the page a type belongs to, e.g. ordinal 4 falls on
            // page 1.
            button.f_93624_ = type.ordinal() / PAGE_SIZE == page;
            button.f_93623_ = !buying && ClientPacketHandlers.points >= type.price;
        });
        // Previous needs a page before this one and Next a page after it, so page stays within
        // 0..pageCount() - 1.
        previous.f_93623_ = page > 0 && !buying;
        next.f_93623_ = page < pageCount() - 1 && !buying;
    }

    @Override
    protected void m_181908_() {
        super.m_181908_();
        // The countdown runs only while buying; when it reaches zero, buying clears and the next
        // updatePages re-enables the buttons.
        if (buying && --buyTimeout <= 0) {
            buying = false;
        }
        // Sell needs a non-empty sale stack, a positive unit price and no pending purchase.
        sell.f_93623_ = !f_97732_.saleStack().m_41619_() && f_97732_.unitPrice() > 0 && !buying;
        updatePages();
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFF0C1425);
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + 3, 0xFFFFCF55);
        graphics.m_280509_(f_97735_ + 10, f_97736_ + 34, f_97735_ + 161, f_97736_ + 126, 0xFF172338);
        graphics.m_280509_(f_97735_ + 166, f_97736_ + 34, f_97735_ + 313, f_97736_ + 132, 0xFF172338);
        graphics.m_280509_(f_97735_ + 23, f_97736_ + 47, f_97735_ + 43, f_97736_ + 67, 0xFF667B96);
        // Slot 0 is the sale slot, which has its own frame above
        for (int i = 1; i < f_97732_.f_38839_.size(); i++) {
            Slot slot = f_97732_.f_38839_.get(i);
            graphics.m_280509_(f_97735_ + slot.f_40220_ - 1, f_97736_ + slot.f_40221_ - 1,
                    f_97735_ + slot.f_40220_ + 17, f_97736_ + slot.f_40221_ + 17, 0xFF34435B);
        }
        graphics.m_280614_(f_96547_, Component.m_237110_("screen.quamevik.points",
                ClientPacketHandlers.points), f_97735_ + 171, f_97736_ + 15, 0xFFFFCF55, false);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280614_(f_96547_, f_96539_, f_97728_, f_97729_, -1, false);
        graphics.m_280614_(f_96547_, f_169604_, f_97730_, f_97731_, 0xFFB3BCCB, false);
        graphics.m_280614_(f_96547_, Component.m_237115_("screen.quamevik.sale_hint"), 50, 51, 0xFFB3BCCB, false);
        // The unit price is widened to long before multiplying, so a large price times the stack
        // count cannot overflow int.
        long payout = (long) f_97732_.unitPrice() * f_97732_.saleStack().m_41613_();
        graphics.m_280614_(f_96547_, Component.m_237110_("screen.quamevik.payout", payout), 15, 78, 0xFFFFCF55, false);
        graphics.m_280614_(f_96547_, Component.m_237115_("screen.quamevik.odds_hint"), 171, 133, 0xFFB3BCCB, false);
        graphics.m_280653_(f_96547_, Component.m_237110_("screen.quamevik.pack_page", page + 1, pageCount()),
                239, 27, 0xFFB3BCCB);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
        m_280072_(graphics, mouseX, mouseY);
        // The f_93624_ check matters because buttons on other pages sit at the same positions as
        // the visible ones.
        buys.forEach((type, button) -> {
            if (button.f_93624_ && button.m_274382_()) {
                List<Component> lines = new ArrayList<>();
                lines.add(Component.m_237115_(type.key()));
                lines.add(Component.m_237115_("screen.quamevik.return_hint"));
                for (ReturnBand band : ReturnBand.values()) {
                    lines.add(Component.m_237110_(band.key(), type.returnProfile().percentage(band)));
                }
                lines.add(Component.m_237110_("screen.quamevik.reward_count", type.rolls));
                graphics.m_280677_(f_96547_, lines, Optional.empty(), mouseX, mouseY);
            }
        });
        if (sell.m_274382_()) {
            graphics.m_280677_(f_96547_, List.of(
                    Component.m_237115_("screen.quamevik.sell_all_hint"),
                    Component.m_237115_("screen.quamevik.sell_contents")), Optional.empty(), mouseX, mouseY);
        }
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // The bounds match the right panel that m_7286_ fills (166..313 by 34..132 from the panel
        // corner).
        if (!buying && mouseX >= f_97735_ + 166 && mouseX <= f_97735_ + 313
                && mouseY >= f_97736_ + 34 && mouseY <= f_97736_ + 132) {
            // A positive delta moves to the previous page and a negative one to the next, with 0
            // and pageCount() - 1 passed as the bounds.
            page = Mth.m_14045_(page - (int) Math.signum(delta), 0, pageCount() - 1);
            updatePages();
            return true;
        }
        // While buying, or outside the panel, scrolling is handed to super and the page stays
        // unchanged.
        return super.m_6050_(mouseX, mouseY, delta);
    }
}
