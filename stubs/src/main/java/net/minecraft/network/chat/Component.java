// Stand-in for net.minecraft.network.chat.Component, not the real class.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;

/**
 * Makes literal text or translatable text with or without arguments; vanilla offers many more
 * factories.
 */
public interface Component extends Message {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(key, new Object[0]); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(key, args); }
}
