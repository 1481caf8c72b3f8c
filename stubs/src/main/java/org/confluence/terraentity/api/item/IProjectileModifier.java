// Stand-in for Terra Entity's IProjectileModifier: only what this mod calls.
package org.confluence.terraentity.api.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** An item that adjusts the projectiles fired with it. */
public interface IProjectileModifier<P> {
	void modifyProjectile(Level level, LivingEntity shooter, P projectile);
}
