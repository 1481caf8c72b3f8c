// Stand-in for net.minecraft.world.entity.TamableAnimal: only what this mod calls.
package net.minecraft.world.entity;

public class TamableAnimal {
}
