// Stand-in for net.minecraft.world.damagesource.DamageSource: only what this mod calls.
package net.minecraft.world.damagesource;

public class DamageSource {
}
