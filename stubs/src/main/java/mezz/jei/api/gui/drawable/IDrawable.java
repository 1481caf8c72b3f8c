// Stand-in for mezz.jei.api.gui.drawable.IDrawable: only what this mod calls.
package mezz.jei.api.gui.drawable;

public class IDrawable {
}
