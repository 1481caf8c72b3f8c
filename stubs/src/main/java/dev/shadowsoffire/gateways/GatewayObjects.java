// Stand-in for the gate mod's GatewayObjects: only what this mod calls. The mod's item, data
// component and entity type.
package dev.shadowsoffire.gateways;

import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.item.GatePearlItem;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;

public final class GatewayObjects {
	/** Which gate a pearl opens, by the gate's id. */
	public static final DataComponentType<ResourceLocation> GATEWAY = DataComponentType.<ResourceLocation>builder().build();

	public static final Holder<Item> GATE_PEARL = Holder.direct(new GatePearlItem(new Item.Properties().stacksTo(16)));

	public static final EntityType<GatewayEntity> GATEWAY_ENTITY = EntityType.Builder.<GatewayEntity>of(GatewayEntity::new, MobCategory.MISC)
			.sized(2.0F, 3.0F)
			.build("gateways:normal_gateway");

	private GatewayObjects() {
	}
}
