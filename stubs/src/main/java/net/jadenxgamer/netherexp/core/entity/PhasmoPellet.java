// Stand-in for the nether mod's PhasmoPellet: only what this mod calls. A ghostly pellet.
package net.jadenxgamer.netherexp.core.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class PhasmoPellet extends ShotgunPellet {
	public PhasmoPellet(EntityType<? extends PhasmoPellet> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	protected float getDamage() {
		return 3.0F;
	}
}
