// Stand-in for net.minecraftforge.network.simple.SimpleChannel, not the real class.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Integer, MessageBuilder<?>> byId = new HashMap<>();
    // The example's hook: sees each message the client receives.
    public Consumer<Object> onClientMessage = message -> {};

    /**
     * Ignores the direction argument, so a message is handled whichever way it travels, while
     * Forge handles it only when it arrives in that direction.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) { return new MessageBuilder<>(type, id); }
    public int messageCount() { return byId.size(); }

    public void send(PacketDistributor.PacketTarget target, Object message) {
        if (target.player().f_8906_.f_9742_.channel() != null) deliver(message, null);
    }

    public void sendToServer(Object message) {
        Connection connection = Minecraft.m_91087_().connection;
        if (connection != null) deliver(message, connection.player());
    }

    private <M> void deliver(Object message, ServerPlayer sender) {
        FriendlyByteBuf buffer = new FriendlyByteBuf();
        MessageBuilder<M> sent = (MessageBuilder<M>) byId.values().stream().filter(m -> m.type == message.getClass()).findFirst().get();
        buffer.m_130130_(sent.id);
        sent.encoder.accept((M) message, buffer);
        MessageBuilder<M> received = (MessageBuilder<M>) byId.get(buffer.m_130242_());
        M decoded = received.decoder.apply(buffer);
        if (sender == null) onClientMessage.accept(decoded);
        // Runs the handler at once, inside the sending call, while Forge queues it onto the
        // receiving side's main thread.
        received.handler.accept(decoded, () -> new NetworkEvent.Context(sender));
    }

    public class MessageBuilder<M> {
        private final Class<M> type;
        private final int id;
        private BiConsumer<M, FriendlyByteBuf> encoder;
        private Function<FriendlyByteBuf, M> decoder;
        private BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        MessageBuilder(Class<M> type, int id) { this.type = type; this.id = id; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> encoder) { this.encoder = encoder; return this; }
        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> decoder) { this.decoder = decoder; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { this.handler = handler; return this; }
        public void add() { byId.put(id, this); }
    }
}
