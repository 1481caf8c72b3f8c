// Stand-in for Terra Entity's TESummonItems: only what this mod calls.
package org.confluence.terraentity.init.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The staffs that summon swords, one per material. */
public class TESummonItems {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "terra_entity");

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	public static final DeferredHolder<Item, Item> SUMMON_WOODEN_SWORD_STAFF = staff("summon_wooden_sword_staff");
	public static final DeferredHolder<Item, Item> SUMMON_STONE_SWORD_STAFF = staff("summon_stone_sword_staff");
	public static final DeferredHolder<Item, Item> SUMMON_IRON_SWORD_STAFF = staff("summon_iron_sword_staff");
	public static final DeferredHolder<Item, Item> SUMMON_GOLDEN_SWORD_STAFF = staff("summon_golden_sword_staff");
	public static final DeferredHolder<Item, Item> SUMMON_DIAMOND_SWORD_STAFF = staff("summon_diamond_sword_staff");
	public static final DeferredHolder<Item, Item> SUMMON_NETHERITE_SWORD_STAFF = staff("summon_netherite_sword_staff");

	private static DeferredHolder<Item, Item> staff(String name) {
		return ITEMS.register(name, () -> new Item(new Item.Properties().stacksTo(1)));
	}
}
