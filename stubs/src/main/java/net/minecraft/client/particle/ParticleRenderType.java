// Stand-in for net.minecraft.client.particle.ParticleRenderType: how a group of particles is drawn.
package net.minecraft.client.particle;

public interface ParticleRenderType {
	ParticleRenderType TERRAIN_SHEET = new Named("TERRAIN_SHEET", false);
	ParticleRenderType PARTICLE_SHEET_OPAQUE = new Named("PARTICLE_SHEET_OPAQUE", false);
	ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new Named("PARTICLE_SHEET_TRANSLUCENT", true);
	ParticleRenderType PARTICLE_SHEET_LIT = new Named("PARTICLE_SHEET_LIT", false);
	/**
	 * Particles that draw through their own buffers; they get no sheet buffer.
	 */
	ParticleRenderType CUSTOM = new Named("CUSTOM", false);
	ParticleRenderType NO_RENDER = new Named("NO_RENDER", false);

	default boolean isTranslucent() {
		return false;
	}

	record Named(String name, boolean translucent) implements ParticleRenderType {
		@Override
		public boolean isTranslucent() {
			return this.translucent;
		}

		@Override
		public String toString() {
			return this.name;
		}
	}
}
