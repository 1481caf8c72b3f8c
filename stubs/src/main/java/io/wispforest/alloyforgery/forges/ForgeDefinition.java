// Stand-in for the alloy forge mod's ForgeDefinition: only what this mod calls. A forge's tier
// and fuel capacity; also adds the mod's built-in recipes (on top of the data-pack ones).
package io.wispforest.alloyforgery.forges;

import java.util.List;
import java.util.Map;
import io.wispforest.alloyforgery.recipe.AlloyForgeRecipe;
import net.minecraft.resources.ResourceLocation;

public record ForgeDefinition(ForgeTier forgeTier, int fuelCapacity) {
	/** Raw ores give more ingots in a forge: the built-in recipes added at each recipe load. */
	private static final List<AlloyForgeRecipe> RECIPE_ADDITIONS = List.of(
			new AlloyForgeRecipe(id("raw_iron_doubling"), mc("raw_iron"), 2, mc("iron_ingot"), 3, 1),
			new AlloyForgeRecipe(id("raw_gold_doubling"), mc("raw_gold"), 2, mc("gold_ingot"), 3, 1),
			new AlloyForgeRecipe(id("raw_copper_doubling"), mc("raw_copper"), 2, mc("copper_ingot"), 3, 1));

	/** Adds the built-in recipes to the loaded ones; an id already loaded is left as it is. */
	public static void injectRecipeAdditions(Map<ResourceLocation, AlloyForgeRecipe> recipes) {
		for (AlloyForgeRecipe recipe : RECIPE_ADDITIONS) {
			recipes.putIfAbsent(recipe.id(), recipe);
		}
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("alloy_forgery", path);
	}

	private static ResourceLocation mc(String path) {
		return ResourceLocation.withDefaultNamespace(path);
	}
}
