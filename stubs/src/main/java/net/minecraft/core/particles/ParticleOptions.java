// Stand-in for net.minecraft.core.particles.ParticleOptions: only what this mod calls.
package net.minecraft.core.particles;

public class ParticleOptions {
}
