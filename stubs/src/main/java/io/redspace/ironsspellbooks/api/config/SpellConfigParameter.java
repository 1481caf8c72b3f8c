// Stand-in for Iron's Spellbooks' SpellConfigParameter: only what this mod calls.
package io.redspace.ironsspellbooks.api.config;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import java.util.function.Function;

/** A per-spell config value with the default it takes from the spell itself. */
public class SpellConfigParameter<T> {
	public static final SpellConfigParameter<Boolean> ENABLED = new SpellConfigParameter<>("enabled", spell -> true);
	public static final SpellConfigParameter<Integer> MAX_LEVEL = new SpellConfigParameter<>("max_level", AbstractSpell::getMaxLevel);
	public static final SpellConfigParameter<SchoolType> SCHOOL = new SpellConfigParameter<>("school", AbstractSpell::getSchoolType);

	private final String name;
	private final Function<AbstractSpell, T> defaultValue;

	private SpellConfigParameter(String name, Function<AbstractSpell, T> defaultValue) {
		this.name = name;
		this.defaultValue = defaultValue;
	}

	public String getName() {
		return name;
	}

	public T getDefault(AbstractSpell spell) {
		return defaultValue.apply(spell);
	}

	@Override
	public String toString() {
		return name;
	}
}
