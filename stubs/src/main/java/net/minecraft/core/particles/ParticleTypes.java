// Stand-in for net.minecraft.core.particles.ParticleTypes: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
}
