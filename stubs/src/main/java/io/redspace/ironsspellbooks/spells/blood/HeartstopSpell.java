// Stand-in for io.redspace.ironsspellbooks.spells.blood.HeartstopSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.blood;

public class HeartstopSpell {
}
