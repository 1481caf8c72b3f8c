// Stand-in for Minecraft's LevelStem: only what this mod calls (a type passed to other mods). It
// names the dimension type of a dimension.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public record LevelStem(ResourceLocation type) {
}
