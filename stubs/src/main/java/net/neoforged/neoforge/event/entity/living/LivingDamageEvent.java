// Stand-in for NeoForge's LivingDamageEvent: Pre is fired just before health goes down (the damage
// may still be changed), Post after it went down.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingDamageEvent extends LivingEvent {
	private final DamageSource source;
	private final float originalDamage;

	public LivingDamageEvent(LivingEntity entity, DamageSource source, float originalDamage) {
		super(entity);
		this.source = source;
		this.originalDamage = originalDamage;
	}

	public DamageSource getSource() {
		return source;
	}

	public float getOriginalDamage() {
		return originalDamage;
	}

	public static class Pre extends LivingDamageEvent {
		private float newDamage;

		public Pre(LivingEntity entity, DamageSource source, float damage) {
			super(entity, source, damage);
			this.newDamage = damage;
		}

		/** The damage the hit came in with, and what is left of it now (after absorption). */
		public Pre(LivingEntity entity, DamageSource source, float originalDamage, float newDamage) {
			super(entity, source, originalDamage);
			this.newDamage = newDamage;
		}

		public float getNewDamage() {
			return newDamage;
		}

		public void setNewDamage(float newDamage) {
			this.newDamage = newDamage;
		}
	}

	public static class Post extends LivingDamageEvent {
		private final float newDamage;

		public Post(LivingEntity entity, DamageSource source, float originalDamage, float newDamage) {
			super(entity, source, originalDamage);
			this.newDamage = newDamage;
		}

		public float getNewDamage() {
			return newDamage;
		}
	}
}
