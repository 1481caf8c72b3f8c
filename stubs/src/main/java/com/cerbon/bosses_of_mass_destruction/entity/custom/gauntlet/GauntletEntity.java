// Stand-in for Bosses of Mass Destruction's Gauntlet boss: what the stand-in block spawns.
package com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A floating fist boss; its hitboxes decide whether a hit counts. */
public class GauntletEntity extends Monster {
	private final GauntletHitboxes hitboxes = new GauntletHitboxes();

	public GauntletEntity(EntityType<? extends GauntletEntity> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	public GauntletHitboxes getHitboxes() {
		return hitboxes;
	}

	@Override
	public boolean hurt(DamageSource source, float amount) {
		if (!hitboxes.shouldDamage(this, source, amount)) {
			return false;
		}
		return super.hurt(source, amount);
	}
}
