// Stand-in for Minecraft's Goal: one thing a mob's AI may be doing.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

/**
 * A goal may start when {@link #canUse} holds, runs (ticks) while {@link #canContinueToUse}
 * holds, and is stopped otherwise. Goals with a shared flag (MOVE, LOOK, ...) exclude each other.
 */
public abstract class Goal {
	private final EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

	public abstract boolean canUse();

	public boolean canContinueToUse() {
		return this.canUse();
	}

	public boolean isInterruptable() {
		return true;
	}

	public void start() {
	}

	public void stop() {
	}

	public boolean requiresUpdateEveryTick() {
		return false;
	}

	public void tick() {
	}

	public void setFlags(EnumSet<Goal.Flag> flags) {
		this.flags.clear();
		this.flags.addAll(flags);
	}

	public EnumSet<Goal.Flag> getFlags() {
		return this.flags;
	}

	protected int adjustedTickDelay(int ticks) {
		return this.requiresUpdateEveryTick() ? ticks : reducedTickDelay(ticks);
	}

	protected static int reducedTickDelay(int ticks) {
		return (ticks + 1) / 2;
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName();
	}

	public enum Flag {
		MOVE,
		LOOK,
		JUMP,
		TARGET
	}
}
