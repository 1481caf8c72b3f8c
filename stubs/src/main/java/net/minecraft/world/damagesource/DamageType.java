// Stand-in for net.minecraft.world.damagesource.DamageType: only what this mod calls.
package net.minecraft.world.damagesource;

public class DamageType {
}
