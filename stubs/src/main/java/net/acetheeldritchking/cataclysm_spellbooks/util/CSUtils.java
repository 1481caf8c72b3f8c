// Stand-in for Cataclysm Spellbooks' CSUtils: only what this mod calls.
package net.acetheeldritchking.cataclysm_spellbooks.util;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CSUtils {
	/**
	 * A windmill of halberds around the caster: {@code arms} arms, evenly spread and turned by
	 * {@code rotationOffset} (in turns), each of {@code halberdsPerArm} halberds {@code spacing}
	 * blocks apart starting {@code startDistance} out, at {@code heightOffset} above the caster.
	 * Each halberd hurts the living entities within {@code hitRadius} blocks of it (not the
	 * caster), each at most once, with magic damage from the caster. Returns the halberd spots.
	 */
	public static List<Vec3> spawnHalberdWindmill(int arms, int halberdsPerArm, double spacing, double startDistance, double heightOffset,
			int hitRadius, LivingEntity caster, Level level, float damage, int rotationOffset) {
		List<Vec3> spots = new ArrayList<>();
		List<LivingEntity> hit = new ArrayList<>();
		for (int arm = 0; arm < arms; arm++) {
			double angle = (Math.PI * 2 * arm) / Math.max(1, arms) + rotationOffset * Math.PI * 2;
			for (int i = 0; i < halberdsPerArm; i++) {
				double distance = startDistance + spacing * i;
				Vec3 spot = caster.position().add(Math.cos(angle) * distance, heightOffset, Math.sin(angle) * distance);
				spots.add(spot);
				if (level.isClientSide) {
					continue;
				}
				AABB area = new AABB(spot, spot).inflate(hitRadius);
				for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area, t -> t != caster && !hit.contains(t))) {
					hit.add(target);
					target.hurt(caster.damageSources().indirectMagic(caster, caster), damage);
				}
			}
		}
		return spots;
	}
}
