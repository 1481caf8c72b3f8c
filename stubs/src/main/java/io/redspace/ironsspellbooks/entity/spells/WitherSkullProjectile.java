// Stand-in for Iron's Spellbooks' WitherSkullProjectile: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/** A flying skull: it hurts the entity it hits with magic from its caster, and breaks on any impact. */
public class WitherSkullProjectile extends AbstractMagicProjectile {
	public WitherSkullProjectile(EntityType<? extends WitherSkullProjectile> type, Level level) {
		super(type, level);
	}

	@Override
	public float getSpeed() {
		return 0.8f;
	}

	@Override
	protected void onHit(HitResult hitResult) {
		super.onHit(hitResult);
		if (!level().isClientSide) {
			discard();
		}
	}

	@Override
	protected void onHitEntity(EntityHitResult hitResult) {
		hitResult.getEntity().hurt(damageSources().indirectMagic(this, getOwner()), getDamage());
	}
}
