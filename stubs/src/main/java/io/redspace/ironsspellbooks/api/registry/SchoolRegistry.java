// Stand-in for Iron's Spellbooks' school registry: the schools the stand-in spells belong to.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

/**
 * Iron's Spellbooks registers each school as a registry entry; this stub keeps only plain
 * constants that are in no registry.
 */
public class SchoolRegistry {
	public static final SchoolType FIRE = new SchoolType(IronsSpellbooks.id("fire"));
	public static final SchoolType ICE = new SchoolType(IronsSpellbooks.id("ice"));
	public static final SchoolType LIGHTNING = new SchoolType(IronsSpellbooks.id("lightning"));
	public static final SchoolType ENDER = new SchoolType(IronsSpellbooks.id("ender"));
	public static final SchoolType BLOOD = new SchoolType(IronsSpellbooks.id("blood"));
	public static final SchoolType ELDRITCH = new SchoolType(IronsSpellbooks.id("eldritch"));
	public static final SchoolType EVOCATION = new SchoolType(IronsSpellbooks.id("evocation"));
	public static final SchoolType HOLY = new SchoolType(IronsSpellbooks.id("holy"));
	public static final SchoolType NATURE = new SchoolType(IronsSpellbooks.id("nature"));
}
