// Stand-in for Minecraft's net.minecraft.network.chat.MutableComponent (not the real class): text plus appended parts.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text; // literal text, or the translation key when args != null
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public String getString() {
        StringBuilder out = new StringBuilder(args == null ? text : Language.translate(text, args));
        for (Component sibling : siblings) out.append(sibling.getString());
        return out.toString();
    }

    public MutableComponent m_130946_(String text) { return append(Component.m_237113_(text)); }

    public MutableComponent append(Component part) {
        siblings.add(part);
        return this;
    }

    @Override public String toString() { return getString(); }
}
