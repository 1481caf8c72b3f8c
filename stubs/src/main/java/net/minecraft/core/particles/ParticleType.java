// Stand-in for net.minecraft.core.particles.ParticleType: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleType<T> {
}
