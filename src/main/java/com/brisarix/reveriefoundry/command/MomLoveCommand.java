/*
 * Registers the /reveriefoundry momlove commands, which need permission level 2, and turns them
 * into calls on a shared MomLoveHandler that holds a set of player UUIDs. add and remove run once
 * per selected player and report each one on its own. Each uses the boolean returned by the
 * handler call to pick a success or a failure message. list prints a header with the count and
 * then one line per UUID, naming the player only when online.
 */
package com.brisarix.reveriefoundry.command;

import com.brisarix.reveriefoundry.handler.MomLoveHandler;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;
import java.util.Set;
import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * 母爱加持功能的命令处理器
 * <p>
 * 提供以下命令：
 * - /reveriefoundry momlove add <players> - 将玩家添加到加持名单
 * - /reveriefoundry momlove remove <players> - 将玩家从加持名单中移除
 * - /reveriefoundry momlove list - 列出当前加持名单
 * </p>
 */
public class MomLoveCommand {
    /**
     * Set once in the constructor; every run of these commands reads and changes this one handler.
     */
    private final MomLoveHandler handler;

    /**
     * 构造函数
     *
     * @param handler 母爱加持处理器的引用
     */
    public MomLoveCommand(MomLoveHandler handler) {
        this.handler = handler;
    }

    /**
     * 注册命令到命令调度器
     *
     * @param dispatcher 命令调度器
     */
    public void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        // Adds momlove under the reveriefoundry root literal shared with the other command
        // classes; Brigadier merges the subtrees.
        dispatcher.register(Commands.literal("reveriefoundry")
                .requires(source -> source.hasPermission(2))
                .then(Commands.literal("momlove")
                        .then(Commands.literal("add")
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(ctx -> add(ctx, EntityArgument.getPlayers(ctx, "targets")))
                                )
                        )
                        .then(Commands.literal("remove")
                                .then(Commands.argument("targets", EntityArgument.players())
                                        .executes(ctx -> remove(ctx, EntityArgument.getPlayers(ctx, "targets")))
                                )
                        )
                        .then(Commands.literal("list")
                                .executes(this::list)
                        )
                )
        );
    }

    /**
     * 将指定玩家添加到母爱加持名单
     *
     * @param context 命令上下文
     * @param players 要添加的玩家集合
     * @return 命令执行结果 (1 表示成功)
     */
    private int add(CommandContext<CommandSourceStack> context, Collection<ServerPlayer> players) {
        // Each player gets a reply of its own, so a selector matching three players sends three
        // lines, which may mix success and failure.
        for (ServerPlayer player : players) {
            // A false return is reported with the duplicate key. Success replies are broadcast to
            // operators, while failures go only to the sender.
            if (handler.addPlayer(player.getUUID())) {
                context.getSource().sendSuccess(() -> Component.translatable(
                        "reveriefoundry.momlove.add.success",
                        player.getName().getString()
                ), true);
            } else {
                context.getSource().sendFailure(Component.translatable(
                        "reveriefoundry.momlove.add.fail.duplicate",
                        player.getName().getString()
                ));
            }
        }
        // Returns 1 whether or not any player was added.
        return 1;
    }

    /**
     * 从母爱加持名单中移除指定玩家
     *
     * @param context 命令上下文
     * @param players 要移除的玩家集合
     * @return 命令执行结果 (1 表示成功)
     */
    private int remove(CommandContext<CommandSourceStack> context, Collection<ServerPlayer> players) {
        for (ServerPlayer player : players) {
            // A false return is reported with the not_found key; the reply split between broadcast
            // and sender matches add.
            if (handler.removePlayer(player.getUUID())) {
                context.getSource().sendSuccess(() -> Component.translatable(
                        "reveriefoundry.momlove.remove.success",
                        player.getName().getString()
                ), true);
            } else {
                context.getSource().sendFailure(Component.translatable(
                        "reveriefoundry.momlove.remove.fail.not_found",
                        player.getName().getString()
                ));
            }
        }
        return 1;
    }

    /**
     * 列出当前母爱加持名单中的所有玩家
     *
     * @param context 命令上下文
     * @return 命令执行结果 (1 表示成功)
     */
    private int list(CommandContext<CommandSourceStack> context) {
        Set<UUID> uuids = handler.getPlayers();
        MinecraftServer server = context.getSource().getServer();

        // An empty set sends this single line and no header.
        if (uuids.isEmpty()) {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "reveriefoundry.momlove.list.empty"
            ), false);
        } else {
            context.getSource().sendSuccess(() -> Component.translatable(
                    "reveriefoundry.momlove.list.header",
                    uuids.size()
            ), false);
            for (UUID uuid : uuids) {
                // The name is resolved before the reply supplier is built, so each lookup runs
                // once and the supplier captures a plain string.
                String playerName = getPlayerName(server, uuid);
                context.getSource().sendSuccess(() -> Component.translatable(
                        "reveriefoundry.momlove.list.entry",
                        playerName,
                        uuid.toString()
                ), false);
            }
        }
        return 1;
    }

    /**
     * Only online players are found through the player list; an offline UUID gets a fixed
     * placeholder name, and list still prints the UUID beside it.
     */
    private static String getPlayerName(MinecraftServer server, UUID uuid) {
        ServerPlayer onlinePlayer = server.getPlayerList().getPlayer(uuid);
        if (onlinePlayer != null) {
            return onlinePlayer.getName().getString();
        }

        return "？？？";
    }
}
