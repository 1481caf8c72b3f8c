// Stand-in for net.minecraft.world.effect.MobEffect: only what this mod calls.
package net.minecraft.world.effect;

public class MobEffect {
}
