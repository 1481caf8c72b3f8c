// Stand-in for the stages mod's Ref: only what this mod calls. A mutable holder of one value
// (null when unset).
package com.alessandro.astages.api.misc;

import org.jetbrains.annotations.Nullable;

public class Ref<T> {
	@Nullable
	private T value;

	public Ref() {
	}

	public Ref(@Nullable T value) {
		this.value = value;
	}

	@Nullable
	public T getValue() {
		return value;
	}

	public void setValue(@Nullable T value) {
		this.value = value;
	}
}
