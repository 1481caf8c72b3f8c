// Stand-in for mezz.jei.api.gui.builder.IRecipeSlotBuilder: only what this mod calls.
package mezz.jei.api.gui.builder;

public class IRecipeSlotBuilder {
}
