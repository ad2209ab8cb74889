// Stand-in for net.minecraft.network.chat.MutableComponent, not the real class.
package net.minecraft.network.chat;

import java.util.*;
import java.util.stream.Collectors;
import net.minecraft.locale.Language;

/**
 * Keeps only text and appended siblings in this stub, with no style, unlike vanilla, where
 * components also carry a style.
 */
public class MutableComponent implements Component {
    private final String text; // literal text, or the translation key when args != null
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public String getString() { return (args == null ? text : Language.translate(text, args)) + siblings.stream().map(Component::getString).collect(Collectors.joining()); }
    public MutableComponent m_130946_(String text) { return append(Component.m_237113_(text)); }

    public MutableComponent append(Component part) {
        siblings.add(part);
        return this;
    }

    @Override public String toString() { return getString(); }
}
