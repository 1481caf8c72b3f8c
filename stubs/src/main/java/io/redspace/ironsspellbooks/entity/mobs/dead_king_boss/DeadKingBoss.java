// Stand-in for io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingBoss: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.dead_king_boss;

public class DeadKingBoss {
}
