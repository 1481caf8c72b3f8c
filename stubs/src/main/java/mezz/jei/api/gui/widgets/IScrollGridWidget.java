// Stand-in for the recipe viewer's scroll-grid widget: only what this mod calls. Lays the given
// slots out in a grid of a fixed number of columns and visible rows; the rest scroll into view.
package mezz.jei.api.gui.widgets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import mezz.jei.api.gui.ingredient.IRecipeSlotDrawable;
import net.minecraft.client.gui.navigation.ScreenPosition;

public interface IScrollGridWidget extends IRecipeWidget {
	IScrollGridWidget setPosition(int x, int y);

	/** The plain grid of 18-pixel cells, scrolled by whole rows. */
	final class Simple implements IScrollGridWidget {
		public static final int CELL_SIZE = 18;

		private final List<IRecipeSlotDrawable> slots;
		private final int columns;
		private final int visibleRows;
		private int x;
		private int y;
		private int firstRow;

		public Simple(List<IRecipeSlotDrawable> slots, int columns, int visibleRows) {
			this.slots = new ArrayList<>(slots);
			this.columns = columns;
			this.visibleRows = visibleRows;
			layOut();
		}

		@Override
		public Simple setPosition(int x, int y) {
			this.x = x;
			this.y = y;
			layOut();
			return this;
		}

		@Override
		public ScreenPosition getPosition() {
			return new ScreenPosition(x, y);
		}

		public int getColumns() {
			return columns;
		}

		public int getVisibleRows() {
			return visibleRows;
		}

		/** Rows that do not fit: how far the grid can scroll. */
		public int getHiddenRows() {
			int rows = (slots.size() + columns - 1) / columns;
			return Math.max(0, rows - visibleRows);
		}

		public void scrollTo(int row) {
			this.firstRow = Math.max(0, Math.min(row, getHiddenRows()));
			layOut();
		}

		public List<IRecipeSlotDrawable> getSlots() {
			return Collections.unmodifiableList(slots);
		}

		/** The slots in the visible rows, in grid order. */
		public List<IRecipeSlotDrawable> getVisibleSlots() {
			int from = Math.min(slots.size(), firstRow * columns);
			int to = Math.min(slots.size(), (firstRow + visibleRows) * columns);
			return Collections.unmodifiableList(slots.subList(from, to));
		}

		private void layOut() {
			for (int i = 0; i < slots.size(); i++) {
				int row = i / columns - firstRow;
				slots.get(i).setPosition(x + (i % columns) * CELL_SIZE, y + row * CELL_SIZE);
			}
		}
	}
}
