// Stand-in for Iron's Spellbooks' AbstractSpellCastingMob: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.Level;

/** A mob that casts spells, as a mob (its own magic data). */
public abstract class AbstractSpellCastingMob extends PathfinderMob {
	protected AbstractSpellCastingMob(EntityType<? extends AbstractSpellCastingMob> entityType, Level level) {
		super(entityType, level);
	}

	/** Casts the spell at the level, facing where the mob faces. */
	public void castSpell(AbstractSpell spell, int spellLevel) {
		spell.onCast(level(), spellLevel, this, CastSource.MOB, MagicData.getPlayerMagicData(this));
	}
}
