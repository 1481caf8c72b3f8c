// Stand-in for the gate mod's GatewayObjects: only what this mod calls. The mod's item, data
// component and entity type, registered through the mod's registers.
package dev.shadowsoffire.gateways;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.item.GatePearlItem;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class GatewayObjects {
	private static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "gateways");
	private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "gateways");

	/** Which gate a pearl opens, by the gate's id. */
	public static final DataComponentType<ResourceLocation> GATEWAY = DataComponentType.<ResourceLocation>builder().build();

	public static final DeferredHolder<Item, GatePearlItem> GATE_PEARL = ITEMS.register("gate_pearl", () -> new GatePearlItem(new Item.Properties().stacksTo(16)));

	public static final DeferredHolder<EntityType<?>, EntityType<GatewayEntity>> GATEWAY_ENTITY = ENTITIES.register("normal_gateway",
			() -> EntityType.Builder.<GatewayEntity>of(GatewayEntity::new, MobCategory.MISC).sized(2.0F, 3.0F).build("gateways:normal_gateway"));

	private GatewayObjects() {
	}

	public static void register(IEventBus modBus) {
		ITEMS.register(modBus);
		ENTITIES.register(modBus);
	}
}
