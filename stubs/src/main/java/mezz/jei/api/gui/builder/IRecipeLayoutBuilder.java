// Stand-in for mezz.jei.api.gui.builder.IRecipeLayoutBuilder: only what this mod calls.
package mezz.jei.api.gui.builder;

public class IRecipeLayoutBuilder {
}
