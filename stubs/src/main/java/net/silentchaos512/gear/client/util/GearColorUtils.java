// Stand-in for Silent Gear's GearColorUtils: only what this mod calls.
package net.silentchaos512.gear.client.util;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.util.GearData;

/**
 * Colours of gear models.
 */
public final class GearColorUtils {
	public static final int WHITE = 0xFFFFFFFF;

	private GearColorUtils() {
	}

	/**
	 * The colour of the gear's parts of a type: the average of their primary materials' colours
	 * (opaque), or white if the gear has no such part.
	 */
	public static int getBlendedColorForPartInGear(ItemStack gear, PartType partType) {
		List<PartInstance> parts = GearData.getConstruction(gear).parts().getPartsOfType(partType);
		if (parts.isEmpty()) {
			return WHITE;
		}
		int red = 0;
		int green = 0;
		int blue = 0;
		for (PartInstance part : parts) {
			int color = part.getColor();
			red += (color >> 16) & 0xFF;
			green += (color >> 8) & 0xFF;
			blue += color & 0xFF;
		}
		int n = parts.size();
		return 0xFF000000 | ((red / n) << 16) | ((green / n) << 8) | (blue / n);
	}
}
