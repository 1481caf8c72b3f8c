// Stand-in for the alloy forge mod's own recipe-viewer plugin: only what this mod calls. It
// registers the forge recipe category.
package io.wispforest.alloyforgery.compat.emi;

import dev.emi.emi.api.EmiPlugin;
import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import net.minecraft.resources.ResourceLocation;

public class AlloyForgeryEmiPlugin implements EmiPlugin {
	public static final EmiRecipeCategory FORGE_CATEGORY = new EmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("alloy_forgery", "forge"));

	@Override
	public void register(EmiRegistry registry) {
		registry.addCategory(FORGE_CATEGORY);
	}
}
