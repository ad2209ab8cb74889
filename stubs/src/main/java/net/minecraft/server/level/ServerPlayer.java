// Stand-in for Minecraft's net.minecraft.server.level.ServerPlayer (not the real class): the server's player, linked to the client by its connection.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl f_8906_;
    private int containerCounter;

    public ServerPlayer(MinecraftServer server, Level level, String name) { super(level, name); this.server = server; }
    /** The client on the other end of the connection, or null when there is none. */
    private Minecraft client() { return f_8906_ == null ? null : (Minecraft) f_8906_.f_9742_.channel(); }
    public void sendSystemMessage(Component message) { if (client() != null) client().show(message.getString()); }
    @Override public void m_5661_(Component message, boolean actionBar) { sendSystemMessage(message); }
    public int nextContainerCounter() { return containerCounter = containerCounter % 100 + 1; }
    public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(this, server.getProfilePermissions(this), server); }
    public InteractionResultHolder<ItemStack> useItem(InteractionHand hand) { return m_21120_(hand).use(m_9236_(), this, hand); }

    /** Tells the client to close its screen, then closes the menu here. */
    @Override
    public void m_6915_() {
        Minecraft client = client();
        if (client != null) {
            client.m_91152_(null);
            if (client.f_91074_ != null) client.f_91074_.f_36096_ = client.f_91074_.inventoryMenu;
        }
        doCloseContainer();
    }

    public void doCloseContainer() {
        f_36096_.m_6877_(this);
        f_36096_ = inventoryMenu;
    }
}
