// Stand-in for Forge's net.minecraftforge.network.simple.SimpleChannel (not the real class): encodes each message with its id, decodes it on the other side, runs its handler.
package net.minecraftforge.network.simple;

import java.util.HashMap;
import java.util.Map;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    /** False when the channel refuses its own version: then no message gets through. */
    private final boolean connected;
    private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();
    private final Map<Class<?>, MessageBuilder<?>> byType = new HashMap<>();

    /** Plain hook for the example: sees each message the client receives, before its handler. */
    public Consumer<Object> onClientMessage;

    public SimpleChannel(boolean connected) { this.connected = connected; }
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(this, type, id, direction); }
    public int messageCount() { return byId.size(); }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        for (ServerPlayer player : target.players()) {
            if (player.f_8906_ != null && player.f_8906_.f_9742_.channel() != null) deliver(message, NetworkDirection.PLAY_TO_CLIENT, null);
        }
    }

    /** The client's connection's server player is the sender; without a connection nothing is sent. */
    public void sendToServer(Object message) {
        Connection connection = Minecraft.m_91087_().connection;
        if (connection != null && connection.channel() != null) deliver(message, NetworkDirection.PLAY_TO_SERVER, connection.player());
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(Object message, NetworkDirection direction, ServerPlayer sender) {
        MessageBuilder<M> sent = (MessageBuilder<M>) byType.get(message.getClass());
        if (sent == null) throw new IllegalArgumentException("Unregistered message " + message.getClass().getName());
        if (!connected) return;
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        buffer.m_130130_(sent.id);
        sent.encoder.accept((M) message, buffer);
        MessageBuilder<M> received = (MessageBuilder<M>) byId.get(buffer.m_130242_());
        if (received.direction != direction) throw new IllegalStateException(received.type.getSimpleName() + " is " + received.direction + ", sent " + direction);
        NetworkEvent.Context context = new NetworkEvent.Context(direction, sender);
        M decoded = received.decoder.apply(buffer);
        if (direction == NetworkDirection.PLAY_TO_CLIENT && onClientMessage != null) onClientMessage.accept(decoded);
        received.handler.accept(decoded, () -> context);
    }

    public static class MessageBuilder<M> {
        private final SimpleChannel channel;
        private final Class<M> type;
        private final int id;
        private final NetworkDirection direction;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        private MessageBuilder(SimpleChannel channel, Class<M> type, int id, NetworkDirection direction) {
            this.channel = channel;
            this.type = type;
            this.id = id;
            this.direction = direction;
        }

        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        /** The handler runs as soon as the message arrives, which here is already the game thread. */
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { this.handler = handler; return this; }

        public void add() {
            if (channel.byId.putIfAbsent(id, this) != null) throw new IllegalStateException("Message index " + id + " is already registered");
            channel.byType.put(type, this);
        }
    }
}
