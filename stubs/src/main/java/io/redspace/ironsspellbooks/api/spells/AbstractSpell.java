// Stand-in for Iron's Spellbooks' AbstractSpell: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

/**
 * A spell: an id, a school, a level range and a power that grows with the level and with the
 * caster's spell power attribute. Casting runs {@link #onCast}.
 */
public abstract class AbstractSpell {
	/** Power at level 1; each level above adds {@link #spellPowerPerLevel}. */
	protected int baseSpellPower = 1;
	protected int spellPowerPerLevel = 1;
	protected int maxLevel = 5;

	public AbstractSpell() {
	}

	public abstract ResourceLocation getSpellResource();

	public abstract SchoolType getSchoolType();

	public String getSpellId() {
		return getSpellResource().toString();
	}

	public int getMaxLevel() {
		return maxLevel;
	}

	public CastType getCastType() {
		return CastType.INSTANT;
	}

	/** Level power times the caster's power multiplier (a non-living source counts as 1). */
	public float getSpellPower(int spellLevel, @Nullable Entity sourceEntity) {
		float levelPower = baseSpellPower + spellPowerPerLevel * (spellLevel - 1);
		if (sourceEntity instanceof LivingEntity living) {
			return levelPower * getEntityPowerMultiplier(living);
		}
		return levelPower;
	}

	/** The caster's spell power attribute value; 1 with no caster or no such attribute. */
	public float getEntityPowerMultiplier(@Nullable LivingEntity entity) {
		if (entity == null) {
			return 1f;
		}
		AttributeInstance power = entity.getAttribute(AttributeRegistry.SPELL_POWER);
		return power == null ? 1f : (float) power.getValue();
	}

	/** The shared part of every cast: the caster's magic data records it. Spells add their effect. */
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		MagicData data = playerMagicData != null ? playerMagicData : MagicData.getPlayerMagicData(entity);
		data.recordCast(this, spellLevel, castSource);
	}

	/** Lines the spell adds to its tooltip at this level. */
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		return List.of();
	}

	@Override
	public String toString() {
		return getSpellId();
	}
}
