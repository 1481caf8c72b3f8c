// Stand-in for the Curios ICuriosItemHandler: only what this mod calls.
package top.theillusivec4.curios.api.type.capability;

import java.util.Map;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;

/**
 * An entity's curio inventory: its slot types by id.
 */
public interface ICuriosItemHandler {
	Map<String, ICurioStacksHandler> getCurios();

	LivingEntity getWearer();

	/**
	 * Puts a stack in a slot if the slot exists, is empty and nothing forbids it (a
	 * CurioCanEquipEvent is posted first); true if the stack was put there.
	 */
	boolean equip(String identifier, int index, ItemStack stack);
}
