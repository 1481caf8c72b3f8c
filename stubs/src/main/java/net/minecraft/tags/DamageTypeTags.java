// Stand-in for Minecraft's DamageTypeTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/** Vanilla damage type tag keys. */
public final class DamageTypeTags {
	public static final TagKey<DamageType> IS_EXPLOSION = bind("is_explosion");
	public static final TagKey<DamageType> IS_FIRE = bind("is_fire");
	public static final TagKey<DamageType> IS_PROJECTILE = bind("is_projectile");
	public static final TagKey<DamageType> IS_FALL = bind("is_fall");
	public static final TagKey<DamageType> BYPASSES_ARMOR = bind("bypasses_armor");
	public static final TagKey<DamageType> BYPASSES_INVULNERABILITY = bind("bypasses_invulnerability");
	public static final TagKey<DamageType> WITCH_RESISTANT_TO = bind("witch_resistant_to");

	private DamageTypeTags() {
	}

	private static TagKey<DamageType> bind(String name) {
		return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(name));
	}
}
