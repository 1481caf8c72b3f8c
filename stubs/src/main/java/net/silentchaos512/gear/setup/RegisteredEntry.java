// Stand-in for Silent Gear's registry holders: a registered entry kept by a static field.
package net.silentchaos512.gear.setup;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;

/**
 * An entry Silent Gear registers when its setup class loads, with its id.
 */
public final class RegisteredEntry<T> implements Supplier<T> {
	private final ResourceLocation id;
	private final T value;

	public RegisteredEntry(ResourceLocation id, T value) {
		this.id = id;
		this.value = value;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public T get() {
		return value;
	}

	@Override
	public String toString() {
		return "RegisteredEntry[" + id + "]";
	}
}
