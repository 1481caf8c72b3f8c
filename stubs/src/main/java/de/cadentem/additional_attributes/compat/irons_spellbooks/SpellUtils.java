// Stand-in for de.cadentem.additional_attributes.compat.irons_spellbooks.SpellUtils: only what this mod calls.
package de.cadentem.additional_attributes.compat.irons_spellbooks;

public class SpellUtils {
}
