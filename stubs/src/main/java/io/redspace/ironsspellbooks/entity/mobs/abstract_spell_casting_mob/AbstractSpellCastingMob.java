// Stand-in for io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob;

public class AbstractSpellCastingMob {
}
