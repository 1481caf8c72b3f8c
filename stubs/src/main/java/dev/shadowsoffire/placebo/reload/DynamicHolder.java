// Stand-in for the library's DynamicHolder: only what this mod calls. A reference to a data-driven
// entry by id that follows reloads: it is bound while the entry exists.
package dev.shadowsoffire.placebo.reload;

import java.util.NoSuchElementException;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public final class DynamicHolder<T> {
	private final ResourceLocation id;
	private final Function<ResourceLocation, T> lookup;

	public DynamicHolder(ResourceLocation id, Function<ResourceLocation, @Nullable T> lookup) {
		this.id = id;
		this.lookup = lookup;
	}

	public ResourceLocation getId() {
		return id;
	}

	public boolean isBound() {
		return lookup.apply(id) != null;
	}

	/** The current entry; throws when the id is not bound. */
	public T get() {
		T value = lookup.apply(id);
		if (value == null) {
			throw new NoSuchElementException("Unbound holder " + id);
		}
		return value;
	}

	@Override
	public String toString() {
		return "DynamicHolder[" + id + "]";
	}
}
