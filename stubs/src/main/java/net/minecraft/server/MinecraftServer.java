// Stand-in for Minecraft's net.minecraft.server.MinecraftServer (not the real class): starts, logs players in and out, respawns, ticks, saves.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class MinecraftServer {
    private static final String OVERWORLD = "minecraft:overworld", NETHER = "minecraft:the_nether";
    private final Path gameDir;
    private final Map<String, Level> levels = new HashMap<>();
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private Commands commands;

    public MinecraftServer(Path gameDir) { this.gameDir = gameDir; }
    public Commands getCommands() { return commands; }
    public Level overworld() { return level(OVERWORLD); }
    private Level level(String dimension) { return levels.computeIfAbsent(dimension, d -> new Level(false, d)); }
    private Path dataFile(ServerPlayer player) { return gameDir.resolve("world/playerdata/" + player.m_7755_().getString() + ".dat"); }
    public Collection<ServerPlayer> getPlayers() { return List.copyOf(players.values()); }
    public void op(ServerPlayer player) { operators.add(player.m_7755_().getString()); }
    public int getProfilePermissions(ServerPlayer player) { return operators.contains(player.m_7755_().getString()) ? 4 : 0; }
    /** Saves and disconnects everyone. */
    public void stop() { getPlayers().forEach(this::logout); }

    /** A listener's exception propagates: the start fails. */
    public void start() {
        FMLPaths.loadAbsolutePaths(gameDir);
        commands = new Commands();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent(this));
    }

    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld(), name);
        try {
            if (Files.exists(dataFile(player))) player.load(CompoundTag.readFile(dataFile(player)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        player.f_8906_ = new ServerGamePacketListenerImpl(new Connection(player, Minecraft.m_91087_()), player);
        players.put(name, player);
        joinClient(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The client gets a fresh level and local player for the player's dimension, with no screen open. */
    private void joinClient(ServerPlayer player) {
        Minecraft client = (Minecraft) player.f_8906_.f_9742_.channel();
        client.m_91152_(null);
        client.connection = player.f_8906_.f_9742_;
        client.level = new Level(true, player.m_9236_().dimension);
        client.f_91074_ = new LocalPlayer(client.level, player.m_7755_().getString());
    }

    public void logout(ServerPlayer player) {
        player.m_6915_();
        try {
            Files.createDirectories(dataFile(player).getParent());
            player.save(new CompoundTag()).writeFile(dataFile(player));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        player.discard();
        player.invalidateCaps();
        players.values().remove(player);
        Minecraft client = (Minecraft) player.f_8906_.f_9742_.channel();
        player.f_8906_.f_9742_.disconnect();
        client.f_91074_ = null;
        client.connection = null;
        client.level = null;
    }

    /** Death: the inventory drops where the player died; a new player takes over the connection. */
    public ServerPlayer respawn(ServerPlayer original) {
        original.m_6915_();
        for (int i = 0; i < original.m_150109_().m_6643_(); i++) original.m_36176_(original.m_150109_().removeItemNoUpdate(i), true);
        original.discard();
        ServerPlayer player = new ServerPlayer(this, overworld(), original.m_7755_().getString());
        original.invalidateCaps();
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original, true));
        original.f_8906_.f_9742_.setPlayer(player);
        player.f_8906_ = new ServerGamePacketListenerImpl(original.f_8906_.f_9742_, player);
        players.put(player.m_7755_().getString(), player);
        joinClient(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    /** Moves the player between the overworld and the nether; the client gets a new local player. */
    public void changeDimension(ServerPlayer player) {
        player.m_6915_();
        player.setLevel(level(player.m_9236_().dimension.equals(OVERWORLD) ? NETHER : OVERWORLD));
        joinClient(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    /** Closes menus that are no longer valid, then syncs each open menu. */
    public void tick() {
        for (ServerPlayer player : getPlayers()) {
            if (!player.f_36096_.m_6875_(player)) player.m_6915_();
            player.f_36096_.m_38946_();
        }
    }

    public ServerPlayer getPlayerByName(String name) {
        return players.values().stream().filter(p -> p.m_7755_().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
    }
}
