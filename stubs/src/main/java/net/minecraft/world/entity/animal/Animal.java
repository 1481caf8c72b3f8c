// Stand-in for net.minecraft.world.entity.animal.Animal: only what this mod calls.
package net.minecraft.world.entity.animal;

public class Animal {
}
