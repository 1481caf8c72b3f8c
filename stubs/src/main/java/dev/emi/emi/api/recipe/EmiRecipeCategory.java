// Stand-in for the recipe viewer's EmiRecipeCategory: only what this mod calls. A recipe tab,
// known by its id.
package dev.emi.emi.api.recipe;

import net.minecraft.resources.ResourceLocation;

public class EmiRecipeCategory {
	private final ResourceLocation id;

	public EmiRecipeCategory(ResourceLocation id) {
		this.id = id;
	}

	public ResourceLocation getId() {
		return id;
	}

	@Override
	public String toString() {
		return "EmiRecipeCategory[" + id + "]";
	}
}
