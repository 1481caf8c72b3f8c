// Stand-in for Minecraft's Mob: only what this mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.Level;

/**
 * A living entity with AI: goals (run by its goal selectors on the server each tick) and a target.
 * Goals are registered when the mob is made on a server-side level.
 */
public abstract class Mob extends LivingEntity {
	/** Public, as NeoForge's access transformer makes it. */
	public final GoalSelector goalSelector;
	/** Public, as NeoForge's access transformer makes it. */
	public final GoalSelector targetSelector;
	@Nullable
	private LivingEntity target;
	private boolean persistenceRequired;
	private boolean noAi;
	private boolean aggressive;
	private boolean leftHanded;

	protected Mob(EntityType<? extends Mob> entityType, Level level) {
		super(entityType, level);
		this.goalSelector = new GoalSelector();
		this.targetSelector = new GoalSelector();
		if (level != null && !level.isClientSide()) {
			this.registerGoals();
		}
	}

	protected void registerGoals() {
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
	}

	@Nullable
	public LivingEntity getTarget() {
		return this.target;
	}

	public void setTarget(@Nullable LivingEntity target) {
		this.target = target;
	}

	public boolean isAggressive() {
		return this.aggressive;
	}

	public void setAggressive(boolean aggressive) {
		this.aggressive = aggressive;
	}

	public boolean isLeftHanded() {
		return this.leftHanded;
	}

	public void setLeftHanded(boolean leftHanded) {
		this.leftHanded = leftHanded;
	}

	public boolean isNoAi() {
		return this.noAi;
	}

	public void setNoAi(boolean noAi) {
		this.noAi = noAi;
	}

	public boolean isPersistenceRequired() {
		return this.persistenceRequired;
	}

	public void setPersistenceRequired() {
		this.persistenceRequired = true;
	}

	/** Whether the mob may spawn where it stands: where the walk-target value is not negative. */
	public boolean checkSpawnRules(Level level, MobSpawnType spawnType) {
		return this.getWalkTargetValue(this.blockPosition(), level) >= 0.0F;
	}

	public float getWalkTargetValue(BlockPos pos, Level level) {
		return 0.0F;
	}

	/**
	 * A melee hit: ATTACK_DAMAGE as mob-attack damage; a hit that lands pushes the target back by
	 * ATTACK_KNOCKBACK and records the target as the last one hurt.
	 */
	public boolean doHurtTarget(Entity target) {
		float damage = (float) this.getAttributeValue(Attributes.ATTACK_DAMAGE);
		DamageSource source = this.damageSources().mobAttack(this);
		boolean hurt = target.hurt(source, damage);
		if (hurt) {
			float knockback = this.getAttributes().hasAttribute(Attributes.ATTACK_KNOCKBACK) ? (float) this.getAttributeValue(Attributes.ATTACK_KNOCKBACK) : 0.0F;
			if (knockback > 0.0F && target instanceof LivingEntity livingTarget) {
				livingTarget.knockback((double) (knockback * 0.5F), (double) Mth.sin(this.getYRot() * (float) (Math.PI / 180.0)), (double) (-Mth.cos(this.getYRot() * (float) (Math.PI / 180.0))));
			}
			this.setLastHurtMob(target);
		}
		return hurt;
	}

	/** Runs the goals and target goals. */
	protected void serverAiStep() {
		this.targetSelector.tick();
		this.goalSelector.tick();
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (!this.level().isClientSide() && !this.isNoAi()) {
			this.serverAiStep();
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("PersistenceRequired", this.persistenceRequired);
		tag.putBoolean("LeftHanded", this.leftHanded);
		if (this.noAi) {
			tag.putBoolean("NoAI", true);
		}
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.persistenceRequired = tag.getBoolean("PersistenceRequired");
		this.leftHanded = tag.getBoolean("LeftHanded");
		this.noAi = tag.getBoolean("NoAI");
	}
}
