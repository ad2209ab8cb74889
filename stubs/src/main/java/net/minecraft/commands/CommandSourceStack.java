// Stand-in for Minecraft's net.minecraft.commands.CommandSourceStack (not the real class): the player running a command, and its permission level.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class CommandSourceStack {
    private final ServerPlayer player;
    private final int permission;
    private final MinecraftServer server;

    public CommandSourceStack(ServerPlayer player, int permission, MinecraftServer server) {
        this.player = player;
        this.permission = permission;
        this.server = server;
    }

    public MinecraftServer getServer() { return server; }
    public boolean m_6761_(int level) { return permission >= level; }
    /** Shown in red. */
    public void m_81352_(Component message) { player.sendSystemMessage(Component.m_237113_("[red] " + message.getString())); }
    public ServerPlayer m_81375_() throws CommandSyntaxException { return player; }
    public void m_288197_(Supplier<Component> message, boolean allowLogging) { player.sendSystemMessage(message.get()); }
}
