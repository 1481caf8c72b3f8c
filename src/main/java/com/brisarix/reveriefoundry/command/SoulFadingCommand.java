/*
 * Registers the /reveriefoundry soulfading commands, which need permission level 2; each is a thin
 * wrapper over a shared SoulFadingHandler. add and remove call setSystemEnabledForPlayer with true
 * or false for every selected player, and reset calls resetDeathCount. All three send a broadcast
 * success line per player without checking any result from the handler. list reads getPlayerData
 * and prints a header with the entry count. It then prints one line per UUID with name, UUID,
 * enabled state and death count.
 */
package com.brisarix.reveriefoundry.command;

import com.brisarix.reveriefoundry.handler.SoulFadingHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * 灵魂磨损功能命令
 * <p>
 * add        - 为指定玩家启用灵魂磨损。
 * </p>
 * <p>
 * remove     - 为指定玩家禁用灵魂磨损。
 * </p>
 * <p>
 * list      - 列出所有玩家记录，显示玩家名称、UUID、状态以及死亡次数。
 * </p>
 * <p>
 * reset     - 重置指定玩家的死亡次数。
 * </p>
 */
public class SoulFadingCommand {
    /**
     * Given once in the constructor; every subcommand acts on this one handler.
     */
    private final SoulFadingHandler handler;

    /**
     * 构造函数，初始化灵魂磨损命令处理器
     *
     * @param handler 灵魂磨损功能处理器的引用
     */
    public SoulFadingCommand(SoulFadingHandler handler) {
        this.handler = handler;
    }

    /**
     * 注册灵魂磨损功能的命令树到命令调度器
     *
     * @param dispatcher 命令调度器
     */
    public void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Shares the reveriefoundry root literal with GatewayCommand and MomLoveCommand; Brigadier
        // merges the subtrees, and this registration also requires permission level 2.
        dispatcher.register(Commands.literal("reveriefoundry")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("soulfading")
                        // add 子命令
                        .then(Commands.literal("add")
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(ctx -> {
                                            // No result comes back to check, so a player who is
                                            // already enabled still gets the success line, unlike
                                            // momlove add.
                                            for (ServerPlayer player : EntityArgument.getPlayers(ctx, "targets")) {
                                                handler.setSystemEnabledForPlayer(player, true);
                                                ctx.getSource().sendSuccess(() -> Component.translatable(
                                                        "reveriefoundry.soulfading.add.success",
                                                        player.getName().getString()
                                                ), true);
                                            }
                                            return 1;
                                        })
                                )
                        )
                        // remove 子命令
                        .then(Commands.literal("remove")
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(ctx -> {
                                            for (ServerPlayer player : EntityArgument.getPlayers(ctx, "targets")) {
                                                // The same method as add, passed false; the reply is
                                                // success in every case.
                                                handler.setSystemEnabledForPlayer(player, false);
                                                ctx.getSource().sendSuccess(() -> Component.translatable(
                                                        "reveriefoundry.soulfading.remove.success",
                                                        player.getName().getString()
                                                ), true);
                                            }
                                            return 1;
                                        })
                                )
                        )

                        // list 子命令
                        .then(Commands.literal("list")
                                // 列出所有玩家及其状态
                                .executes(ctx -> {
                                    // Every entry in this map becomes one line, in the map's own
                                    // iteration order.
                                    Map<UUID, SoulFadingHandler.PlayerData> players = handler.getPlayerData();

                                    // Returns right after the empty message, so no header with a
                                    // zero count is sent.
                                    if (players.isEmpty()) {
                                        ctx.getSource().sendSuccess(
                                                () -> Component.translatable("reveriefoundry.soulfading.list.empty"), false);
                                        return 1;
                                    }

                                    ctx.getSource().sendSuccess(() -> Component.translatable(
                                            "reveriefoundry.soulfading.list.header",
                                            players.size()
                                    ), false);

                                    for (Map.Entry<UUID, SoulFadingHandler.PlayerData> entry : players.entrySet()) {
                                        // Players who are not online show a fixed placeholder
                                        // name; the UUID beside it still identifies them.
                                        String name = getPlayerName(ctx, entry.getKey());
                                        // The status argument is itself a translatable component
                                        // chosen from enabled, and deaths is passed as a raw
                                        // number for the entry text to place.
                                        ctx.getSource().sendSuccess(() -> Component.translatable(
                                                "reveriefoundry.soulfading.list.entry",
                                                name,
                                                entry.getKey().toString(),
                                                Component.translatable(entry.getValue().enabled
                                                        ? "reveriefoundry.soulfading.status.enabled"
                                                        : "reveriefoundry.soulfading.status.disabled"
                                                ),
                                                entry.getValue().deaths
                                        ), false);
                                    }
                                    return 1;
                                })
                        )

                        // reset 子命令
                        .then(Commands.literal("reset")
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(ctx -> {
                                            // EntityArgument.players() selects only online
                                            // players, so reset, like add and remove, cannot
                                            // target someone offline even if they appear in list.
                                            for (ServerPlayer player : EntityArgument.getPlayers(ctx, "targets")) {
                                                handler.resetDeathCount(player);
                                                ctx.getSource().sendSuccess(() -> Component.translatable(
                                                        "reveriefoundry.soulfading.reset.success",
                                                        player.getName().getString()
                                                ), true);
                                            }
                                            return 1;
                                        })
                                )
                        )
                )
        );
    }

    /**
     * Same lookup as in MomLoveCommand, but it takes the command context to reach the server and
     * falls back to a placeholder string of its own.
     */
    private static String getPlayerName(CommandContext<CommandSourceStack> ctx, UUID uuid) {
        MinecraftServer server = ctx.getSource().getServer();

        ServerPlayer onlinePlayer = server.getPlayerList().getPlayer(uuid);
        if (onlinePlayer != null) {
            return onlinePlayer.getName().getString();
        }

        return "???";
    }
}
