package com.brisarix.reveriefoundry.compat.ISS;

import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossEntity;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

/**
 * 火焰匕首飞扑
 * The Fire Boss leaps at a target 4 to 12 blocks away. If it comes within STRIKE_REACH during the
 * leap it stabs the target once: its melee attack, and the target burns for BURN_SECONDS. The
 * leap gives up after MAX_LEAP_TICKS, and the next one waits COOLDOWN ticks.
 */
public class FieryDaggerLeapGoal extends Goal {
    private static final double MIN_DISTANCE = 4.0;
    private static final double MAX_DISTANCE = 12.0;
    private static final double STRIKE_REACH = 2.5;
    private static final int COOLDOWN = 100;
    private static final int MAX_LEAP_TICKS = 30;
    private static final float BURN_SECONDS = 5.0f;

    private final FireBossEntity boss;
    private int nextLeapTick;
    private int leapTicks;
    private boolean struck;

    public FieryDaggerLeapGoal(FireBossEntity boss) {
        this.boss = boss;
        this.setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = boss.getTarget();
        if (target == null || !target.isAlive() || boss.tickCount < nextLeapTick) {
            return false;
        }
        double distance = boss.distanceTo(target);
        return distance >= MIN_DISTANCE && distance <= MAX_DISTANCE;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = boss.getTarget();
        return !struck && leapTicks < MAX_LEAP_TICKS && target != null && target.isAlive();
    }

    @Override
    public void start() {
        leapTicks = 0;
        struck = false;
        LivingEntity target = boss.getTarget();
        if (target != null) {
            // A flat push toward the target plus a lift; the horizontal part covers the gap in
            // about ten ticks.
            Vec3 toTarget = target.position().subtract(boss.position());
            boss.setDeltaMovement(toTarget.x * 0.1, 0.5, toTarget.z * 0.1);
        }
    }

    @Override
    public void stop() {
        nextLeapTick = boss.tickCount + COOLDOWN;
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        leapTicks++;
        LivingEntity target = boss.getTarget();
        if (target != null && boss.distanceTo(target) <= STRIKE_REACH) {
            boss.doHurtTarget(target);
            target.igniteForSeconds(BURN_SECONDS);
            struck = true;
        }
    }
}
