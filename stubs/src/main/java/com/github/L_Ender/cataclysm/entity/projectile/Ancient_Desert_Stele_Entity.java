// Stand-in for com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.projectile;

public class Ancient_Desert_Stele_Entity {
}
