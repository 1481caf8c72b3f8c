// Stand-in for io.redspace.ironsspellbooks.spells.lightning.ChargeSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.lightning;

public class ChargeSpell {
}
