// Stand-in for the recipe viewer's IRecipeSlotDrawablesView: only what this mod calls.
package mezz.jei.api.gui.ingredient;

import java.util.List;

public interface IRecipeSlotDrawablesView {
	List<IRecipeSlotDrawable> getSlots();
}
