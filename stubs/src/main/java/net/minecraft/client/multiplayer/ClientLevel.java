// Stand-in for net.minecraft.client.multiplayer.ClientLevel: only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.entity.LevelEntityGetter;

/**
 * The client's copy of a world. Particles added to it are made by the client's particle engine
 * (when this is the client's current level) as well as recorded.
 */
public class ClientLevel extends Level {
	public ClientLevel(ResourceKey<Level> dimension, RegistryAccess registryAccess) {
		super(dimension, registryAccess, true);
	}

	/**
	 * Declared here, not only inherited, so that mixins can hook the client's block changes.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
		return super.setBlock(pos, state, flags, recursionLeft);
	}

	/**
	 * Declared here, not only inherited, so that an accessor mixin can reach it.
	 */
	@Override
	protected LevelEntityGetter<Entity> getEntities() {
		return super.getEntities();
	}

	public void addEntity(Entity entity) {
		this.addFreshEntity(entity);
	}

	public Iterable<Entity> entitiesForRendering() {
		return this.getEntities().getAll();
	}

	@Override
	public void addParticle(ParticleOptions particle, boolean force, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
		super.addParticle(particle, force, x, y, z, xSpeed, ySpeed, zSpeed);
		Minecraft minecraft = Minecraft.getInstance();
		if (minecraft.level == this) {
			minecraft.particleEngine.createParticle(particle, x, y, z, xSpeed, ySpeed, zSpeed);
		}
	}
}
