// Stand-in for net.minecraft.world.effect.MobEffectCategory: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffectCategory {
}
