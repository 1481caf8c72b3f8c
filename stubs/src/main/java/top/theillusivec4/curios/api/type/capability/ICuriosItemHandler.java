// Stand-in for top.theillusivec4.curios.api.type.capability.ICuriosItemHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.capability;

public class ICuriosItemHandler {
}
