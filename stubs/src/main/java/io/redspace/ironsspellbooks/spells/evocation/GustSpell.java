// Stand-in for Iron's Spellbooks' Gust spell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.evocation;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A charged-up gust: living entities within {@link #RANGE} blocks are blown away from the caster. */
public class GustSpell extends AbstractSpell {
	public static final double RANGE = 6.0D;

	public GustSpell() {
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 1;
		this.maxLevel = 10;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return IronsSpellbooks.id("gust");
	}

	@Override
	public SchoolType getSchoolType() {
		return SchoolRegistry.EVOCATION;
	}

	@Override
	public CastType getCastType() {
		return CastType.LONG;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		float strength = getSpellPower(spellLevel, entity) * 0.5f;
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(RANGE), t -> t != entity)) {
			Vec3 away = target.position().subtract(entity.position()).normalize().scale(strength);
			target.setDeltaMovement(target.getDeltaMovement().add(away.x, 0.3D, away.z));
		}
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
