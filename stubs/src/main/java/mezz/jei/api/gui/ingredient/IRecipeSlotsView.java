// Stand-in for the recipe viewer's IRecipeSlotsView: only what this mod calls. The slots of one
// built recipe layout.
package mezz.jei.api.gui.ingredient;

import java.util.List;

public interface IRecipeSlotsView {
	List<? extends IRecipeSlotView> getSlotViews();
}
