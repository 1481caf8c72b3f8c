// Stand-in for the recipe viewer's IRecipeExtrasBuilder: only what this mod calls. A category's
// createRecipeExtras adds widgets here, after its slots were built.
package mezz.jei.api.gui.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawablesView;

public interface IRecipeExtrasBuilder {
	IRecipeSlotDrawablesView getRecipeSlots();

	IScrollGridWidget addScrollGridWidget(List<IRecipeSlotDrawable> slots, int columns, int visibleRows);

	void addWidget(IRecipeWidget widget);

	/** The plain builder: it keeps every widget added, scroll grids included, in order. */
	final class Recorder implements IRecipeExtrasBuilder {
		private final IRecipeSlotDrawablesView recipeSlots;
		private final List<IRecipeWidget> widgets = new ArrayList<>();

		public Recorder(IRecipeSlotDrawablesView recipeSlots) {
			this.recipeSlots = recipeSlots;
		}

		@Override
		public IRecipeSlotDrawablesView getRecipeSlots() {
			return recipeSlots;
		}

		@Override
		public IScrollGridWidget.Simple addScrollGridWidget(List<IRecipeSlotDrawable> slots, int columns, int visibleRows) {
			IScrollGridWidget.Simple grid = new IScrollGridWidget.Simple(slots, columns, visibleRows);
			widgets.add(grid);
			return grid;
		}

		@Override
		public void addWidget(IRecipeWidget widget) {
			widgets.add(widget);
		}

		public List<IRecipeWidget> getWidgets() {
			return Collections.unmodifiableList(widgets);
		}
	}
}
