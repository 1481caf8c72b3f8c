// Stand-in for the invasion mod's PSGameRules: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.GameRules;

public final class PSGameRules {
	/** Whether invasion kills raise the level's XP multiplier. */
	public static final BooleanRule USE_XP_MULTIPLIER = new BooleanRule("useXPMultiplier", true);

	private PSGameRules() {
	}

	/** A boolean game rule registered under its name. */
	public static final class BooleanRule {
		private final GameRules.Key<GameRules.BooleanValue> key;

		BooleanRule(String name, boolean defaultValue) {
			this.key = GameRules.register(name, GameRules.Category.MISC, GameRules.BooleanValue.create(defaultValue));
		}

		public GameRules.Key<GameRules.BooleanValue> getKey() {
			return key;
		}

		public boolean get(ServerLevel level) {
			return level.getGameRules().getBoolean(key);
		}
	}
}
