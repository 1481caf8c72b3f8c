// Stand-in for Iron's Spellbooks' Heartstop spell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.blood;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Gives the caster Heartstop for spell power seconds. */
public class HeartstopSpell extends AbstractSpell {
	public HeartstopSpell() {
		this.baseSpellPower = 10;
		this.spellPowerPerLevel = 5;
		this.maxLevel = 3;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return IronsSpellbooks.id("heartstop");
	}

	@Override
	public SchoolType getSchoolType() {
		return SchoolRegistry.BLOOD;
	}

	@Override
	public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		entity.addEffect(new MobEffectInstance(MobEffectRegistry.HEARTSTOP, getDuration(spellLevel, entity), 0, false, false, true));
		super.onCast(world, spellLevel, entity, castSource, playerMagicData);
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		return List.of(Component.translatable("ui.irons_spellbooks.effect_length", Utils.timeFromTicks(getDuration(spellLevel, caster), 1)));
	}

	private int getDuration(int spellLevel, LivingEntity caster) {
		return (int) (getSpellPower(spellLevel, caster) * 20);
	}
}
