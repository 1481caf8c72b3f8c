// Stand-in for io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

public class AbstractMagicProjectile {
}
