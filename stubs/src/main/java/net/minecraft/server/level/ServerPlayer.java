// Stand-in for net.minecraft.server.level.ServerPlayer, not the real class.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl f_8906_;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, String name, Connection connection) {
        super(server.overworld(), name);
        this.server = server;
        f_8906_ = new ServerGamePacketListenerImpl(connection);
        connection.setPlayer(this);
    }

    private Minecraft client() { return f_8906_.f_9742_.channel(); }
    /**
     * The action-bar flag is ignored in this stub, while the real class shows such messages above
     * the hotbar instead of in chat.
     */
    public void m_5661_(Component message, boolean actionBar) { if (client() != null) client().show(message.getString()); }
    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this); }
    public void useItem(InteractionHand hand) { m_21120_(hand).use(m_9236_(), this, hand); }

    public void m_6915_() {
        if (client() != null) client().m_91152_(null);
        doCloseContainer();
    }

    public void doCloseContainer() { f_36096_.m_6877_(this); f_36096_ = inventoryMenu; }
}
