// Stand-in for io.redspace.ironsspellbooks.entity.spells.WitherSkullProjectile: only what this mod calls.
package io.redspace.ironsspellbooks.entity.spells;

public class WitherSkullProjectile {
}
