// Stand-in for mezz.jei.api.gui.ingredient.IRecipeSlotDrawable: only what this mod calls.
package mezz.jei.api.gui.ingredient;

public class IRecipeSlotDrawable {
}
