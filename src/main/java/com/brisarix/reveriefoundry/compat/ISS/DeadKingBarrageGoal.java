package com.brisarix.reveriefoundry.compat.ISS;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingBoss;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * 亡灵之王的法术连发目标
 * The Dead King casts one spell at its target in barrages: castCount casts, CAST_SPACING ticks
 * apart, each at a random level from minLevel to maxLevel. Between barrages it waits a random
 * minInterval to maxInterval ticks. All barrage goals claim LOOK, so only one barrage runs at a
 * time.
 */
public class DeadKingBarrageGoal extends Goal {
    /** Ticks between two casts of the same barrage. */
    private static final int CAST_SPACING = 10;

    private final DeadKingBoss boss;
    private final AbstractSpell spell;
    private final int minLevel;
    private final int maxLevel;
    private final int minInterval;
    private final int maxInterval;
    private final int castCount;

    private int nextBarrageTick;
    private int castsLeft;
    private int castTimer;

    public DeadKingBarrageGoal(DeadKingBoss boss, AbstractSpell spell, int minLevel, int maxLevel, int minInterval, int maxInterval, int castCount) {
        this.boss = boss;
        this.spell = spell;
        this.minLevel = minLevel;
        this.maxLevel = Math.max(minLevel, maxLevel);
        this.minInterval = minInterval;
        this.maxInterval = Math.max(minInterval, maxInterval);
        this.castCount = castCount;
        // The first barrage also waits one interval, so the goals added together do not all fire
        // on the first tick.
        this.nextBarrageTick = boss.tickCount + randomInterval();
        this.setFlags(EnumSet.of(Goal.Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        LivingEntity target = boss.getTarget();
        return target != null && target.isAlive() && boss.tickCount >= nextBarrageTick;
    }

    @Override
    public boolean canContinueToUse() {
        LivingEntity target = boss.getTarget();
        return castsLeft > 0 && target != null && target.isAlive();
    }

    @Override
    public void start() {
        castsLeft = castCount;
        castTimer = 0;
    }

    @Override
    public void stop() {
        castsLeft = 0;
        nextBarrageTick = boss.tickCount + randomInterval();
    }

    @Override
    public boolean requiresUpdateEveryTick() {
        return true;
    }

    @Override
    public void tick() {
        if (castTimer > 0) {
            castTimer--;
            return;
        }
        LivingEntity target = boss.getTarget();
        if (target == null) {
            return;
        }
        faceTarget(target);
        int spellLevel = minLevel + boss.getRandom().nextInt(maxLevel - minLevel + 1);
        boss.castSpell(spell, spellLevel);
        castsLeft--;
        castTimer = CAST_SPACING;
    }

    /** Turns the boss's body and head toward the target's middle, so the spell is aimed at it. */
    private void faceTarget(LivingEntity target) {
        double dx = target.getX() - boss.getX();
        double dz = target.getZ() - boss.getZ();
        double dy = target.getY() + target.getBbHeight() * 0.5 - boss.getEyeY();
        float yaw = (float) (Math.toDegrees(Math.atan2(dz, dx)) - 90.0);
        float pitch = (float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)));
        boss.setYRot(yaw);
        boss.setYHeadRot(yaw);
        boss.setXRot(pitch);
    }

    private int randomInterval() {
        return minInterval + boss.getRandom().nextInt(maxInterval - minInterval + 1);
    }
}
