// Stand-in for Minecraft's ProjectileUtil: finding what a moving projectile hits.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
	private ProjectileUtil() {
	}

	/** The nearest entity (passing the filter, inside the box) whose slightly grown box the segment from start to end crosses. */
	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 startVec, Vec3 endVec, AABB boundingBox, Predicate<Entity> filter) {
		return getEntityHitResult(level, projectile, startVec, endVec, boundingBox, filter, 0.3F);
	}

	@Nullable
	public static EntityHitResult getEntityHitResult(Level level, Entity projectile, Vec3 startVec, Vec3 endVec, AABB boundingBox, Predicate<Entity> filter, float inflation) {
		double nearest = Double.MAX_VALUE;
		Entity hit = null;
		Vec3 hitLocation = null;
		for (Entity candidate : level.getEntities(projectile, boundingBox, filter)) {
			AABB box = candidate.getBoundingBox().inflate((double) inflation);
			Optional<Vec3> clip = box.clip(startVec, endVec);
			// Here a start inside the grown box hits at distance zero; the game's overload checks
			// the clip only.
			if (box.contains(startVec)) {
				clip = Optional.of(startVec);
			}
			if (clip.isPresent()) {
				double distance = startVec.distanceToSqr(clip.get());
				if (distance < nearest) {
					hit = candidate;
					hitLocation = clip.get();
					nearest = distance;
				}
			}
		}
		// The game omits the clip point here.
		return hit == null ? null : new EntityHitResult(hit, hitLocation);
	}
}
