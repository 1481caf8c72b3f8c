// Stand-in for io.redspace.ironsspellbooks.spells.ender.EchoingStrikesSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.ender;

public class EchoingStrikesSpell {
}
