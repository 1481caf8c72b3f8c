// Stand-in for Malum's MalumDataComponents: only what this mod calls.
package com.sammy.malum.registry.common.item;

import com.sammy.malum.common.data.component.ItemSkinComponent;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MalumDataComponents {
	private static final DeferredRegister<DataComponentType<?>> COMPONENTS = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, "malum");

	public static void register(IEventBus eventBus) {
		COMPONENTS.register(eventBus);
	}

	/**
	 * Built without a persistent codec, so unlike Malum's the skin is not saved.
	 */
	public static final DeferredHolder<DataComponentType<?>, DataComponentType<ItemSkinComponent>> APPLIED_ITEM_SKIN = COMPONENTS.register("applied_item_skin",
			() -> DataComponentType.<ItemSkinComponent>builder().build());
}
