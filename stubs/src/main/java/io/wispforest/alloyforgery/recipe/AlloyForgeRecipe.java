// Stand-in for the alloy forge mod's recipe: what goes in, what comes out, from which tier on.
package io.wispforest.alloyforgery.recipe;

import net.minecraft.resources.ResourceLocation;

public record AlloyForgeRecipe(ResourceLocation id, ResourceLocation input, int inputCount, ResourceLocation output, int outputCount, int minTier) {
}
