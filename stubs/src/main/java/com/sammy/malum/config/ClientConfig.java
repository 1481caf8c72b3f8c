// Stand-in for Malum's ClientConfig: only what this mod calls.
package com.sammy.malum.config;

/** Client settings, each a value with a default that can be changed. */
public class ClientConfig {
	/** How many segments a scarf has. */
	public static final ConfigValue<Integer> SCARF_LENGTH = new ConfigValue<>(8);

	public static class ConfigValue<T> {
		private final T defaultValue;
		private T value;

		public ConfigValue(T defaultValue) {
			this.defaultValue = defaultValue;
			this.value = defaultValue;
		}

		public T getConfigValue() {
			return value;
		}

		public void setConfigValue(T value) {
			this.value = value;
		}

		public T getDefaultValue() {
			return defaultValue;
		}
	}
}
