// Stand-in for net.minecraft.world.entity.MoverType: only what this mod calls.
package net.minecraft.world.entity;

public class MoverType {
}
