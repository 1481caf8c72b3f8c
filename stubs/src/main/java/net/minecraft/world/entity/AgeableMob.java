// Stand-in for Minecraft's AgeableMob: a mob with an age (negative while a baby).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.Level;

public abstract class AgeableMob extends PathfinderMob {
	protected int age;

	protected AgeableMob(EntityType<? extends AgeableMob> entityType, Level level) {
		super(entityType, level);
	}

	public int getAge() {
		return this.age;
	}

	public void setAge(int age) {
		// Unlike Minecraft, this sets no synced baby flag and runs no age-boundary hook.
		this.age = age;
	}

	@Override
	public boolean isBaby() {
		return this.age < 0;
	}

	public void setBaby(boolean baby) {
		this.setAge(baby ? -24000 : 0);
	}

	@Override
	public void aiStep() {
		super.aiStep();
		if (this.isAlive() && !this.level().isClientSide()) {
			if (this.age < 0) {
				this.age++;
			} else if (this.age > 0) {
				this.age--;
			}
		}
	}

	@Override
	protected void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putInt("Age", this.age);
	}

	@Override
	protected void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		this.age = tag.getInt("Age");
	}
}
