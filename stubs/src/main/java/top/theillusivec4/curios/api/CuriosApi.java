// Stand-in for the Curios API entry point: only what this mod calls.
package top.theillusivec4.curios.api;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import top.theillusivec4.curios.api.event.CurioCanEquipEvent;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;
import top.theillusivec4.curios.api.type.inventory.ICurioStacksHandler;
import top.theillusivec4.curios.api.type.inventory.IDynamicStackHandler;

/**
 * The curio slots of entities. The slot types (id and number of slots) are registered with
 * {@link #registerSlotType}; every player gets those slots, other entities have none.
 */
public final class CuriosApi {
	public static final String MOD_ID = "curios";

	private static final Map<String, Integer> SLOT_TYPES = new LinkedHashMap<>();
	/**
	 * Inventories live only in memory and are keyed weakly by entity, so nothing is saved with the
	 * player. Curios stores them with the entity's data.
	 */
	private static final Map<LivingEntity, CuriosInventory> INVENTORIES = new WeakHashMap<>();

	private CuriosApi() {
	}

	/** Gives every player the given number of slots of a type (from then on). */
	public static synchronized void registerSlotType(String identifier, int slots) {
		// Slot types come only from calls to this method. In Curios they are defined by data
		// packs.
		SLOT_TYPES.put(identifier, slots);
	}

	public static synchronized Map<String, Integer> getSlotTypes() {
		return Map.copyOf(SLOT_TYPES);
	}

	/** The curio inventory of a player; empty for other entities. */
	public static synchronized Optional<ICuriosItemHandler> getCuriosInventory(LivingEntity entity) {
		if (!(entity instanceof Player)) {
			return Optional.empty();
		}
		CuriosInventory inventory = INVENTORIES.computeIfAbsent(entity, CuriosInventory::new);
		inventory.addMissingSlotTypes();
		return Optional.of(inventory);
	}

	private static final class CuriosInventory implements ICuriosItemHandler {
		private final LivingEntity wearer;
		private final Map<String, ICurioStacksHandler> curios = new LinkedHashMap<>();

		CuriosInventory(LivingEntity wearer) {
			this.wearer = wearer;
		}

		void addMissingSlotTypes() {
			SLOT_TYPES.forEach((id, size) -> curios.computeIfAbsent(id, k -> new StacksHandler(k, size)));
		}

		@Override
		public Map<String, ICurioStacksHandler> getCurios() {
			return Collections.unmodifiableMap(curios);
		}

		@Override
		public LivingEntity getWearer() {
			return wearer;
		}

		@Override
		public boolean equip(String identifier, int index, ItemStack stack) {
			ICurioStacksHandler handler = curios.get(identifier);
			if (handler == null || index < 0 || index >= handler.getSlots() || !handler.getStacks().getStackInSlot(index).isEmpty()) {
				return false;
			}
			CurioCanEquipEvent event = new CurioCanEquipEvent(stack, new SlotContext(identifier, wearer, index, false, true));
			NeoForge.EVENT_BUS.post(event);
			if (event.getEquipResult().isFalse()) {
				return false;
			}
			handler.getStacks().setStackInSlot(index, stack);
			return true;
		}
	}

	private static final class StacksHandler implements ICurioStacksHandler {
		private final String identifier;
		private final DynamicStackHandler stacks;

		StacksHandler(String identifier, int size) {
			this.identifier = identifier;
			this.stacks = new DynamicStackHandler(size);
		}

		@Override
		public String getIdentifier() {
			return identifier;
		}

		@Override
		public IDynamicStackHandler getStacks() {
			return stacks;
		}

		@Override
		public int getSlots() {
			return stacks.getSlots();
		}
	}

	private static final class DynamicStackHandler implements IDynamicStackHandler {
		private final NonNullList<ItemStack> stacks;

		DynamicStackHandler(int size) {
			this.stacks = NonNullList.withSize(size, ItemStack.EMPTY);
		}

		@Override
		public int getSlots() {
			return stacks.size();
		}

		@Override
		public ItemStack getStackInSlot(int slot) {
			return stacks.get(slot);
		}

		@Override
		public void setStackInSlot(int slot, ItemStack stack) {
			stacks.set(slot, stack);
		}
	}
}
