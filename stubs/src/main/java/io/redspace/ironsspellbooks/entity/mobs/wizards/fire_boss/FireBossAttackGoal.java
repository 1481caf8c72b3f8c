// Stand-in for io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossAttackGoal: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss;

public class FireBossAttackGoal {
}
