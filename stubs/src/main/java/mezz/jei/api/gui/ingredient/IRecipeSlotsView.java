// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotsView: only what this mod calls.
package mezz.jei.api.gui.ingredient;

public class IRecipeSlotsView {
}
