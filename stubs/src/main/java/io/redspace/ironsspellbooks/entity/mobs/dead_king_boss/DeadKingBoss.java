// Stand-in for Iron's Spellbooks' DeadKingBoss: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.dead_king_boss;

import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;

/**
 * A boss in two phases. Each phase starts from an empty goal set and strikes targets in reach, the
 * final phase twice as often. It goes into the final phase once its health falls to half. It is
 * not hurt by its own doing.
 */
public class DeadKingBoss extends AbstractSpellCastingMob {
	public static final int FIRST_PHASE = 1;
	public static final int FINAL_PHASE = 2;
	public static final int FIRST_PHASE_STRIKE_INTERVAL = 30;
	public static final int FINAL_PHASE_STRIKE_INTERVAL = 15;

	private int phase;

	public DeadKingBoss(EntityType<? extends AbstractSpellCastingMob> entityType, Level level) {
		super(entityType, level);
		this.phase = FIRST_PHASE;
	}

	@Override
	protected void registerGoals() {
		setFirstPhaseGoals();
	}

	private void setFirstPhaseGoals() {
		this.goalSelector.removeAllGoals(goal -> true);
		this.goalSelector.addGoal(2, new StrikeGoal(this, FIRST_PHASE_STRIKE_INTERVAL));
	}

	private void setFinalPhaseGoals() {
		this.goalSelector.removeAllGoals(goal -> true);
		this.goalSelector.addGoal(2, new StrikeGoal(this, FINAL_PHASE_STRIKE_INTERVAL));
	}

	public int getPhase() {
		return phase;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (source.getEntity() == this) {
			return false;
		}
		return super.hurt(source, amount);
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide && phase == FIRST_PHASE && getHealth() <= getMaxHealth() * 0.5f) {
			phase = FINAL_PHASE;
			setFinalPhaseGoals();
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Phase", phase);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		if (tag.contains("Phase")) {
			phase = tag.getInt("Phase");
			if (phase == FINAL_PHASE && !level().isClientSide) {
				setFinalPhaseGoals();
			}
		}
	}

	/** Strikes the target whenever it is within reach, once per interval. It claims no flag, so other goals run beside it. */
	private static class StrikeGoal extends Goal {
		private static final float REACH = 3.0f;
		private final DeadKingBoss boss;
		private final int interval;
		private int cooldown;

		StrikeGoal(DeadKingBoss boss, int interval) {
			this.boss = boss;
			this.interval = interval;
		}

		@Override
		public boolean canUse() {
			LivingEntity target = boss.getTarget();
			return target != null && target.isAlive();
		}

		@Override
		public boolean requiresUpdateEveryTick() {
			return true;
		}

		@Override
		public void tick() {
			if (cooldown > 0) {
				cooldown--;
				return;
			}
			LivingEntity target = boss.getTarget();
			if (target != null && boss.distanceTo(target) <= REACH) {
				boss.doHurtTarget(target);
				cooldown = interval;
			}
		}
	}
}
