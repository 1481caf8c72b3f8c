// Stand-in for Minecraft's ParticleOptions: only what this mod calls.
package net.minecraft.core.particles;

/** What a particle to spawn is: its type and any settings of that type. */
public interface ParticleOptions {
	ParticleType<?> getType();
}
