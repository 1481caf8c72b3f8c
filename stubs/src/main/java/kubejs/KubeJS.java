// Stand-in for the content the mod pack's KubeJS scripts add: only what this mod names.
package kubejs;

import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

@Mod("kubejs")
public final class KubeJS {
	private static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("kubejs");
	/** Socketed in gear, it lets indestructible gear wear out. */
	public static final DeferredItem<Item> SULFURIC_VIAL = ITEMS.registerSimpleItem("sulfuric_vial");

	KubeJS(IEventBus bus) {
		ITEMS.register(bus);
	}
}
