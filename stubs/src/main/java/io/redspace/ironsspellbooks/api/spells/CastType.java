// Stand-in for Iron's Spellbooks' CastType: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

/** How a spell is cast: at once, after a charge-up, or held over time. */
public enum CastType {
	NONE,
	INSTANT,
	LONG,
	CONTINUOUS
}
