// Stand-in for Additional Attributes' spell helpers: only what this mod calls.
package de.cadentem.additional_attributes.compat.irons_spellbooks;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import net.minecraft.world.entity.LivingEntity;

public class SpellUtils {
	/** Persistent-data key of the spell levels an entity gains on top of the level it casts at. */
	public static final String BONUS_LEVEL_KEY = "additional_attributes:spell_level";

	/** The level a spell is cast at: the given level plus the caster's bonus, at most the spell's max level. */
	public static int calculateSpellLevel(LivingEntity entity, AbstractSpell spell, int level) {
		int bonus = entity.getPersistentData().getInt(BONUS_LEVEL_KEY);
		return Math.max(1, Math.min(spell.getMaxLevel(), level + bonus));
	}
}
