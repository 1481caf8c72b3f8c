// Stand-in for io.redspace.ironsspellbooks.spells.eldritch.AbyssalShroudSpell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.eldritch;

public class AbyssalShroudSpell {
}
