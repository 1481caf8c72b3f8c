// Stand-in for Iron's Spellbooks' Charge spell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.lightning;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Charges the caster: the Charged effect for spell power seconds, its amplifier one below the level. */
public class ChargeSpell extends AbstractSpell {
	public ChargeSpell() {
		this.baseSpellPower = 30;
		this.spellPowerPerLevel = 10;
		this.maxLevel = 3;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return IronsSpellbooks.id("charge");
	}

	@Override
	public SchoolType getSchoolType() {
		return SchoolRegistry.LIGHTNING;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		entity.addEffect(new MobEffectInstance(MobEffectRegistry.CHARGED, (int) (getSpellPower(spellLevel, entity) * 20), spellLevel - 1, false, false, true));
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		return List.of(
				Component.translatable("ui.irons_spellbooks.damage", percent(getPercentAttackDamage(spellLevel, caster))),
				Component.translatable("ui.irons_spellbooks.speed", percent(getPercentSpeed(spellLevel, caster))),
				Component.translatable("ui.irons_spellbooks.spell_power", percent(getPercentSpellPower(spellLevel, caster))));
	}

	private float getPercentAttackDamage(int spellLevel, LivingEntity entity) {
		return spellLevel * 0.1f * 100f;
	}

	private float getPercentSpeed(int spellLevel, LivingEntity entity) {
		return spellLevel * 0.2f * 100f;
	}

	private float getPercentSpellPower(int spellLevel, LivingEntity entity) {
		return spellLevel * 0.05f * 100f;
	}

	private static String percent(float value) {
		return Math.round(value) + "%";
	}
}
