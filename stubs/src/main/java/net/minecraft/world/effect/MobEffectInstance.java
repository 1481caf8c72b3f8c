// Stand-in for net.minecraft.world.effect.MobEffectInstance: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffectInstance {
}
