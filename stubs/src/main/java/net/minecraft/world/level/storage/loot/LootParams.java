// Stand-in for Minecraft's LootParams: the level and the named parameters a drop is computed with.
package net.minecraft.world.level.storage.loot;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;

public class LootParams {
	private final ServerLevel level;
	private final Map<LootContextParam<?>, Object> params;

	LootParams(ServerLevel level, Map<LootContextParam<?>, Object> params) {
		this.level = level;
		this.params = Map.copyOf(params);
	}

	public ServerLevel getLevel() {
		return this.level;
	}

	public boolean hasParam(LootContextParam<?> param) {
		return this.params.containsKey(param);
	}

	@SuppressWarnings("unchecked")
	@Nullable
	public <T> T getParamOrNull(LootContextParam<T> param) {
		return (T) this.params.get(param);
	}

	public static class Builder {
		private final ServerLevel level;
		private final Map<LootContextParam<?>, Object> params = new HashMap<>();

		public Builder(ServerLevel level) {
			this.level = level;
		}

		public ServerLevel getLevel() {
			return this.level;
		}

		public <T> LootParams.Builder withParameter(LootContextParam<T> param, T value) {
			this.params.put(param, value);
			return this;
		}

		public <T> LootParams.Builder withOptionalParameter(LootContextParam<T> param, @Nullable T value) {
			if (value == null) {
				this.params.remove(param);
			} else {
				this.params.put(param, value);
			}
			return this;
		}

		@SuppressWarnings("unchecked")
		@Nullable
		public <T> T getOptionalParameter(LootContextParam<T> param) {
			return (T) this.params.get(param);
		}

		/**
		 * Nothing is validated here; Minecraft's create takes a LootContextParamSet and throws
		 * IllegalArgumentException for a missing required or disallowed parameter.
		 */
		public LootParams create() {
			return new LootParams(this.level, this.params);
		}
	}
}
