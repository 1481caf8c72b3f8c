// Stand-in for Iron's Spellbooks' SpellConfigManager: only what this mod calls.
package io.redspace.ironsspellbooks.api.config;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.HashMap;
import java.util.Map;

/** Per-spell config: a value set for the spell, else the parameter's default for it. */
public class SpellConfigManager {
	private static final Map<String, Map<SpellConfigParameter<?>, Object>> VALUES = new HashMap<>();

	@SuppressWarnings("unchecked")
	public static <T> T getSpellConfigValue(AbstractSpell spell, SpellConfigParameter<T> parameter) {
		Map<SpellConfigParameter<?>, Object> values = VALUES.get(spell.getSpellId());
		if (values != null && values.containsKey(parameter)) {
			return (T) values.get(parameter);
		}
		return parameter.getDefault(spell);
	}

	public static <T> void setSpellConfigValue(AbstractSpell spell, SpellConfigParameter<T> parameter, T value) {
		VALUES.computeIfAbsent(spell.getSpellId(), id -> new HashMap<>()).put(parameter, value);
	}
}
