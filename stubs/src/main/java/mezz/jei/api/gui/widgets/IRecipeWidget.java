// Stand-in for mezz.jei.api.gui.widgets.IRecipeWidget: only what this mod calls.
package mezz.jei.api.gui.widgets;

public class IRecipeWidget {
}
