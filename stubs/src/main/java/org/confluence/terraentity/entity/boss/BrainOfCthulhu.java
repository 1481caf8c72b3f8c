// Stand-in for Terra Entity's BrainOfCthulhu: only what this mod calls.
package org.confluence.terraentity.entity.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A boss that drifts toward its target. */
public class BrainOfCthulhu extends Monster {
	public BrainOfCthulhu(EntityType<? extends BrainOfCthulhu> type, Level level) {
		super(type, level);
		this.setNoGravity(true);
	}
}
