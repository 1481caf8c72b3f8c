/*
 * Harmful effect that, once per second on the server, damages its target by one percent of max
 * health with a floor of 1, skipping entities tagged c:boss. When this damage kills the target, an
 * explosion burst of particles is shown and every other living non-boss within five blocks gets
 * the effect for 100 ticks. There is also a 40 percent chance of spawning one of eight listed mobs
 * nearby. Newly infected entities can die and spread the effect again, so it chains through
 * crowds.
 */
package com.brisarix.reveriefoundry.effect;

import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import com.brisarix.reveriefoundry.registry.RFMobEffects;

import java.util.List;
import java.util.Random;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class SelfEvolutionEffect extends MobEffect {
    // Boss 实体标签
    private static final TagKey<EntityType<?>> BOSS = TagKey.create(
            Registries.ENTITY_TYPE,
            ResourceLocation.fromNamespaceAndPath("c", "boss")
    );

    /**
     * One shared Random drives the spawn roll, the mob pick, the spawn offset and particle
     * placement.
     */
    private static final Random RANDOM = new Random();

    // 可刷怪的实体 ID 列表
    private static final List<ResourceLocation> SPAWNABLE_MOB_IDS = List.of(
            ResourceLocation.fromNamespaceAndPath("terra_entity", "fealing"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "blood_crawler"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "drippler"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "crimson_kemera"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "face_monster"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "grubby"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "blood_zombie"),
            ResourceLocation.fromNamespaceAndPath("terra_entity", "bloody_spore")
    );

    public SelfEvolutionEffect() {
        super(MobEffectCategory.HARMFUL, 0x8B00FF);
    }

    @Override
    public boolean applyEffectTick(LivingEntity entity, int amplifier) {
        if (!entity.level().isClientSide) {
            // Bosses return before any damage, so they neither take this damage nor start the
            // death spread.
            if (entity.getType().is(BOSS)) {
                return true;
            }

            float maxHealth = entity.getMaxHealth();
            // At 20 max health, 1% is 0.2, so the floor of 1 applies; at 500 max health the hit is
            // 5. The amplifier does not change the damage.
            float damage = Math.max(1.0f, maxHealth * 0.01f);
            boolean damaged = entity.hurt(RFDamageTypes.causeSelfEvolutionDamage(entity), damage);
            // The spread runs only when this hit landed and left the entity dead.
            if (damaged && !entity.isAlive()) {
                handleKillByTickDamage(entity);
            }
        }

        return true;
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        // The remaining duration counts down, so this fires when it is a multiple of 20, about
        // once per second.
        return duration % 20 == 0;
    }

    /**
     * 处理因 tick 伤害导致的死亡
     */
    private void handleKillByTickDamage(LivingEntity entity) {
        Level level = entity.level();
        // 无论是否继续产生了生成，死亡总会传染
        spawnTntExplosionParticles(entity);
        // A cube reaching 5 blocks from the entity's position along each axis.
        AABB aabb = new AABB(
                entity.getX() - 5.0, entity.getY() - 5.0, entity.getZ() - 5.0,
                entity.getX() + 5.0, entity.getY() + 5.0, entity.getZ() + 5.0
        );
        List<LivingEntity> nearbyEntities = level.getEntitiesOfClass(LivingEntity.class, aabb);

        for (LivingEntity nearby : nearbyEntities) {
            // Skips the dying entity itself, entities already dead and bosses, matching the boss
            // check in applyEffectTick.
            if (nearby == entity || !nearby.isAlive() || nearby.getType().is(BOSS)) {
                continue;
            }

            // 尝试传染死亡 buff
            nearby.addEffect(new MobEffectInstance(
                    RFMobEffects.SELF_EVOLUTION,
                    100, // 5 秒
                    0
            ));
        }

        // 尝试生成可刷怪物
        if (RANDOM.nextFloat() < 0.4f) {
            // nextFloat below 0.4 gives a 40 percent chance per kill; the effect spread above
            // happens either way.
            spawnMob(entity);
        }
    }

    /**
     * 尝试生成可刷怪物
     */
    private void spawnMob(LivingEntity entity) {
        Level level = entity.level();
        // 随机选择一个怪物 ID
        ResourceLocation mobId = SPAWNABLE_MOB_IDS.get(RANDOM.nextInt(SPAWNABLE_MOB_IDS.size()));
        EntityType<?> entityType = BuiltInRegistries.ENTITY_TYPE.get(mobId);

        Entity spawnedEntity = entityType.create(level);
        // Only a Mob result is positioned and added; any other result of create is dropped.
        if (spawnedEntity instanceof Mob mob) {
            // 在濒死单位附近找个位置生成
            mob.setPos(
                    entity.getX() + (RANDOM.nextDouble() - 0.5) * 3.0,
                    entity.getY(),
                    entity.getZ() + (RANDOM.nextDouble() - 0.5) * 3.0
            );

            // The mob sits within 1.5 blocks of the dead entity on X and Z, at the same Y; if the
            // EVENT spawn rules reject that spot, nothing spawns.
            if (mob.checkSpawnRules(level, MobSpawnType.EVENT)) {
                level.addFreshEntity(mob);
            }
        }
    }

    /**
     * 在给定实体位置生成 TNT 爆炸粒子效果
     * @param entity 目标实体
     */
    private static void spawnTntExplosionParticles(LivingEntity entity) {
        Level level = entity.level();
        // Particles are sent from the server level, so this does nothing on the client.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }

        double x = entity.getX();
        // The burst is centred at half the entity's bounding-box height.
        double y = entity.getY() + entity.getBbHeight() / 2.0f;
        double z = entity.getZ();

        // 发送爆炸发射器粒子
        serverLevel.sendParticles(
                net.minecraft.core.particles.ParticleTypes.EXPLOSION_EMITTER,
                x, y, z, 1, 0.0, 0.0, 0.0, 0.0
        );

        // 生成爆炸云粒子
        for (int i = 0; i < 25; i++) {
            // Pitch spans a full turn and the vertical part is halved, which flattens the cloud.
            // Distances from 0.15 to 0.9, scaled by 0.3, keep spawn points within 0.27 blocks of
            // the centre.
            double yaw = RANDOM.nextDouble() * 2.0 * Math.PI;
            double pitch = RANDOM.nextDouble() * 2.0 * Math.PI;
            double dist = RANDOM.nextDouble() * 0.75 + 0.15;
            double offsetX = Math.sin(yaw) * Math.cos(pitch) * dist;
            double offsetY = Math.sin(pitch) * dist * 0.5;
            double offsetZ = Math.cos(yaw) * Math.cos(pitch) * dist;

            serverLevel.sendParticles(
                    net.minecraft.core.particles.ParticleTypes.EXPLOSION,
                    x + offsetX * 0.3,
                    y + offsetY * 0.3,
                    z + offsetZ * 0.3,
                    1,
                    offsetX * 0.2,
                    offsetY * 0.2 + 0.05,
                    offsetZ * 0.2,
                    0.0
            );
        }

        // 生成烟雾粒子增加体积感
        for (int i = 0; i < 12; i++) {
            // The ring radius runs from 0.15 to 1.15, which is 0.045 to 0.345 after scaling. The
            // height is raised by 0.1 plus 0.045 to 0.27.
            double angle = RANDOM.nextDouble() * 2.0 * Math.PI;
            double dist = RANDOM.nextDouble() * 1.0 + 0.15;
            double offsetX = Math.sin(angle) * dist;
            double offsetZ = Math.cos(angle) * dist;
            double offsetY = RANDOM.nextDouble() * 0.75 + 0.15;

            serverLevel.sendParticles(
                    net.minecraft.core.particles.ParticleTypes.POOF,
                    x + offsetX * 0.3,
                    y + offsetY * 0.3 + 0.1,
                    z + offsetZ * 0.3,
                    1,
                    offsetX * 0.05,
                    offsetY * 0.05 + 0.025,
                    offsetZ * 0.05,
                    0.0
            );
        }
    }
}
