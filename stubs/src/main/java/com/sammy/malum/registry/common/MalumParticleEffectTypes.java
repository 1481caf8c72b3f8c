// Stand-in for Malum's MalumParticleEffectTypes: only what this mod calls.
package com.sammy.malum.registry.common;

import java.awt.Color;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** Particle effects the server sends: each is set up with a builder and then spawned in a level. */
public class MalumParticleEffectTypes {
	public static final ParticleEffectType SCYTHE_SLASH = new ParticleEffectType("scythe_slash");

	public static class ParticleEffectType {
		private final String name;

		public ParticleEffectType(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public ParticleEffectBuilder createEffect() {
			return new ParticleEffectBuilder(this);
		}
	}

	/**
	 * One slash: from an entity toward a target, lifted by the upward offset and pushed along the
	 * line to the target by the forward offset. Spawning sends sweep particles at that point.
	 */
	public static class ParticleEffectBuilder {
		private final ParticleEffectType type;
		private Entity origin;
		private Entity target;
		private Color color = Color.WHITE;
		private float upwardOffset;
		private float forwardOffset;
		private float horizontalOffset;
		private boolean mirrored;
		private boolean vertical;

		public ParticleEffectBuilder(ParticleEffectType type) {
			this.type = type;
		}

		public ParticleEffectBuilder originatesFrom(Entity origin) {
			this.origin = origin;
			return this;
		}

		public ParticleEffectBuilder targets(Entity target) {
			this.target = target;
			return this;
		}

		public ParticleEffectBuilder color(Color color) {
			this.color = color;
			return this;
		}

		public ParticleEffectBuilder upwardOffset(float offset) {
			this.upwardOffset = offset;
			return this;
		}

		public ParticleEffectBuilder forwardOffset(float offset) {
			this.forwardOffset = offset;
			return this;
		}

		public ParticleEffectBuilder horizontalOffset(float offset) {
			this.horizontalOffset = offset;
			return this;
		}

		/** Half the time the slash is mirrored. */
		public ParticleEffectBuilder mirroredRandomly(RandomSource random) {
			this.mirrored = random.nextBoolean();
			return this;
		}

		public ParticleEffectBuilder verticalSlashRotation() {
			this.vertical = true;
			return this;
		}

		public ParticleEffectType getType() {
			return type;
		}

		public Color getColor() {
			return color;
		}

		public boolean isMirrored() {
			return mirrored;
		}

		public boolean isVertical() {
			return vertical;
		}

		/** The point the slash is drawn at. */
		public Vec3 getPosition() {
			Vec3 from = origin.position().add(0, origin.getBbHeight() * 0.5D + upwardOffset, 0);
			if (target == null) {
				return from;
			}
			Vec3 direction = target.position().subtract(origin.position()).normalize();
			Vec3 side = new Vec3(-direction.z, 0, direction.x).scale(mirrored ? -horizontalOffset : horizontalOffset);
			return from.add(direction.scale(forwardOffset)).add(side);
		}

		public void spawn(ServerLevel level) {
			Vec3 at = getPosition();
			level.sendParticles(ParticleTypes.SWEEP_ATTACK, at.x, at.y, at.z, 1, 0.0D, 0.0D, 0.0D, 0.0D);
		}
	}
}
