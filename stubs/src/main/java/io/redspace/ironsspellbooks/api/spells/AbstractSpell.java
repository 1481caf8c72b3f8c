// Stand-in for io.redspace.ironsspellbooks.api.spells.AbstractSpell: only what this mod calls.
package io.redspace.ironsspellbooks.api.spells;

public class AbstractSpell {
}
