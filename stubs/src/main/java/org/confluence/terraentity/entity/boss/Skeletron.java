// Stand-in for Terra Entity's Skeletron: only what this mod calls.
package org.confluence.terraentity.entity.boss;

import java.util.EnumSet;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A flying skull boss. It hovers above its target while it is far off; below 30% health it is
 * enraged and stops hovering.
 */
public class Skeletron extends Monster {
	public static final double HOVER_HEIGHT = 4.0D;

	public boolean enraged;

	public Skeletron(EntityType<? extends Skeletron> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	@Override
	protected void registerGoals() {
		this.goalSelector.addGoal(1, new FloatGoal());
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide) {
			enraged = getHealth() < getMaxHealth() * 0.3f;
		}
	}

	/** Hovers over the target while the target is more than 6 blocks off and the boss is calm. */
	public class FloatGoal extends Goal {
		public FloatGoal() {
			this.setFlags(EnumSet.of(Goal.Flag.MOVE));
		}

		@Override
		public boolean canUse() {
			LivingEntity target = Skeletron.this.getTarget();
			return !Skeletron.this.enraged && target != null && Skeletron.this.distanceTo(target) > 6.0F;
		}

		@Override
		public void tick() {
			LivingEntity target = Skeletron.this.getTarget();
			if (target == null) {
				return;
			}
			Vec3 above = target.position().add(0, HOVER_HEIGHT, 0);
			Vec3 offset = above.subtract(Skeletron.this.position());
			if (offset.lengthSqr() > 0.01D) {
				Skeletron.this.setDeltaMovement(offset.normalize().scale(0.3D));
			}
		}
	}
}
