// Stand-in for the recipe viewer's IRecipeSlotBuilder: only what this mod calls. Each call sets
// something on the slot and returns the same builder.
package mezz.jei.api.gui.builder;

import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;

public interface IRecipeSlotBuilder {
	IRecipeSlotBuilder addItemStack(ItemStack itemStack);

	/** Adds every item stack the ingredient matches. */
	IRecipeSlotBuilder addIngredients(Ingredient ingredient);

	IRecipeSlotBuilder setSlotName(String slotName);

	IRecipeSlotBuilder setStandardSlotBackground();

	IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback callback);
}
