/*
 * Registers the /reveriefoundry gateway commands, which need permission level 2 and control End
 * gateway spawning. enable flips the runtime switch held by EndGatewaySpawner. status reports that
 * switch beside the config value, the config spawn settings and any pending spawn stored in the
 * End level's GatewaySpawnData. force hands off to EndGatewaySpawner.forceSpawnNow, while forceat
 * writes a spawn schedule straight into GatewaySpawnData. Each command returns 1 on success; force
 * and forceat return 0 after a failure message when the End is not loaded or the runtime switch is
 * off.
 */
package com.brisarix.reveriefoundry.command;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.compat.Gateway.EndGatewaySpawner;
import com.brisarix.reveriefoundry.compat.Gateway.GatewaySpawnData;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import java.util.List;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** End Gateway 生成控制命令系统 提供运行时开关、状态查询、和强制生成功能 */
public class GatewayCommand {
  /**
   * One shared generator, used only by forceat to pick a gateway from the config list; it is
   * seeded without reference to the world, so picks differ between runs.
   */
  private static final Random RANDOM = new Random();
  /** 注册命令到分发器 使用 reveriefoundry 作为命令前缀 */
  public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
    // The permission check sits on the root literal, so it gates every subcommand below it. The
    // same root literal is registered by MomLoveCommand and SoulFadingCommand, and Brigadier
    // merges their children under one node.
    dispatcher.register(
        Commands.literal("reveriefoundry")
            .requires(source -> source.hasPermission(2))
            // 注册 Gateway 子命令集合
            .then(
                Commands.literal("gateway")
                    // 开关命令: gateway enable <true|false>
                    .then(
                        Commands.literal("enable")
                            .then(
                                Commands.argument("enabled", BoolArgumentType.bool())
                                    .executes(
                                        context -> {
                                          // Only the runtime flag in EndGatewaySpawner changes;
                                          // Config.COMMON.gatewayEnabled is left as it is, which
                                          // is why status shows both. The reply key follows the
                                          // new value: true sends enable.success and false sends
                                          // enable.fail. Both go through sendSuccess with
                                          // broadcast on, so other operators see the change.
                                          boolean enabled =
                                              BoolArgumentType.getBool(context, "enabled");
                                          EndGatewaySpawner.setEnabled(enabled);

                                          context
                                              .getSource()
                                              .sendSuccess(
                                                  () ->
                                                      Component.translatable(
                                                          enabled
                                                              ? "reveriefoundry.gateway.enable.success"
                                                              : "reveriefoundry.gateway.enable.fail"),
                                                  true);
                                          // Returns 1 whichever value was set.
                                          return 1;
                                        })))
                    // 状态查询命令: gateway status
                    .then(
                        Commands.literal("status")
                            .executes(
                                context -> {
                                  // The two flags are read before the message supplier is built
                                  // and captured by it; the other config values are read inside
                                  // the supplier.
                                  boolean isEnabled = EndGatewaySpawner.isEnabled();
                                  boolean configEnabled = Config.COMMON.gatewayEnabled.get();

                                  ServerLevel endLevel =
                                      context.getSource().getServer().getLevel(Level.END);
                                  // These defaults cover two cases, an End level that is not
                                  // loaded or no spawn scheduled today. Both show the no_pending
                                  // text with no arguments.
                                  String spawnInfoKey = "reveriefoundry.gateway.status.no_pending";
                                  Object[] spawnInfoArgs = new Object[] {};

                                  if (endLevel != null) {
                                    GatewaySpawnData data = GatewaySpawnData.get(endLevel);
                                    // A pending spawn needs both the shouldSpawnToday flag and a
                                    // position; the flag with a null spawnPos still reports
                                    // no_pending.
                                    if (data.shouldSpawnToday && data.spawnPos != null) {
                                      // Ticks left within the current day. For example,
                                      // nextSpawnTick 12000 at day time 30500 gives 30500 % 24000
                                      // = 6500, so remaining is 5500. The result is negative once
                                      // the tick has passed; a tick past midnight counts into the
                                      // next day.
                                      long remaining = data.ticksUntilSpawn(endLevel.getDayTime());
                                      spawnInfoKey = "reveriefoundry.gateway.status.pending";
                                      // The pending text is filled in the order x, y, z, then the
                                      // remaining tick count.
                                      spawnInfoArgs =
                                          new Object[] {
                                            data.spawnPos.getX(),
                                            data.spawnPos.getY(),
                                            data.spawnPos.getZ(),
                                            remaining
                                          };
                                    }
                                  }

                                  // These copies exist because the supplier below captures them,
                                  // and the originals are reassigned, so they are not effectively
                                  // final.
                                  final String finalSpawnInfoKey = spawnInfoKey;
                                  final Object[] finalSpawnInfoArgs = spawnInfoArgs;

                                  context
                                      .getSource()
                                      .sendSuccess(
                                          () -> {
                                            // Runtime and config status use the same
                                            // runtime.enabled and runtime.disabled keys, so both
                                            // read the same way in chat.
                                            Component runtimeStatus =
                                                Component.translatable(
                                                    isEnabled
                                                        ? "reveriefoundry.gateway.status.runtime.enabled"
                                                        : "reveriefoundry.gateway.status.runtime.disabled");

                                            Component configStatus =
                                                Component.translatable(
                                                    configEnabled
                                                        ? "reveriefoundry.gateway.status.runtime.enabled"
                                                        : "reveriefoundry.gateway.status.runtime.disabled");

                                            // Joins one multi-line message onto an empty literal,
                                            // with a newline before each part. The parts are a
                                            // gold title, the runtime flag, the config flag, the
                                            // spawn rate followed by a percent sign, the min and
                                            // max distance followed by " blocks", and finally the
                                            // current spawn text.
                                            return Component.literal("")
                                                .append(
                                                    Component.translatable(
                                                            "reveriefoundry.gateway.status.title")
                                                        .withStyle(ChatFormatting.GOLD))
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.runtime"))
                                                .append(runtimeStatus)
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.config"))
                                                .append(configStatus)
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.spawn_rate"))
                                                .append(
                                                    Component.literal(
                                                        Config.COMMON.gatewaySpawnRate.get()
                                                            + "%"))
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.min_distance"))
                                                .append(
                                                    Component.literal(
                                                        Config.COMMON.gatewayMinDistance.get()
                                                            + " blocks"))
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.max_distance"))
                                                .append(
                                                    Component.literal(
                                                        Config.COMMON.gatewayMaxDistance.get()
                                                            + " blocks"))
                                                .append("\n")
                                                .append(
                                                    Component.translatable(
                                                        "reveriefoundry.gateway.status.current"))
                                                .append(
                                                    Component.translatable(
                                                        finalSpawnInfoKey, finalSpawnInfoArgs));
                                          },
                                          false);

                                  // Broadcast is false above, so the report goes only to the
                                  // command source.
                                  return 1;
                                }))
                    // 强制生成当前Gateway: gateway force
                    .then(
                        Commands.literal("force")
                            .executes(
                                context -> {
                                  // The End level is looked up again on each run; getLevel returns
                                  // null when that dimension is absent, which ends the command
                                  // with 0.
                                  ServerLevel endLevel =
                                      context.getSource().getServer().getLevel(Level.END);

                                  if (endLevel == null) {
                                    context
                                        .getSource()
                                        .sendFailure(
                                            Component.translatable(
                                                "reveriefoundry.gateway.force.fail.end_not_loaded"));
                                    return 0;
                                  }

                                  // Only the runtime flag from EndGatewaySpawner is checked here,
                                  // not the config value.
                                  if (!EndGatewaySpawner.isEnabled()) {
                                    context
                                        .getSource()
                                        .sendFailure(
                                            Component.translatable(
                                                "reveriefoundry.gateway.force.fail.disabled"));
                                    return 0;
                                  }

                                  // Reached only after both checks pass; the success reply is
                                  // broadcast to other operators.
                                  EndGatewaySpawner.forceSpawnNow(endLevel);

                                  context
                                      .getSource()
                                      .sendSuccess(
                                          () ->
                                              Component.translatable(
                                                  "reveriefoundry.gateway.force.success"),
                                          true);

                                  return 1;
                                }))
                    // 在指定位置生成gateway: gateway forceat <x> <z>
                    .then(
                        Commands.literal("forceat")
                            .then(
                                Commands.argument("x", IntegerArgumentType.integer())
                                    .then(
                                        Commands.argument("z", IntegerArgumentType.integer())
                                            .executes(
                                                context -> {
                                                  // x and z are plain integers with no range limit.
                                                  // The height is not taken from the command but fixed
                                                  // at 80 below.
                                                  int x = IntegerArgumentType.getInteger(context, "x");
                                                  int z = IntegerArgumentType.getInteger(context, "z");

                                                  ServerLevel endLevel =
                                                      context.getSource().getServer().getLevel(Level.END);

                                                  if (endLevel == null) {
                                                    context
                                                        .getSource()
                                                        .sendFailure(
                                                            Component.translatable(
                                                                "reveriefoundry.gateway.force.fail.end_not_loaded"));
                                                    return 0;
                                                  }

                                                  if (!EndGatewaySpawner.isEnabled()) {
                                                    context
                                                        .getSource()
                                                        .sendFailure(
                                                            Component.translatable(
                                                                "reveriefoundry.gateway.force.fail.disabled"));
                                                    return 0;
                                                  }

                                                  // 设置下一个生成位置
                                                  GatewaySpawnData data =
                                                      GatewaySpawnData.get(endLevel);

                                                  // 随机选择一个Gateway类型
                                                  List<? extends String> gates = Config.COMMON.gatewayList.get();
                                                  // Config.COMMON.gatewayList must hold at least one
                                                  // entry, since RANDOM.nextInt(0) throws
                                                  // IllegalArgumentException. Each entry has an equal
                                                  // chance.
                                                  String selected = gates.get(RANDOM.nextInt(gates.size()));

                                                  // Overwrites any schedule already stored, replacing
                                                  // position, gateway and flag. status then reports
                                                  // this position, at y 80, as pending.
                                                  data.spawnPos = new BlockPos(x, 80, z);
                                                  data.selectedGateway = selected;
                                                  data.shouldSpawnToday = true;
                                                  // Schedules the spawn 200 ticks (10 seconds at 20
                                                  // ticks per second) after the current time of day.
                                                  // For example, day time 30000 gives 6200, and 23900
                                                  // wraps to 100 of the next day.
                                                  data.nextSpawnTick =
                                                      (int) ((endLevel.getDayTime() + 200) % 24000L);
                                                  // setDirty marks the saved data so the changed
                                                  // schedule is written when the level saves; without
                                                  // it the edit would not be persisted.
                                                  data.setDirty();

                                                  // x and z go into the success text as strings, and
                                                  // the reply is broadcast like force's.
                                                  context
                                                      .getSource()
                                                      .sendSuccess(
                                                          () ->
                                                              Component.translatable(
                                                                  "reveriefoundry.gateway.forceat.success",
                                                                  String.valueOf(x),
                                                                  String.valueOf(z)),
                                                          true);

                                                  return 1;
                                                }))))));
  }
}
