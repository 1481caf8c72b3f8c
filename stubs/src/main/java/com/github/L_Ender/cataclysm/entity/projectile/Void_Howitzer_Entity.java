// Stand-in for com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity: only what this mod calls.
package com.github.L_Ender.cataclysm.entity.projectile;

public class Void_Howitzer_Entity {
}
