// Stand-in for Iron's Spellbooks' Echoing Strikes spell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.ender;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Gives the caster Echoing Strikes for spell power seconds, its amplifier one below the level. */
public class EchoingStrikesSpell extends AbstractSpell {
	public EchoingStrikesSpell() {
		this.baseSpellPower = 15;
		this.spellPowerPerLevel = 5;
		this.maxLevel = 5;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return IronsSpellbooks.id("echoing_strikes");
	}

	@Override
	public SchoolType getSchoolType() {
		return SchoolRegistry.ENDER;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		entity.addEffect(new MobEffectInstance(MobEffectRegistry.ECHOING_STRIKES, (int) (getSpellPower(spellLevel, entity) * 20), spellLevel - 1, false, false, true));
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}
}
