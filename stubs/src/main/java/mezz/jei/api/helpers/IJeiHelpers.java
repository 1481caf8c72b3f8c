// Stand-in for the recipe viewer's IJeiHelpers: only what this mod calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
	IGuiHelper getGuiHelper();
}
