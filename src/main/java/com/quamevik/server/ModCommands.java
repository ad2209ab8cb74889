/*
 * Registers the mcpuntos command (get, add, remove) for a target player, along with quamevik shop
 * and quamevik reload. Point changes go through the capability's checked add and remove methods.
 * After a successful change, the new balance is pushed to the client with ShopService.sync and
 * then reported to the command source.
 */
package com.quamevik.server;

import com.quamevik.points.PointsProvider;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.io.IOException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public final class ModCommands {
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // This requires predicate sits on the root mcpuntos node, so it gates get, add and remove
        // alike.
        var points = Commands.m_82127_("mcpuntos").requires(source -> source.m_6761_(2));
        points.then(Commands.m_82127_("get").then(Commands.m_82129_("jugador", EntityArgument.m_91466_()).executes(ctx -> {
            ServerPlayer player = EntityArgument.m_91474_(ctx, "jugador");
            ctx.getSource().m_288197_(() -> Component.m_237110_("command.quamevik.balance", player.m_5446_(),
                    PointsProvider.get(player).getPoints()), false);
            // The balance is also the command's integer result, which makes it visible to execute
            // store.
            return PointsProvider.get(player).getPoints();
        })));
        // The loop builds add and remove from one body, and the captured flag picks addPoints or
        // removePoints. IntegerArgumentType.integer(1) rejects amounts below 1 before execution.
        for (boolean add : new boolean[]{true, false}) {
            points.then(Commands.m_82127_(add ? "add" : "remove")
                    .then(Commands.m_82129_("jugador", EntityArgument.m_91466_())
                    .then(Commands.m_82129_("cantidad", IntegerArgumentType.integer(1)).executes(ctx -> {
                        ServerPlayer player = EntityArgument.m_91474_(ctx, "jugador");
                        int amount = IntegerArgumentType.getInteger(ctx, "cantidad");
                        var cap = PointsProvider.get(player);
                        boolean changed = add ? cap.addPoints(amount) : cap.removePoints(amount);
                        // False means the wallet refused the change, for example adding 10 to a
                        // balance of Integer.MAX_VALUE - 5, or removing 50 from a balance of 20.
                        // The points are untouched, the command returns 0, and no sync is sent.
                        if (!changed) {
                            ctx.getSource().m_81352_(Component.m_237115_("command.quamevik.failed"));
                            return 0;
                        }
                        ShopService.sync(player);
                        ctx.getSource().m_288197_(() -> Component.m_237110_("command.quamevik.balance",
                                player.m_5446_(), cap.getPoints()), true);
                        return 1;
                    }))));
        }
        dispatcher.register(points);
        dispatcher.register(Commands.m_82127_("quamevik")
                .then(Commands.m_82127_("shop").executes(ctx -> { ShopService.open(ctx.getSource().m_81375_());
                    return 1;
                }))
                .then(Commands.m_82127_("reload").requires(source -> source.m_6761_(2)).executes(ctx -> {
                    try {
                        // If load throws IOException, the message is shown and 0 is returned. Load
                        // replaces prices only after both files parse, so the previous prices
                        // remain in effect.
                        PricingConfig.load();
                        ctx.getSource().m_288197_(() -> Component.m_237115_("command.quamevik.reloaded"), true);
                        return 1;
                    } catch (IOException exception) {
                        ctx.getSource().m_81352_(Component.m_237113_(exception.getMessage()));
                        return 0;
                    }
                })));
    }
}
