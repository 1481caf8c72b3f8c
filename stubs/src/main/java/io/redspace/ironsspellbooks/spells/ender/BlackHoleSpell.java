// Stand-in for io.redspace.ironsspellbooks.spells.ender.BlackHoleSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.ender;

public class BlackHoleSpell {
}
