/*
 * Plays a timed opening animation for a PendingPack, then shows its rewards with buttons to claim
 * them or leave. ticks counts up from zero, or starts at summaryAt when resuming, and picks the
 * phase m_88315_ draws: a floating pack before 40, the rarity reveal and star card until
 * summaryAt, then the reward grid. m_86600_ fires sounds at fixed tick values and calls
 * updateButtons, so the buttons follow the phase. Collect sends a ClaimPackPacket, and the reply
 * comes back through claimed. claimed replaces rewards with what is left, or closes the screen
 * when nothing is.
 */
package com.quamevik.client;

import com.quamevik.QuameVik;
import com.quamevik.loot.LootRarity;
import com.quamevik.loot.LootReward;
import com.quamevik.loot.PendingPack;
import com.quamevik.network.ClaimPackPacket;
import com.quamevik.network.ClaimResultS2CPacket;
import com.quamevik.network.ModNetwork;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;

public final class PackOpeningScreen extends Screen {
    private final PendingPack pack;
    /**
     * Starts as the pack's full list and is replaced by each claim reply; summary draws this list,
     * while reveal always reads pack.rewards().
     */
    private List<LootReward> rewards;
    private int ticks;
    private final int summaryAt;
    /**
     * While claiming is true, Collect stays disabled until a reply arrives or claimTimeout, set to
     * 100, counts down to zero.
     */
    private boolean claiming;
    private int claimTimeout;
    private Button collect;
    private Button skip;
    private Button close;

    public PackOpeningScreen(PendingPack pack, boolean resume) {
        super(Component.m_237115_("screen.quamevik.opening"));
        this.pack = pack;
        this.rewards = pack.rewards();
        // Epic or better packs get a longer animation with a walkout
        this.summaryAt = pack.highest().ordinal() >= LootRarity.EPIC.ordinal() ? 160 : 110;
        // Resuming starts at the summary, e.g. ticks = 160 for an epic pack. ticks is then not 0,
        // so m_7856_ skips the opening sound, and counting on from 161 never reaches the 40, 55 or
        // 125 sound triggers.
        this.ticks = resume ? summaryAt : 0;
    }

    @Override
    protected void m_7856_() {
        collect = m_142416_(Button.m_253074_(Component.m_237115_("screen.quamevik.collect"), button -> {
            claiming = true;
            claimTimeout = 100;
            // Setting f_93623_ false here matches what updateButtons computes once claiming is
            // true, without waiting for the next tick.
            button.f_93623_ = false;
            ModNetwork.CHANNEL.sendToServer(new ClaimPackPacket(pack.id()));
        }).m_252987_(f_96543_ / 2 - 105, f_96544_ - 38, 130, 20).m_253136_());
        close = m_142416_(Button.m_253074_(Component.m_237115_("screen.quamevik.later"),
                button -> m_7379_()).m_252987_(f_96543_ / 2 + 32, f_96544_ - 38, 85, 20).m_253136_());
        skip = m_142416_(Button.m_253074_(Component.m_237115_("screen.quamevik.skip"),
                button -> ticks = summaryAt).m_252987_(f_96543_ - 95, 12, 80, 20).m_253136_());
        updateButtons();
        // ticks is 0 only for a fresh opening; m_86600_ plays the same sound again when ticks
        // reaches 40 and the reveal phase begins.
        if (ticks == 0) {
            sound(QuameVik.PACK_OPEN.get());
        }
    }

    private void sound(SoundEvent event) {
        f_96541_.m_91106_().m_120367_(SimpleSoundInstance.m_119752_(event, 1.0F));
    }

    private void updateButtons() {
        // Collect and Close appear only in the summary phase and Skip only before it; Collect is
        // also disabled while a claim is pending or no rewards are left.
        collect.f_93624_ = close.f_93624_ = ticks >= summaryAt;
        collect.f_93623_ = !claiming && !rewards.isEmpty();
        skip.f_93624_ = ticks < summaryAt;
    }

    @Override
    public void m_86600_() {
        ticks++;
        if (ticks == 40) {
            sound(QuameVik.PACK_OPEN.get());
        }
        // summaryAt is 160 only for epic or better packs, so only those play the walkout sound, 15
        // ticks into the reveal.
        if (ticks == 55 && summaryAt == 160) {
            sound(QuameVik.WALKOUT.get());
        }
        // The reveal sound fires at summaryAt - 35, tick 125 for long packs and 75 for short ones,
        // the same point where reveal switches from the rarity title to the star card.
        if (ticks == summaryAt - 35) {
            sound(QuameVik.CARD_REVEAL.get());
        }
        // The pre-decrement counts the timeout down only while claiming; when it reaches zero the
        // flag clears and updateButtons re-enables Collect.
        if (claiming && --claimTimeout <= 0) {
            claiming = false;
        }
        updateButtons();
    }

    public void claimed(ClaimResultS2CPacket packet) {
        // A reply for another pack id is ignored, so it cannot replace this screen's rewards.
        if (!pack.id().equals(packet.id())) {
            return;
        }
        claiming = false;
        rewards = packet.remaining();
        // An empty remaining list means everything was claimed, so the screen closes; otherwise it
        // jumps to the summary to show what is left.
        if (rewards.isEmpty()) {
            m_7379_();
        } else {
            ticks = summaryAt;
            updateButtons();
        }
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        // Adding partialTick moves the animations between whole ticks, and the same 40 and
        // summaryAt bounds used in m_86600_ pick the phase.
        float time = ticks + partialTick;
        graphics.m_280509_(0, 0, f_96543_, f_96544_, 0xF5080D19);
        graphics.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 16, -1);
        if (time < 40) {
            closed(graphics, time);
        } else if (time < summaryAt) {
            reveal(graphics, time);
        } else {
            summary(graphics, mouseX, mouseY);
        }
        super.m_88315_(graphics, mouseX, mouseY, partialTick);
    }

    private void closed(GuiGraphics graphics, float time) {
        PoseStack pose = graphics.m_280168_();
        pose.m_85836_();
        pose.m_85837_(f_96543_ / 2F, f_96544_ / 2F - 4F + Math.sin(time * 0.12D) * 5D, 0);
        pose.m_252781_(Axis.f_252403_.m_252977_((float) Math.sin(time * 0.08D) * 6F));
        float pulse = 1F + 0.035F * Mth.m_14031_(time * 0.2F);
        pose.m_85841_(pulse, pulse, 1F);
        graphics.m_280509_(-42, -61, 42, 61, pack.type().color);
        graphics.m_280509_(-37, -56, 37, 56, 0xFF152138);
        graphics.m_280509_(-29, -45, 29, -42, pack.type().color);
        graphics.m_280137_(f_96547_, "MC", 0, -16, pack.type().color);
        graphics.m_280137_(f_96547_, "ULTIMATE", 0, 1, -1);
        graphics.m_280137_(f_96547_, "TEAM", 0, 14, -1);
        pose.m_85849_();
        graphics.m_280653_(f_96547_, Component.m_237115_(pack.type().key()),
                f_96543_ / 2, f_96544_ / 2 + 76, pack.type().color);
    }

    private void reveal(GuiGraphics graphics, float time) {
        int color = pack.highest().color;
        RenderSystem.enableBlend();
        // Particles spread along a golden-angle spiral drifting outwards
        for (int i = 0; i < 70; i++) {
            double angle = i * 2.399963 + time * 0.008;
            // The radius grows with time, wraps at the larger screen side and is then scaled by
            // 0.6, so each particle drifts outward and restarts near the centre; e.g. i = 2 at
            // time 0 on a 400-wide screen gives 94 % 400 * 0.6 = 56.4.
            double radius = ((i * 47) + time * 2) % Math.max(f_96543_, f_96544_) * 0.6;
            int x = f_96543_ / 2 + (int) (Math.cos(angle) * radius);
            int y = f_96544_ / 2 + (int) (Math.sin(angle) * radius);
            int size = (i % 3) + 1;
            // Keeps the rarity colour's RGB and replaces its alpha byte with 0x99, so every
            // particle is equally translucent.
            graphics.m_280509_(x, y, x + size, y + size, color & 0xFFFFFF | 0x99000000);
        }
        RenderSystem.disableBlend();
        // flash falls linearly from 1 at time 40 to 0 at time 54, and flash * 220 becomes the
        // alpha byte; e.g. time 47 gives 0.5 and alpha 110.
        float flash = Mth.m_14036_(1F - (time - 40F) / 14F, 0F, 1F);
        if (flash > 0F) {
            graphics.m_280509_(0, 0, f_96543_, f_96544_, (int) (flash * 220F) << 24 | color & 0xFFFFFF);
        }
        // star is the highest-rarity reward in the full pack list; orElseThrow means reveal
        // expects pack.rewards() to hold at least one reward.
        LootReward star = pack.rewards().stream()
                .max(Comparator.comparingInt(reward -> reward.rarity().ordinal())).orElseThrow();
        if (time < summaryAt - 35) {
            // zoom rises from 0.8 at time 40 to 1.1 at time 110 and then holds, and the title is
            // scaled by twice that; e.g. time 75 gives 0.95 and a scale of 1.9.
            float zoom = 0.8F + Math.min((time - 40F) / 70F, 1F) * 0.3F;
            graphics.m_280168_().m_85836_();
            graphics.m_280168_().m_252880_(f_96543_ / 2F, f_96544_ / 2F - 10F, 0);
            graphics.m_280168_().m_85841_(zoom * 2F, zoom * 2F, 1F);
            graphics.m_280653_(f_96547_, Component.m_237115_(pack.highest().key()), 0, -5, color);
            graphics.m_280168_().m_85849_();
            if (summaryAt == 160) {
                graphics.m_280137_(f_96547_, "WALKOUT", f_96543_ / 2, f_96544_ / 2 + 27, -1);
            }
            return;
        }
        int x = f_96543_ / 2 - 48;
        int y = f_96544_ / 2 - 61;
        graphics.m_280509_(x, y, x + 96, y + 120, color);
        graphics.m_280509_(x + 3, y + 3, x + 93, y + 117, 0xFF14223A);
        graphics.m_280168_().m_85836_();
        graphics.m_280168_().m_252880_(f_96543_ / 2F - 24F, f_96544_ / 2F - 35F, 0);
        graphics.m_280168_().m_85841_(3F, 3F, 1F);
        graphics.m_280480_(star.stack(), 0, 0);
        graphics.m_280168_().m_85849_();
        graphics.m_280653_(f_96547_, Component.m_237115_(pack.highest().key()), f_96543_ / 2, y + 88, color);
        graphics.m_280653_(f_96547_, star.stack().m_41786_(), f_96543_ / 2, y + 129, -1);
    }

    private void summary(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.m_280653_(f_96547_, Component.m_237115_("screen.quamevik.results"),
                f_96543_ / 2, 36, pack.highest().color);
        // There are at most 7 columns and rows is rounded up, e.g. 10 rewards give 7 columns and 2
        // rows. The Math.max(1, ...) guards keep an empty list from dividing by zero.
        int columns = Math.min(7, Math.max(1, rewards.size()));
        int rows = (rewards.size() + columns - 1) / columns;
        // The height left after 118 pixels is split across the rows and clamped to 24..38; e.g. a
        // height of 240 with 2 rows gives 61, which is cut to 38.
        int cell = Math.min(38, Math.max(24, (f_96544_ - 118) / Math.max(1, rows)));
        int startX = f_96543_ / 2 - columns * cell / 2;
        int startY = 58;
        LootReward hovered = null;
        for (int i = 0; i < rewards.size(); i++) {
            LootReward reward = rewards.get(i);
            int x = startX + i % columns * cell;
            int y = startY + i / columns * cell;
            graphics.m_280509_(x, y, x + cell - 3, y + cell - 3, reward.rarity().color);
            graphics.m_280509_(x + 1, y + 1, x + cell - 4, y + cell - 4, 0xFF172338);
            int itemX = x + (cell - 19) / 2;
            int itemY = y + (cell - 19) / 2;
            graphics.m_280480_(reward.stack(), itemX, itemY);
            graphics.m_280370_(f_96547_, reward.stack(), itemX, itemY);
            if (mouseX >= x && mouseX < x + cell - 3 && mouseY >= y && mouseY < y + cell - 3) {
                hovered = reward;
            }
        }
        graphics.m_280653_(f_96547_, Component.m_237115_("screen.quamevik.saved"),
                f_96543_ / 2, f_96544_ - 56, 0xFFB3BCCB);
        // The tooltip is drawn after the whole grid so no later cell covers it.
        if (hovered != null) {
            graphics.m_280153_(f_96547_, hovered.stack(), mouseX, mouseY);
        }
    }
}
