// Stand-in for the recipe viewer's IRecipeSlotDrawable: only what this mod calls. A laid-out slot
// that widgets (such as a scroll grid) may move.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotDrawable extends IRecipeSlotView {
	int getX();

	int getY();

	void setPosition(int x, int y);
}
