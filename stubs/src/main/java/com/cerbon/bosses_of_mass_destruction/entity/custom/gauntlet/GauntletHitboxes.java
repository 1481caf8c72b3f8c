// Stand-in for Bosses of Mass Destruction's GauntletHitboxes: only what this mod calls.
package com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

/** The Gauntlet's hit areas: while it is shelled (fist closed), hits on it do nothing. */
public class GauntletHitboxes {
	private boolean shelled;

	public void setShelled(boolean shelled) {
		this.shelled = shelled;
	}

	public boolean isShelled() {
		return shelled;
	}

	/** Whether a hit on the Gauntlet deals damage: only while it is open. */
	public boolean shouldDamage(LivingEntity actor, DamageSource damageSource, float amount) {
		return !shelled;
	}
}
