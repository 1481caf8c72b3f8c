// Stand-in for Silent Gear's config: only what this mod calls.
package net.silentchaos512.gear;

/**
 * The common config values read by this mod. Each value holds its default until set.
 */
public final class Config {
	private Config() {
	}

	/** A config value that can be read and changed. */
	public static final class Value<T> {
		private final T defaultValue;
		private T value;

		public Value(T defaultValue) {
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}

		public T getDefault() {
			return defaultValue;
		}
	}

	public static final class Common {
		/** How many steps gear damage is split into; each step crossed recalculates the stats. */
		public static final Value<Integer> damageFactorLevels = new Value<>(10);
		/** Whether a player is told when their gear breaks. */
		public static final Value<Boolean> sendGearBrokenMessage = new Value<>(true);
		/** The chance a salvaged part is lost from an undamaged item. */
		public static final Value<Double> salvagerMinLossRate = new Value<>(0.0);
		/** The chance a salvaged part is lost from an item at full damage. */
		public static final Value<Double> salvagerMaxLossRate = new Value<>(0.5);

		private Common() {
		}
	}
}
