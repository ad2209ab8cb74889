// Stand-in for net.minecraft.commands.CommandSourceStack, not the real class.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public record CommandSourceStack(ServerPlayer player) {
    public boolean m_6761_(int level) { return player.server.getProfilePermissions(player) >= level; }
    /**
     * In this stub the failure text only gets a literal "[red] " prefix, where the real class
     * colours the message red.
     */
    public void m_81352_(Component message) { player.m_5661_(Component.m_237113_("[red] " + message.getString()), false); }
    public ServerPlayer m_81375_() { return player; }
    public void m_288197_(Supplier<Component> message, boolean allowLogging) { player.m_5661_(message.get(), false); }
}
