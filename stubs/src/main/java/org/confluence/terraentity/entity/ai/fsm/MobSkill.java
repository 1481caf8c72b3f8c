// Stand-in for Terra Entity's MobSkill: only what this mod calls.
package org.confluence.terraentity.entity.ai.fsm;

import java.util.function.Consumer;

import net.minecraft.world.entity.Mob;

/** One skill of a boss's state machine: an action run on the mob each tick for a set number of ticks. */
public class MobSkill<T extends Mob> {
	private final String id;
	private final int duration;
	private final Consumer<T> action;
	private int timer;

	public MobSkill(String id, int duration, Consumer<T> action) {
		this.id = id;
		this.duration = duration;
		this.action = action;
	}

	public String getId() {
		return id;
	}

	public void start() {
		timer = 0;
	}

	public void tick(T mob) {
		if (!isFinished()) {
			action.accept(mob);
			timer++;
		}
	}

	public boolean isFinished() {
		return timer >= duration;
	}
}
