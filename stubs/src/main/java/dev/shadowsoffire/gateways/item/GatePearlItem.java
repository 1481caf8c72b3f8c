// Stand-in for the gate mod's GatePearlItem: only what this mod calls. A pearl opens the gate
// whose id it carries.
package dev.shadowsoffire.gateways.item;

import java.util.function.Consumer;
import dev.shadowsoffire.gateways.GatewayObjects;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import org.jetbrains.annotations.Nullable;

public class GatePearlItem extends Item {
	public GatePearlItem(Item.Properties properties) {
		super(properties);
	}

	/** The gate the pearl carries, or null when it carries none. */
	@Nullable
	public static DynamicHolder<Gateway> getGate(ItemStack stack) {
		ResourceLocation id = stack.get(GatewayObjects.GATEWAY);
		return id == null ? null : GatewayRegistry.INSTANCE.holder(id);
	}

	public static void setGate(ItemStack stack, ResourceLocation gateId) {
		stack.set(GatewayObjects.GATEWAY, gateId);
	}

	/** One pearl per registered gate, in registration order. */
	public static void generateGatePearlStacks(Consumer<ItemStack> output) {
		for (ResourceLocation id : GatewayRegistry.INSTANCE.getValues().keySet()) {
			ItemStack stack = new ItemStack(GatewayObjects.GATE_PEARL.value());
			setGate(stack, id);
			output.accept(stack);
		}
	}
}
