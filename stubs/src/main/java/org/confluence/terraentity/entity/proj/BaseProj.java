// Stand-in for Terra Entity's BaseProj: only what this mod calls.
package org.confluence.terraentity.entity.proj;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

/** A projectile that carries its damage and what it was fired from ({@code W}). */
public abstract class BaseProj<W> extends Projectile {
	protected float damage;
	@Nullable
	protected W weapon;

	protected BaseProj(EntityType<? extends BaseProj<?>> type, Level level) {
		super(type, level);
	}

	public void setDamage(float damage) {
		this.damage = damage;
	}

	public float getDamage() {
		return damage;
	}

	public void setWeapon(W weapon) {
		this.weapon = weapon;
	}

	@Nullable
	public W getWeapon() {
		return weapon;
	}
}
