// Stand-in for Minecraft's Zombie: a plain hostile mob with the zombie's attributes.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class Zombie extends Monster {
	public Zombie(EntityType<? extends Zombie> entityType, Level level) {
		super(entityType, level);
	}

	public Zombie(Level level) {
		this(net.minecraft.world.entity.EntityType.ZOMBIE, level);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// No spawn-reinforcements attribute here, unlike Minecraft's Zombie.
		return Monster.createMonsterAttributes()
				.add(Attributes.FOLLOW_RANGE, 35.0)
				.add(Attributes.MOVEMENT_SPEED, 0.23F)
				.add(Attributes.ATTACK_DAMAGE, 3.0)
				.add(Attributes.ARMOR, 2.0);
	}
}
