// Stand-in for the recipe viewer's IFocusGroup: only what this mod calls. The focuses (what the
// player looked up) a recipe layout is built for; the mod never reads them.
package mezz.jei.api.recipe;

public interface IFocusGroup {
	/** No focus: the recipe was opened by browsing its category. */
	IFocusGroup EMPTY = () -> true;

	boolean isEmpty();
}
