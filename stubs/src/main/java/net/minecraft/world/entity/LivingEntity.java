// Stand-in for net.minecraft.world.entity.LivingEntity: only what this mod calls.
package net.minecraft.world.entity;

public class LivingEntity {
}
