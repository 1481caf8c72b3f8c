// Stand-in for Minecraft's ParticleTypes: only what this mod calls.
package net.minecraft.core.particles;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/** Vanilla particle types, registered in the particle type registry when this class loads. */
public final class ParticleTypes {
	/**
	 * Only these seventeen vanilla particle types are registered in this stub; the game registers
	 * many more, so any other vanilla particle id is missing from PARTICLE_TYPE.
	 */
	public static final SimpleParticleType CLOUD = register("cloud", false);
	public static final SimpleParticleType ELECTRIC_SPARK = register("electric_spark", true);
	public static final SimpleParticleType END_ROD = register("end_rod", false);
	public static final SimpleParticleType EXPLOSION = register("explosion", true);
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter", true);
	public static final SimpleParticleType FLASH = register("flash", false);
	public static final SimpleParticleType HEART = register("heart", false);
	public static final SimpleParticleType POOF = register("poof", true);
	public static final SimpleParticleType PORTAL = register("portal", false);
	public static final SimpleParticleType SOUL = register("soul", false);
	public static final SimpleParticleType SOUL_FIRE_FLAME = register("soul_fire_flame", false);
	public static final SimpleParticleType FLAME = register("flame", false);
	public static final SimpleParticleType SMOKE = register("smoke", false);
	public static final SimpleParticleType CRIT = register("crit", false);
	public static final SimpleParticleType ENCHANTED_HIT = register("enchanted_hit", false);
	public static final SimpleParticleType SWEEP_ATTACK = register("sweep_attack", true);
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager", false);

	private ParticleTypes() {
	}

	private static SimpleParticleType register(String name, boolean overrideLimiter) {
		return Registry.register(BuiltInRegistries.PARTICLE_TYPE, ResourceLocation.withDefaultNamespace(name), new SimpleParticleType(overrideLimiter));
	}
}
