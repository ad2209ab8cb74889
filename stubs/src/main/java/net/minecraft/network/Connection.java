// Stand-in for net.minecraft.network.Connection, not the real class.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
    private ServerPlayer player;
    private Minecraft client = Minecraft.m_91087_();

    public ServerPlayer player() { return player; }
    public void setPlayer(ServerPlayer player) { this.player = player; }
    // The client, or null once disconnected.
    public Minecraft channel() { return client; }
    public void disconnect() { client = null; }
}
