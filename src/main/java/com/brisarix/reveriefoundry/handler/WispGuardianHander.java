/*
 * Spawns attacking will-o'-wisps around players who have the WISP_GUARDIAN effect. On the server,
 * every 100 ticks of a player's own tick count, the player tick hook collects hostile living
 * entities in a box around the player. It then creates one WillOWisp per target, owned by the
 * player. The number of wisps and their damage come from the effect amplifier.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.registry.RFMobEffects;

import java.util.List;

import net.jadenxgamer.netherexp.core.entity.WillOWisp;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class WispGuardianHander
{
    /**
     * Wisp spawn check interval (5 seconds = 100 ticks).
     */
    private static final int CHECK_INTERVAL = 100;

    /**
     * Enemy detection radius in blocks.
     */
    private static final double SEARCH_RADIUS = 4.0;

    /**
     * Runs after each player tick and returns early on the client, for dead players, and for
     * players without the effect.
     */
    @SubscribeEvent
    public static void onPlayerTick(final PlayerTickEvent.Post event)
    {
        Player player = event.getEntity();
        if (player.level().isClientSide())
        {
            return;
        }

        if (!player.isAlive())
        {
            return;
        }
        MobEffectInstance effect = player.getEffect(RFMobEffects.WISP_GUARDIAN);
        if (effect == null)
        {
            return;
        }

        // tickCount is per player, so each player is checked every 100 ticks on their own
        // schedule; the ServerLevel cast below relies on the client-side return above.
        if (player.tickCount % CHECK_INTERVAL == 0)
        {
            checkAndSpawnWisps((ServerLevel) player.level(), player, effect);
        }

    }

    /**
     * Wisp护卫效果主逻辑
     * 1. 在玩家周围半径4格内寻找敌对实体
     * 2. 根据效果等级生成对应数量的Wisp
     * 3. 排除自身、已死亡实体、动物和非Mob实体
     */
    private static void checkAndSpawnWisps(ServerLevel level, Player player, MobEffectInstance effect)
    {
        List<LivingEntity> targets = findNearbyEnemies(level, player);
        if (targets.isEmpty())
            return;

        // Amplifiers 0, 1 and 2 give damage 4, 6 and 8 and up to 1, 2 and 3 wisps; any other
        // amplifier falls back to 4 and 1.
        int amplifier = effect.getAmplifier();
        int damage = getDamageByLevel(amplifier);
        int maxTargets = getMaxTargetsByLevel(amplifier);

        // Spawn Wisps
        int spawnCount = Math.min(targets.size(), maxTargets);
        // Only the first spawnCount entries, in the order getEntitiesOfClass returns them, get a
        // wisp, one each; amplifier 1 with five enemies spawns two.
        for (int i = 0; i < spawnCount; i++)
        {
            LivingEntity target = targets.get(i);
            spawnWisp(level, player, target, damage);
        }
    }

    /**
     * 查找玩家周围的敌对实体
     */
    private static List<LivingEntity> findNearbyEnemies(ServerLevel level, Player player)
    {
        // AABB.ofSize takes full edge lengths, so 8 gives a cube reaching 4 blocks each way from
        // the player's position; its corners lie farther than 4 blocks.
        AABB searchBox = AABB.ofSize(
                player.position(),
                SEARCH_RADIUS * 2,
                SEARCH_RADIUS * 2,
                SEARCH_RADIUS * 2
        );

        // Animals are rejected even when they are mobs. A mob is kept if it is targeting this
        // player or can attack the player, and any other living entity, including other players,
        // is rejected.
        return level.getEntitiesOfClass(LivingEntity.class, searchBox, entity ->
        {
            // 排除自己
            if (entity == player)
                return false;
            // 排除已死亡实体
            if (!entity.isAlive())
                return false;
            // 排除动物
            if (entity instanceof Animal)
                return false;
            // 检查是否是敌对实体
            if (entity instanceof Mob mob)
            {
                // 主动攻击玩家的敌对生物
                if (mob.getTarget() == player)
                    return true;
                // 可攻击玩家的生物
                return mob.canAttack(player);
            }
            return false;
        });
    }

    /**
     * 在玩家周围创建Wisp实体。
     */
    private static void spawnWisp(ServerLevel level, Player player, LivingEntity target, int damage)
    {
        // The wisp appears at a random angle and 1 to 3 blocks out horizontally, one block above
        // the player's feet.
        double angle = level.random.nextDouble() * 2 * Math.PI;
        double distance = 1.0 + level.random.nextDouble() * 2.0;

        double x = player.getX() + Math.cos(angle) * distance;
        double y = player.getY() + 1.0;
        double z = player.getZ() + Math.sin(angle) * distance;

        WillOWisp wisp = new WillOWisp(player, level, target, x, y, z, damage);
        wisp.setOwner(player);

        level.addFreshEntity(wisp);
    }

    /**
     * 根据效果等级获取Wisp伤害值。
     */
    private static int getDamageByLevel(int amplifier)
    {
        return switch (amplifier)
        {
            case 0 -> 4;
            case 1 -> 6;
            case 2 -> 8;
            default -> 4;
        };
    }

    /**
     * 根据效果等级获取最大Wisp数量。
     */
    private static int getMaxTargetsByLevel(int amplifier)
    {
        return switch (amplifier)
        {
            case 0 -> 1;
            case 1 -> 2;
            case 2 -> 3;
            default -> 1;
        };
    }
}
