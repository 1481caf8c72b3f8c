// Stand-in for Iron's Spellbooks' MagicManager: only what this mod calls.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class MagicManager {
	/**
	 * Spawns particles: a server level sends them to its players, a client level adds them. The
	 * stand-in server sends to every player, so {@code force} changes nothing here.
	 */
	public static void spawnParticles(Level level, ParticleOptions particle, double x, double y, double z, int count,
			double deltaX, double deltaY, double deltaZ, double speed, boolean force) {
		if (level instanceof ServerLevel serverLevel) {
			serverLevel.sendParticles(particle, x, y, z, count, deltaX, deltaY, deltaZ, speed);
		} else {
			for (int i = 0; i < count; i++) {
				double ox = (level.random.nextDouble() * 2 - 1) * deltaX;
				double oy = (level.random.nextDouble() * 2 - 1) * deltaY;
				double oz = (level.random.nextDouble() * 2 - 1) * deltaZ;
				level.addParticle(particle, x + ox, y + oy, z + oz, speed, speed, speed);
			}
		}
	}
}
