// Stand-in for net.minecraft.world.entity.MobCategory: only what this mod calls.
package net.minecraft.world.entity;

public class MobCategory {
}
