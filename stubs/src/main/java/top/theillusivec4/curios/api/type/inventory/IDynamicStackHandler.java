// Stand-in for top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.inventory;

public class IDynamicStackHandler {
}
