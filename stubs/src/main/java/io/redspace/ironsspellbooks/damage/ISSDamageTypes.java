// Stand-in for Iron's Spellbooks' ISSDamageTypes: only what this mod calls.
package io.redspace.ironsspellbooks.damage;

import io.redspace.ironsspellbooks.IronsSpellbooks;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class ISSDamageTypes {
	public static final ResourceKey<DamageType> FIRE_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, IronsSpellbooks.id("fire_magic"));
	public static final ResourceKey<DamageType> ICE_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, IronsSpellbooks.id("ice_magic"));
	public static final ResourceKey<DamageType> LIGHTNING_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, IronsSpellbooks.id("lightning_magic"));
}
