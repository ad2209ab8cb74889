// Stand-in for Minecraft's net.minecraft.server.network.ServerGamePacketListenerImpl (not the real class): ties a player to its connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final Connection f_9742_;
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) { this.f_9742_ = connection; this.player = player; }
}
