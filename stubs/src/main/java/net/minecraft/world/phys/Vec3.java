// Stand-in for net.minecraft.world.phys.Vec3: only what this mod calls.
package net.minecraft.world.phys;

public class Vec3 {
}
