/*
 * Banks HYPERIUS_DAMAGE hits on each target instead of dealing them, then pays the bank out in two
 * ways. Any other hit, except leak and TIANSHA_RELEASE damage, draws up to half its amount from
 * the bank and deals 1.2 times that as a series of delayed bonus hits. Every 10 server ticks, a
 * living entity whose bank exceeds 7% of its maximum health takes a leak hit of 10% of the bank.
 * The bank lives in the HYPERIUS_STORED_DAMAGE attachment; bonus hits are timed on a background
 * scheduler but applied on the server thread.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.attachment.RFAttachments;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class HyperiusDamageHandler {
    private static final float LEAK_THRESHOLD_RATIO = 0.07f;
    /**
     * The gap between bonus hits, converted to milliseconds at 50 ms per tick for the scheduler.
     */
    private static final int MULTI_HIT_DELAY_TICKS = 5;
    private static final int LEAK_INTERVAL_TICKS = 10;
    /**
     * Entity currently taking a bonus segment on the server thread, so that segment is not treated
     * as a new external hit.
     */
    private static LivingEntity releasingSegmentTarget = null;
    /**
     * A single daemon thread used only as a timer; it does no game work itself and does not keep
     * the JVM alive.
     */
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "HyperiusDamageScheduler");
        t.setDaemon(true);
        return t;
    });

    @SubscribeEvent
    public static void onLivingDamagePre(LivingDamageEvent.Pre event) {
        DamageSource source = event.getSource();
        LivingEntity target = event.getEntity();
        float newDamage = event.getNewDamage();

        // Damage of this type is neither banked nor able to trigger a release.
        if (source.is(RFDamageTypes.TIANSHA_RELEASE)) {
            return;
        }

        // Bonus segments pass through untouched and neither add to nor spend the bank.
        if (target == releasingSegmentTarget) {
            return;
        }

        if (source.is(RFDamageTypes.HYPERIUS_DAMAGE)) {
            // The banked hit deals nothing; its full post-modification amount goes into the bank.
            event.setNewDamage(0);
            handleStoredDamage(target, newDamage);
        } else if (!source.is(RFDamageTypes.HYPERIUS_LEAK)) {
            // The triggering hit keeps its own damage; the release only adds separate scheduled
            // hits. Leak hits are excluded, so leaking cannot draw on the bank it is draining.
            handleExternalDamage(target, event.getSource(), event.getNewDamage());
        }
    }

    @SubscribeEvent
    public static void onServerTick(net.neoforged.neoforge.event.tick.ServerTickEvent.Pre event) {
        net.minecraft.server.MinecraftServer server = event.getServer();
        long gameTime = server.overworld().getGameTime();

        // Uses overworld game time for every dimension, so all levels leak on the same ticks.
        if (gameTime % LEAK_INTERVAL_TICKS != 0) {
            return;
        }

        for (net.minecraft.server.level.ServerLevel level : server.getAllLevels()) {
            for (net.minecraft.world.entity.Entity entity : level.getAllEntities()) {
                if (entity instanceof LivingEntity living) {
                    handleLeak(living);
                }
            }
        }
    }

    private static void handleStoredDamage(LivingEntity target, float damageAmount) {
        if (damageAmount <= 0) return;

        float currentStored = target.getData(RFAttachments.HYPERIUS_STORED_DAMAGE);
        float newStored = currentStored + damageAmount;
        target.setData(RFAttachments.HYPERIUS_STORED_DAMAGE, newStored);
    }

    private static void handleExternalDamage(LivingEntity target, DamageSource source, float incomingDamage) {
        float stored = target.getData(RFAttachments.HYPERIUS_STORED_DAMAGE);
        if (stored <= 0) return;

        // Example: a bank of 10 and an incoming 6 consume 3, leaving 7, and schedule 3.6 bonus
        // damage; a 30 hit on a bank of 10 consumes all 10 for 12 bonus.
        float consumeFromStored = Math.min(stored, incomingDamage * 0.5f);
        float newStored = stored - consumeFromStored;
        float bonusDamage = consumeFromStored * 1.2f;

        if (bonusDamage > 0) {
            applyMultiHitDamage(target, bonusDamage, source);
            spawnReleaseEffect(target, bonusDamage);
        }

        target.setData(RFAttachments.HYPERIUS_STORED_DAMAGE, Math.max(0, newStored));
    }

    private static void handleLeak(LivingEntity target) {
        float stored = target.getData(RFAttachments.HYPERIUS_STORED_DAMAGE);
        float threshold = target.getMaxHealth() * LEAK_THRESHOLD_RATIO;

        if (stored <= threshold) return;

        float leakAmount = stored * 0.10f;
        if (leakAmount <= 0) return;

        // Leak damage is typed HYPERIUS_LEAK, which onLivingDamagePre ignores, so it is dealt in
        // full and never triggers a release.
        target.hurt(RFDamageTypes.causeHyperiusLeak(target), leakAmount);

        float newStored = stored - leakAmount;
        // Example at 20 max health: the threshold is 1.4. A bank of 10 leaks 1.0, down to 9.0,
        // while a bank of 1.5 leaks 0.15 and is held at 1.4.
        target.setData(RFAttachments.HYPERIUS_STORED_DAMAGE, Math.max(threshold, newStored));

        spawnLeakEffect(target, leakAmount);
    }

    private static void applyMultiHitDamage(LivingEntity target, float totalDamage, DamageSource source) {
        if (totalDamage <= 0) return;

        if (!(target.level() instanceof net.minecraft.server.level.ServerLevel serverLevel)) return;

        // About one segment per 4 damage, between 1 and 8: 18 damage gives round(4.5) = 5 segments
        // of 3.6, and 50 damage is capped at 8 segments of 6.25.
        int segments = Math.min(8, Math.max(1, Math.round(totalDamage / 4f)));
        float damagePerSegment = totalDamage / segments;

        net.minecraft.server.MinecraftServer server = serverLevel.getServer();

        // Only the UUID and dimension are captured, so each segment looks the target up again and
        // skips it if it has unloaded or died.
        java.util.UUID targetId = target.getUUID();
        ResourceKey<net.minecraft.world.level.Level> dimension = serverLevel.dimension();

        for (int i = 0; i < segments; i++) {
            final int delay = i * MULTI_HIT_DELAY_TICKS;
            // The last segment takes the remainder, so the segments add up to totalDamage despite
            // float rounding.
            final float segmentDamage = (i == segments - 1) ? totalDamage - damagePerSegment * (segments - 1) : damagePerSegment;

            SCHEDULER.schedule(() -> {
                // Hands the hit back to the server thread, so the entity is only touched there.
                server.execute(() -> {
                    net.minecraft.server.level.ServerLevel level = server.getLevel(dimension);
                    if (level == null) return;
                    net.minecraft.world.entity.Entity entity = level.getEntity(targetId);
                    if (!(entity instanceof LivingEntity targetEntity) || !targetEntity.isAlive()) return;
                    // While the marker is set, the re-entrant pre-damage event for this hit skips
                    // banking and release. Restoring the previous value in finally leaves the
                    // marker as it was after a nested segment or an exception from hurt.
                    LivingEntity previous = releasingSegmentTarget;
                    releasingSegmentTarget = targetEntity;
                    try {
                        targetEntity.hurt(source, segmentDamage);
                    } finally {
                        releasingSegmentTarget = previous;
                    }
                });
            }, delay * 50L, TimeUnit.MILLISECONDS);
        }
    }

    private static void spawnReleaseEffect(LivingEntity target, float amount) {
        Level level = target.level();

        if (!(level instanceof ServerLevel serverLevel)) return;

        // One particle per 2 bonus damage, kept between 10 and 30: 3.6 gives 10, and 80 gives 30.
        int particleCount = Math.min(30, Math.max(10, (int)(amount / 2)));

        for (int i = 0; i < particleCount; i++) {
            double offsetX = (target.getRandom().nextDouble() - 0.5) * 2.0;
            double offsetY = target.getRandom().nextDouble() * 2.0;
            double offsetZ = (target.getRandom().nextDouble() - 0.5) * 2.0;

            serverLevel.sendParticles(
                    ParticleTypes.PORTAL,
                    target.getX() + offsetX,
                    target.getY() + offsetY + 0.5,
                    target.getZ() + offsetZ,
                    1,
                    0, 0, 0,
                    0.0
            );
        }
    }

    private static void spawnLeakEffect(LivingEntity target, float amount) {
        Level level = target.level();

        if (!(level instanceof ServerLevel serverLevel)) return;

        // One particle per 3 leak damage, kept between 3 and 15, placed one block above the feet.
        int particleCount = Math.min(15, Math.max(3, (int)(amount / 3)));

        for (int i = 0; i < particleCount; i++) {
            double offsetX = (target.getRandom().nextDouble() - 0.5) * 1.2;
            double offsetZ = (target.getRandom().nextDouble() - 0.5) * 1.2;

            serverLevel.sendParticles(
                    ParticleTypes.END_ROD,
                    target.getX() + offsetX,
                    target.getY() + 1.0,
                    target.getZ() + offsetZ,
                    1,
                    0, 0.1, 0,
                    0.0
            );
        }
    }
}
