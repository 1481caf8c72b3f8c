// Stand-in for net.minecraft.world.phys.AABB: only what this mod calls.
package net.minecraft.world.phys;

public class AABB {
}
