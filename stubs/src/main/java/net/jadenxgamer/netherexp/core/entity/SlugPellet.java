// Stand-in for the nether mod's SlugPellet: only what this mod calls. A single heavy pellet.
package net.jadenxgamer.netherexp.core.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class SlugPellet extends ShotgunPellet {
	public SlugPellet(EntityType<? extends SlugPellet> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	protected float getDamage() {
		return 8.0F;
	}
}
