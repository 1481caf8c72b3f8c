// Stand-in for net.minecraft.client.particle.ParticleEngine: the particle providers and the live
// particles of the client.
package net.minecraft.client.particle;

import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.client.Camera;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

/**
 * A particle is made by the provider registered for its type, kept while alive, ticked with the
 * client and drawn each frame into a buffer for its render type (CUSTOM particles get a buffer
 * too; NO_RENDER ones are skipped).
 */
public class ParticleEngine {
	private final Map<ParticleType<?>, ParticleProvider<?>> providers = new IdentityHashMap<>();
	private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new IdentityHashMap<>();
	private final List<Particle> particles = new ArrayList<>();
	@Nullable
	protected ClientLevel level;

	public ParticleEngine(@Nullable ClientLevel level) {
		this.level = level;
	}

	public void setLevel(@Nullable ClientLevel level) {
		this.level = level;
		this.particles.clear();
	}

	public <T extends ParticleOptions> void register(ParticleType<T> particleType, ParticleProvider<T> provider) {
		this.providers.put(particleType, provider);
	}

	/**
	 * Gives the provider the type's sprite set, which starts empty and is filled by rebind.
	 */
	public <T extends ParticleOptions> void register(ParticleType<T> particleType, SpriteParticleRegistration<T> registration) {
		MutableSpriteSet sprites = new MutableSpriteSet();
		this.spriteSets.put(particleType, sprites);
		this.providers.put(particleType, registration.create(sprites));
	}

	@Nullable
	public ParticleProvider<?> getProvider(ParticleType<?> particleType) {
		return this.providers.get(particleType);
	}

	@Nullable
	public MutableSpriteSet getSpriteSet(ParticleType<?> particleType) {
		return this.spriteSets.get(particleType);
	}

	@Nullable
	public Particle createParticle(ParticleOptions particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		Particle particle = this.makeParticle(particleData, x, y, z, xSpeed, ySpeed, zSpeed);
		if (particle != null) {
			this.add(particle);
		}
		return particle;
	}

	@Nullable
	@SuppressWarnings("unchecked")
	private <T extends ParticleOptions> Particle makeParticle(T particleData, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		ParticleProvider<T> provider = (ParticleProvider<T>) this.providers.get(particleData.getType());
		return provider == null || this.level == null ? null : provider.createParticle(particleData, this.level, x, y, z, xSpeed, ySpeed, zSpeed);
	}

	/**
	 * Adds the particle at once and with no limit. The game's engine instead queues new particles
	 * until its next tick and keeps at most 16384 per render type, dropping the oldest.
	 */
	public void add(Particle particle) {
		this.particles.add(particle);
	}

	public void tick() {
		for (Particle particle : new ArrayList<>(this.particles)) {
			particle.tick();
		}
		this.particles.removeIf(particle -> !particle.isAlive());
	}

	/**
	 * Draws in particle order into the shared translucent or cutout buffer. The game's engine
	 * groups particles by render type and draws each group with that type's own setup.
	 */
	public void render(MultiBufferSource.BufferSource bufferSource, Camera camera, float partialTick) {
		for (Particle particle : new ArrayList<>(this.particles)) {
			ParticleRenderType renderType = particle.getRenderType();
			if (renderType == ParticleRenderType.NO_RENDER) {
				continue;
			}
			VertexConsumer buffer = bufferSource.getBuffer(renderType.isTranslucent() ? RenderType.translucent() : RenderType.cutout());
			particle.render(buffer, camera, partialTick);
		}
		bufferSource.endBatch();
	}

	/**
	 * The live particles, oldest first.
	 */
	public List<Particle> particles() {
		return Collections.unmodifiableList(this.particles);
	}

	public void clearParticles() {
		this.particles.clear();
	}

	public String countParticles() {
		return String.valueOf(this.particles.size());
	}

	@FunctionalInterface
	public interface SpriteParticleRegistration<T extends ParticleOptions> {
		ParticleProvider<T> create(SpriteSet sprites);
	}

	/**
	 * The frames named for a particle type. Frames are picked by age, evenly over the lifetime.
	 */
	public static class MutableSpriteSet implements SpriteSet {
		private List<TextureAtlasSprite> sprites = List.of();

		@Override
		public TextureAtlasSprite get(int age, int lifetime) {
			// Math.max keeps a lifetime of zero from dividing by zero, which the game's sprite set
			// does not guard against.
			return this.sprites.get(age * (this.sprites.size() - 1) / Math.max(1, lifetime));
		}

		@Override
		public TextureAtlasSprite get(RandomSource random) {
			return this.sprites.get(random.nextInt(this.sprites.size()));
		}

		public void rebind(List<TextureAtlasSprite> sprites) {
			this.sprites = List.copyOf(sprites);
		}

		public int size() {
			return this.sprites.size();
		}
	}
}
