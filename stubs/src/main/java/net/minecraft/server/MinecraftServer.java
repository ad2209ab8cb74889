// Stand-in for net.minecraft.server.MinecraftServer, not the real class.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.fml.loading.FMLPaths;

public class MinecraftServer {
    private final Path gameDir;
    private final Level overworld = new Level(false), nether = new Level(false);
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Set<String> operators = new HashSet<>();
    private final Commands commands = new Commands();

    public MinecraftServer(Path gameDir) { this.gameDir = gameDir; }
    public Commands getCommands() { return commands; }
    public Level overworld() { return overworld; }
    /**
     * In this stub player data files are named by player name, while the real server names them by
     * the player's UUID.
     */
    private Path dataFile(ServerPlayer player) { return gameDir.resolve("world/playerdata/" + player.m_7755_().getString() + ".dat"); }
    public void op(ServerPlayer player) { operators.add(player.m_7755_().getString()); }
    /**
     * Operators always get level 4 and others 0 here; the real server returns the level stored in
     * that operator's entry.
     */
    public int getProfilePermissions(ServerPlayer player) { return operators.contains(player.m_7755_().getString()) ? 4 : 0; }
    public ServerPlayer getPlayerByName(String name) { return players.get(name); }
    public void stop() { List.copyOf(players.values()).forEach(this::logout); }

    public void start() {
        FMLPaths.loadAbsolutePaths(gameDir);
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    public ServerPlayer login(String name) {
        ServerPlayer player = new ServerPlayer(this, name, new Connection());
        try {
            if (Files.exists(dataFile(player))) player.load(CompoundTag.readFile(dataFile(player)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    public void logout(ServerPlayer player) {
        player.m_6915_();
        try {
            player.save(new CompoundTag()).writeFile(dataFile(player));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        player.discard();
        players.values().remove(player);
        player.f_8906_.f_9742_.disconnect();
        Minecraft client = Minecraft.m_91087_();
        client.f_91074_ = null;
        client.connection = null;
    }

    public ServerPlayer respawn(ServerPlayer original) {
        original.m_6915_();
        original.m_150109_().f_35974_.forEach(stack -> original.m_36176_(stack, true));
        original.discard();
        ServerPlayer player = new ServerPlayer(this, original.m_7755_().getString(), original.f_8906_.f_9742_);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, original));
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
        return player;
    }

    public void changeDimension(ServerPlayer player) {
        player.m_6915_();
        // Only two levels exist, and each call swaps between them; the real method moves the
        // player to a given destination level.
        player.setLevel(player.m_9236_() == overworld ? nether : overworld);
        join(player);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(player));
    }

    private void join(ServerPlayer player) {
        players.put(player.m_7755_().getString(), player);
        Minecraft client = Minecraft.m_91087_();
        client.m_91152_(null);
        client.connection = player.f_8906_.f_9742_;
        client.f_91074_ = new LocalPlayer(new Level(true), player.m_7755_().getString());
    }

    public void tick() {
        for (ServerPlayer player : players.values()) if (!player.f_36096_.m_6875_(player)) player.m_6915_();
    }
}
