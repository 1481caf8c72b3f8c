// Stand-in for net.minecraft.core.particles.SimpleParticleType: only what this mod calls.
package net.minecraft.core.particles;

public class SimpleParticleType {
}
