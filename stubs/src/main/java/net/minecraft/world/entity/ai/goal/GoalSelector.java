// Stand-in for Minecraft's GoalSelector: a mob's goals by priority.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * Each tick: running goals that can no longer continue stop; then each goal that can start does,
 * unless a running goal holding one of its flags has equal or higher priority (a lower number);
 * then the running goals tick.
 */
public class GoalSelector {
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);
	private final Set<WrappedGoal> availableGoals = new LinkedHashSet<>();
	private final EnumSet<Goal.Flag> disabledFlags = EnumSet.noneOf(Goal.Flag.class);

	public GoalSelector() {
	}

	public void addGoal(int priority, Goal goal) {
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void removeAllGoals(Predicate<Goal> filter) {
		this.availableGoals.removeIf(wrapped -> {
			if (filter.test(wrapped.getGoal())) {
				wrapped.stop();
				return true;
			}
			return false;
		});
	}

	public void removeGoal(Goal goal) {
		for (WrappedGoal wrapped : this.availableGoals) {
			if (wrapped.getGoal() == goal && wrapped.isRunning()) {
				wrapped.stop();
			}
		}
		this.availableGoals.removeIf(wrapped -> wrapped.getGoal() == goal);
	}

	private static boolean goalContainsAnyFlags(WrappedGoal goal, EnumSet<Goal.Flag> flags) {
		for (Goal.Flag flag : goal.getFlags()) {
			if (flags.contains(flag)) {
				return true;
			}
		}
		return false;
	}

	private static boolean goalCanBeReplacedForAllFlags(WrappedGoal goal, Map<Goal.Flag, WrappedGoal> lockedFlags) {
		for (Goal.Flag flag : goal.getFlags()) {
			if (!lockedFlags.getOrDefault(flag, NO_GOAL).canBeReplacedBy(goal)) {
				return false;
			}
		}
		return true;
	}

	private static final WrappedGoal NO_GOAL = new WrappedGoal(Integer.MAX_VALUE, new Goal() {
		@Override
		public boolean canUse() {
			return false;
		}
	}) {
		@Override
		public boolean isRunning() {
			return false;
		}
	};

	public void tick() {
		for (WrappedGoal wrapped : this.availableGoals) {
			if (wrapped.isRunning() && (goalContainsAnyFlags(wrapped, this.disabledFlags) || !wrapped.canContinueToUse())) {
				wrapped.stop();
			}
		}
		this.lockedFlags.entrySet().removeIf(entry -> !entry.getValue().isRunning());
		for (WrappedGoal wrapped : this.availableGoals) {
			if (!wrapped.isRunning() && !goalContainsAnyFlags(wrapped, this.disabledFlags)
					&& goalCanBeReplacedForAllFlags(wrapped, this.lockedFlags) && wrapped.canUse()) {
				for (Goal.Flag flag : wrapped.getFlags()) {
					WrappedGoal previous = this.lockedFlags.getOrDefault(flag, NO_GOAL);
					previous.stop();
					this.lockedFlags.put(flag, wrapped);
				}
				wrapped.start();
			}
		}
		this.tickRunningGoals(true);
	}

	public void tickRunningGoals(boolean tickAllRunning) {
		for (WrappedGoal wrapped : this.availableGoals) {
			if (wrapped.isRunning() && (tickAllRunning || wrapped.requiresUpdateEveryTick())) {
				wrapped.tick();
			}
		}
	}

	public Set<WrappedGoal> getAvailableGoals() {
		return this.availableGoals;
	}

	public void disableControlFlag(Goal.Flag flag) {
		this.disabledFlags.add(flag);
	}

	public void enableControlFlag(Goal.Flag flag) {
		this.disabledFlags.remove(flag);
	}

	public void setControlFlag(Goal.Flag flag, boolean enabled) {
		if (enabled) {
			this.enableControlFlag(flag);
		} else {
			this.disableControlFlag(flag);
		}
	}
}
