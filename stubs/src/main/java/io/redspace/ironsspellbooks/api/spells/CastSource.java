// Stand-in for Iron's Spellbooks' CastSource: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

/** Where a cast comes from. */
public enum CastSource {
	SPELLBOOK,
	SCROLL,
	SWORD,
	MOB,
	COMMAND,
	NONE
}
