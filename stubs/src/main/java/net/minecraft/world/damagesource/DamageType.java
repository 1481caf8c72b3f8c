// Stand-in for Minecraft's DamageType: only what this mod calls.
package net.minecraft.world.damagesource;

/**
 * A kind of damage as the damage_type data files describe it: the translation key part of its
 * death message, how it scales with difficulty, the exhaustion it causes, and its hurt effect.
 */
public record DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects, DeathMessageType deathMessageType) {
	public DamageType(String msgId, DamageScaling scaling, float exhaustion) {
		this(msgId, scaling, exhaustion, DamageEffects.HURT, DeathMessageType.DEFAULT);
	}

	public DamageType(String msgId, DamageScaling scaling, float exhaustion, DamageEffects effects) {
		this(msgId, scaling, exhaustion, effects, DeathMessageType.DEFAULT);
	}

	public DamageType(String msgId, float exhaustion, DamageEffects effects) {
		this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion, effects);
	}

	public DamageType(String msgId, float exhaustion) {
		this(msgId, DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER, exhaustion);
	}
}
