// Stand-in for Silent Gear's GearGenerator: random gear for commands and loot.
package net.silentchaos512.gear.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * Builds gear with random materials.
 */
public final class GearGenerator {
	private GearGenerator() {
	}

	/**
	 * A stack of the gear item whose every required part is made from a random (visible)
	 * material that can make it; empty if no part could be made.
	 */
	public static ItemStack create(GearItem item) {
		PartList parts = new PartList();
		for (PartType partType : item.getRequiredParts()) {
			randomPart(item, partType).ifPresent(parts::add);
		}
		if (parts.isEmpty()) {
			return ItemStack.EMPTY;
		}
		ItemStack result = new ItemStack(item);
		GearData.writeConstructionParts(result, parts);
		GearData.recalculateGearData(result, null);
		for (PartInstance part : parts) {
			part.onAddToGear(result);
		}
		return result;
	}

	private static Optional<PartInstance> randomPart(GearItem item, PartType partType) {
		Optional<CompoundPartItem> partItem = partType.getCompoundPartItem(item.getGearType());
		if (partItem.isEmpty()) {
			return Optional.empty();
		}
		List<Material> candidates = new ArrayList<>();
		for (Material material : SgRegistries.MATERIAL.getValues(false)) {
			if (material.isValid() && material.getPartTypes(MaterialInstance.of(material)).contains(partType)) {
				candidates.add(material);
			}
		}
		if (candidates.isEmpty()) {
			return Optional.empty();
		}
		Material material = candidates.get(SilentGear.RANDOM.nextInt(candidates.size()));
		return Optional.ofNullable(PartInstance.from(partItem.get().create(MaterialInstance.of(material))));
	}
}
