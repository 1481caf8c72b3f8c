// Stand-in for Minecraft's WrappedGoal: a goal with its priority and running state.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public class WrappedGoal extends Goal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	/** A goal of lower priority number may take over a running one that can be interrupted. */
	public boolean canBeReplacedBy(WrappedGoal other) {
		return this.isInterruptable() && other.getPriority() < this.getPriority();
	}

	@Override
	public boolean canUse() {
		return this.goal.canUse();
	}

	@Override
	public boolean canContinueToUse() {
		return this.goal.canContinueToUse();
	}

	@Override
	public boolean isInterruptable() {
		return this.goal.isInterruptable();
	}

	@Override
	public void start() {
		if (!this.isRunning) {
			this.isRunning = true;
			this.goal.start();
		}
	}

	@Override
	public void stop() {
		if (this.isRunning) {
			this.isRunning = false;
			this.goal.stop();
		}
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return this.goal.requiresUpdateEveryTick();
	}

	@Override
	public void tick() {
		this.goal.tick();
	}

	@Override
	public void setFlags(EnumSet<Goal.Flag> flags) {
		this.goal.setFlags(flags);
	}

	@Override
	public EnumSet<Goal.Flag> getFlags() {
		return this.goal.getFlags();
	}

	public boolean isRunning() {
		return this.isRunning;
	}

	public int getPriority() {
		return this.priority;
	}

	public Goal getGoal() {
		return this.goal;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		return other != null && this.getClass() == other.getClass() && this.goal.equals(((WrappedGoal) other).goal);
	}

	@Override
	public int hashCode() {
		return this.goal.hashCode();
	}
}
