// Stand-in for net.minecraft.world.effect.MobEffects: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffects {
}
