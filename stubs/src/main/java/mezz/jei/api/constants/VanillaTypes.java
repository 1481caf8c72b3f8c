// Stand-in for mezz.jei.api.constants.VanillaTypes: only what this mod calls.
package mezz.jei.api.constants;

public class VanillaTypes {
}
