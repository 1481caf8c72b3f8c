// Stand-in for net.minecraft.client.renderer.item.CompassItemPropertyFunction: only what this mod calls.
package net.minecraft.client.renderer.item;

import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The compass needle: the fraction of a turn (0 to 1) from the holder's facing to the target. With
 * no target, a target in another dimension, or the holder standing on it, the needle spins.
 */
public class CompassItemPropertyFunction implements ClampedItemPropertyFunction {
	public static final int DEFAULT_ROTATION = 0;
	/**
	 * A spinning needle turns this fraction of a turn per game tick.
	 */
	private static final double SPIN_PER_TICK = 1.0 / 40.0;

	public final CompassTarget compassTarget;

	public CompassItemPropertyFunction(CompassTarget compassTarget) {
		this.compassTarget = compassTarget;
	}

	@Override
	public float unclampedCall(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed) {
		// With no holder the needle stays at 0, whereas the game first falls back to the stack's
		// entity representation, such as an item frame.
		if (entity == null) {
			return DEFAULT_ROTATION;
		}
		if (level == null && entity.level() instanceof ClientLevel clientLevel) {
			level = clientLevel;
		}
		return level == null ? DEFAULT_ROTATION : this.getCompassRotation(stack, level, seed, entity);
	}

	private float getCompassRotation(ItemStack stack, ClientLevel level, int seed, Entity entity) {
		GlobalPos target = this.compassTarget.getPos(level, stack, entity);
		long gameTime = level.getGameTime();
		return !this.isValidCompassTargetPos(entity, target)
				? getRandomlySpinningRotation(seed, gameTime)
				: getRotationTowardsCompassTarget(entity, target.pos());
	}

	private static float getRandomlySpinningRotation(int seed, long gameTime) {
		// The spin is a fixed rate from game time plus a per-seed offset, where the game moves a
		// spinning needle with a random wobble.
		double seedOffset = (double) Math.floorMod(seed * 2654435761L, 1000L) / 1000.0;
		return (float) positiveModulo(gameTime * SPIN_PER_TICK + seedOffset, 1.0);
	}

	private static float getRotationTowardsCompassTarget(Entity entity, BlockPos pos) {
		double angleToTarget = Math.atan2(pos.getZ() + 0.5 - entity.getZ(), pos.getX() + 0.5 - entity.getX()) / (Math.PI * 2.0);
		double facing = positiveModulo(entity.getYRot() / 360.0, 1.0);
		return (float) positiveModulo(0.5 - (facing - 0.25 - angleToTarget), 1.0);
	}

	private boolean isValidCompassTargetPos(Entity entity, @Nullable GlobalPos target) {
		if (target == null || !Objects.equals(target.dimension(), entity.level().dimension())) {
			return false;
		}
		double dx = target.pos().getX() + 0.5 - entity.getX();
		double dy = target.pos().getY() + 0.5 - entity.getY();
		double dz = target.pos().getZ() + 0.5 - entity.getZ();
		return dx * dx + dy * dy + dz * dz >= 1.0E-5;
	}

	private static double positiveModulo(double value, double divisor) {
		double result = value % divisor;
		return result < 0.0 ? result + divisor : result;
	}

	@FunctionalInterface
	public interface CompassTarget {
		@Nullable
		GlobalPos getPos(ClientLevel level, ItemStack stack, Entity entity);
	}
}
