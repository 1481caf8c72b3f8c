// Stand-in for Minecraft's RecipeType: only what this mod (and the other stand-ins) call.
package net.minecraft.world.item.crafting;

public interface RecipeType<T extends Recipe<?>> {
	RecipeType<CraftingRecipe> CRAFTING = simple("crafting");

	static <T extends Recipe<?>> RecipeType<T> simple(String name) {
		return new RecipeType<>() {
			@Override
			public String toString() {
				return name;
			}
		};
	}
}
