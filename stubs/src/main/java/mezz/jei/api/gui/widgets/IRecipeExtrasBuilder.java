// Stand-in for mezz.jei.api.gui.widgets.IRecipeExtrasBuilder: only what this mod calls.
package mezz.jei.api.gui.widgets;

public class IRecipeExtrasBuilder {
}
