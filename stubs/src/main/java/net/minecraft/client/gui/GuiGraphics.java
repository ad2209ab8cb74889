// Stand-in for net.minecraft.client.gui.GuiGraphics, not the real class.
package net.minecraft.client.gui;

import java.util.*;
import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraftforge.registries.ForgeRegistries;
import org.joml.Vector3f;

public class GuiGraphics {
    // Paints nothing; records e.g. text "Sell" @171,98.
    public final List<String> drawn = new ArrayList<>();
    private final PoseStack pose = new PoseStack();

    public PoseStack m_280168_() { return pose; }
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { }
    public void m_280653_(Font font, Component text, int centerX, int y, int color) { m_280137_(font, text.getString(), centerX, y, color); }
    public void m_280137_(Font font, String text, int centerX, int y, int color) { text(text, centerX - font.width(text) / 2, y); }

    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        text(text.getString(), x, y);
        return x + font.width(text.getString()) + (dropShadow ? 1 : 0);
    }

    public void m_280480_(ItemStack stack, int x, int y) {
        if (!stack.m_41619_()) record("item " + ForgeRegistries.ITEMS.getKey(stack.m_41720_()) + " x" + stack.m_41613_(), x, y);
    }

    public void m_280370_(Font font, ItemStack stack, int x, int y) {
        String count = "" + stack.m_41613_();
        // Records only the count; vanilla also draws the durability bar and cooldown overlay.
        if (stack.m_41613_() > 1) text(count, x + 17 - font.width(count), y + 9);
    }

    public void m_280153_(Font font, ItemStack stack, int x, int y) {
        // Builds only the name and enchantment lines; vanilla takes the item's full tooltip lines
        // and its tooltip image.
        List<Component> lines = new ArrayList<>(List.of(stack.m_41786_()));
        EnchantmentHelper.m_44831_(stack).forEach((enchantment, level) -> {
            var line = Component.m_237115_("enchantment." + ForgeRegistries.ENCHANTMENTS.getKey(enchantment).toString().replace(':', '.'));
            if (level != 1 || enchantment.m_6586_() != 1) line.m_130946_(" ").append(Component.m_237115_("enchantment.level." + level));
            lines.add(line);
        });
        m_280677_(font, lines, Optional.empty(), x, y);
    }

    public void m_280677_(Font font, List<Component> lines, Optional<TooltipComponent> image, int x, int y) {
        if (!lines.isEmpty()) record("tooltip [" + String.join(" | ", lines.stream().map(Component::getString).toList()) + "]", x, y);
    }

    private void text(String text, int x, int y) { record("text \"" + text + "\"", x, y); }

    private void record(String what, int x, int y) {
        Vector3f at = pose.matrix().transformPosition(x, y, 0, new Vector3f());
        drawn.add(what + " @" + Math.round(at.x) + "," + Math.round(at.y));
    }
}
