// Stand-in for Forge's net.minecraftforge.network.NetworkEvent (not the real class): holds the Context given to message handlers.
package net.minecraftforge.network;

import net.minecraft.server.level.ServerPlayer;

public class NetworkEvent {
    /** sender: the sending player on the server side, null on the client. */
    public record Context(NetworkDirection getDirection, ServerPlayer getSender) {}
}
