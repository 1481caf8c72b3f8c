// Stand-in for Malum's MalumItems: only what this mod calls.
package com.sammy.malum.registry.common.item;

import com.sammy.malum.common.item.spirit.SpiritShardItem;
import com.sammy.malum.core.systems.spirit.MalumSpiritType;
import com.sammy.malum.registry.common.magic.MalumSpiritTypes;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MalumItems {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "malum");

	public static void register(IEventBus eventBus) {
		ITEMS.register(eventBus);
	}

	public static final DeferredHolder<Item, SpiritShardItem> SACRED_SPIRIT = spirit("sacred_spirit", () -> MalumSpiritTypes.SACRED_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> WICKED_SPIRIT = spirit("wicked_spirit", () -> MalumSpiritTypes.WICKED_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> ARCANE_SPIRIT = spirit("arcane_spirit", () -> MalumSpiritTypes.ARCANE_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> ELDRITCH_SPIRIT = spirit("eldritch_spirit", () -> MalumSpiritTypes.ELDRITCH_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> AERIAL_SPIRIT = spirit("aerial_spirit", () -> MalumSpiritTypes.AERIAL_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> AQUEOUS_SPIRIT = spirit("aqueous_spirit", () -> MalumSpiritTypes.AQUEOUS_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> EARTHEN_SPIRIT = spirit("earthen_spirit", () -> MalumSpiritTypes.EARTHEN_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> INFERNAL_SPIRIT = spirit("infernal_spirit", () -> MalumSpiritTypes.INFERNAL_SPIRIT);
	public static final DeferredHolder<Item, SpiritShardItem> UMBRAL_SPIRIT = spirit("umbral_spirit", () -> MalumSpiritTypes.UMBRAL_SPIRIT);

	/** A curio; while worn, scythe sweeps are turned off. */
	public static final DeferredHolder<Item, Item> NECKLACE_OF_THE_HIDDEN_BLADE = ITEMS.register("necklace_of_the_hidden_blade",
			() -> new Item(new Item.Properties().stacksTo(1)));
	/** Looked up by id as a brewing ingredient. */
	public static final DeferredHolder<Item, Item> LIVING_FLESH = ITEMS.register("living_flesh", () -> new Item(new Item.Properties()));
	public static final DeferredHolder<Item, Item> SOUL_STAINED_STEEL_SCYTHE = ITEMS.register("soul_stained_steel_scythe",
			() -> new Item(new Item.Properties().stacksTo(1).durability(1250)));

	private static DeferredHolder<Item, SpiritShardItem> spirit(String name, Supplier<MalumSpiritType> type) {
		return ITEMS.register(name, () -> new SpiritShardItem(new Item.Properties(), type));
	}
}
