// Stand-in for mezz.jei.api.recipe.IFocusGroup: only what this mod calls.
package mezz.jei.api.recipe;

public class IFocusGroup {
}
