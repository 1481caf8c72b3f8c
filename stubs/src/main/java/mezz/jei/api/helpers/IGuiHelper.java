// Stand-in for mezz.jei.api.helpers.IGuiHelper: only what this mod calls.
package mezz.jei.api.helpers;

public class IGuiHelper {
}
