// Stand-in for Minecraft's Animal: only what this mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	protected int getBaseExperienceReward() {
		return 1 + this.level().random.nextInt(3);
	}
}
