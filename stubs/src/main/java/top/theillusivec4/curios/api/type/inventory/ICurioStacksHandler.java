// Stand-in for the Curios ICurioStacksHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.inventory;

/**
 * The slots of one curio slot type on an entity.
 */
public interface ICurioStacksHandler {
	String getIdentifier();

	IDynamicStackHandler getStacks();

	int getSlots();
}
