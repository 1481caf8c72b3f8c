// Stand-in for Cataclysm's ScreenShake_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.effect;

import com.github.L_Ender.cataclysm.init.ModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * A screen shake felt within its radius: full strength for its duration, then fading out over its
 * fade ticks, then gone.
 */
public class ScreenShake_Entity extends Entity {
	private float radius;
	private float magnitude;
	private int duration;
	private int fadeDuration;

	public ScreenShake_Entity(EntityType<? extends ScreenShake_Entity> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}

	/** Starts a shake at the spot (on the server; clients get it as an entity). */
	public static void ScreenShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeDuration) {
		if (level.isClientSide) {
			return;
		}
		ScreenShake_Entity shake = new ScreenShake_Entity(ModEntities.SCREEN_SHAKE.get(), level);
		shake.radius = radius;
		shake.magnitude = magnitude;
		shake.duration = duration;
		shake.fadeDuration = fadeDuration;
		shake.setPos(pos);
		level.addFreshEntity(shake);
	}

	/** How hard the shake is felt at the point now: 0 outside the radius. */
	public float getShakeAmount(Vec3 at) {
		if (at.distanceTo(position()) > radius) {
			return 0.0f;
		}
		if (tickCount <= duration) {
			return magnitude;
		}
		int fading = tickCount - duration;
		return fadeDuration <= 0 ? 0.0f : magnitude * Math.max(0.0f, 1.0f - (float) fading / fadeDuration);
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide && tickCount > duration + fadeDuration) {
			discard();
		}
	}
}
