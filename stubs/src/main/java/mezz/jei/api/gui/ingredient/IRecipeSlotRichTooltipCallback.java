// Stand-in for the recipe viewer's IRecipeSlotRichTooltipCallback: only what this mod calls. Adds
// lines to a slot's tooltip when it is shown.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.gui.builder.ITooltipBuilder;

@FunctionalInterface
public interface IRecipeSlotRichTooltipCallback {
	void onRichTooltip(IRecipeSlotView recipeSlotView, ITooltipBuilder tooltip);
}
