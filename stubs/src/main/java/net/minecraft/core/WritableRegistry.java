// Stand-in for Minecraft's WritableRegistry: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

/** A registry that entries can be added to. */
public interface WritableRegistry<T> extends Registry<T> {
	/** Adds an entry under a new key and gives back its holder. */
	Holder.Reference<T> register(ResourceKey<T> key, T value);

	boolean isEmpty();

	/** Stops further registration (intrinsic holders must all be bound by then). */
	Registry<T> freeze();
}
