// Stand-in for Silent Gear's own items: the compound part items that make the non-main parts.
package net.silentchaos512.gear.setup;

import net.minecraft.world.item.Item;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * Silent Gear's part items for rods, cords, tips, grips and coatings (main parts come with each
 * gear type, see MainPartItem). Made when this class loads; each adds itself to its part type.
 */
public final class SgItems {
	public static final RegisteredEntry<CompoundPartItem> ROD = part("rod", PartTypes.ROD);
	public static final RegisteredEntry<CompoundPartItem> CORD = part("cord", PartTypes.CORD);
	public static final RegisteredEntry<CompoundPartItem> TIP = part("tip", PartTypes.TIP);
	public static final RegisteredEntry<CompoundPartItem> GRIP = part("grip", PartTypes.GRIP);
	public static final RegisteredEntry<CompoundPartItem> COATING = part("coating", PartTypes.COATING);

	private SgItems() {
	}

	/** Loads this class, which makes the part items. */
	public static void bootstrap() {
	}

	private static RegisteredEntry<CompoundPartItem> part(String name, RegisteredEntry<net.silentchaos512.gear.api.part.PartType> type) {
		return new RegisteredEntry<>(SilentGear.getId(name), new CompoundPartItem(type, new Item.Properties()));
	}
}
