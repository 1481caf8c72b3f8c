// Stand-in for io.redspace.ironsspellbooks.spells.evocation.GustSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.evocation;

public class GustSpell {
}
