// Stand-in for Minecraft's DefaultedRegistry: only what this mod calls.
package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;

/** A registry that answers unknown ids with its default entry (air, pig, ...). */
public interface DefaultedRegistry<T> extends Registry<T> {
	ResourceLocation getDefaultKey();
}
