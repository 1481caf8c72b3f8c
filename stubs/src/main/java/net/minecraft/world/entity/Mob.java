// Stand-in for net.minecraft.world.entity.Mob: only what this mod calls.
package net.minecraft.world.entity;

public class Mob {
}
