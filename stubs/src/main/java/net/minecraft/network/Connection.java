// Stand-in for Minecraft's net.minecraft.network.Connection (not the real class): links the client Minecraft to its server player.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    private ServerPlayer player;
    private Minecraft client;

    public Connection(ServerPlayer player, Minecraft client) { this.player = player; this.client = client; }
    /** The server-side player; it changes on respawn. */
    public ServerPlayer player() { return player; }
    public void setPlayer(ServerPlayer player) { this.player = player; }
    /** The client while connected, else null. */
    public Object channel() { return client; }
    public void disconnect() { client = null; }
}
