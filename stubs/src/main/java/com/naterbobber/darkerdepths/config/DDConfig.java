// Stand-in for the cave mod's DDConfig: only what this mod calls.
package com.naterbobber.darkerdepths.config;

public final class DDConfig {
	public static final DDConfig CONFIG = new DDConfig();

	/** How long a supercharge lasts, in minutes. */
	public final Value<Integer> SUPERCHARGE_DURATION = new Value<>(5);

	private DDConfig() {
	}

	/** One option's current value. */
	public static final class Value<T> {
		private T value;

		public Value(T defaultValue) {
			this.value = defaultValue;
		}

		public T get() {
			return value;
		}

		public void set(T value) {
			this.value = value;
		}
	}
}
