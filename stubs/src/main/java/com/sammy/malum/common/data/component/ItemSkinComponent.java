// Stand-in for Malum's ItemSkinComponent: only what this mod calls.
package com.sammy.malum.common.data.component;

import net.minecraft.resources.ResourceLocation;

/** The skin applied to an item, by name. */
public record ItemSkinComponent(ResourceLocation name) {
}
