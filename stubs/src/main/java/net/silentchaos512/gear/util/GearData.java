// Stand-in for Silent Gear's GearData: only what this mod calls.
package net.silentchaos512.gear.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.ComputeContext;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyGroup;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * Reads and writes the data of gear stacks: the construction (parts, broken count) and the
 * properties computed from it.
 */
public final class GearData {
	private GearData() {
	}

	/** The construction of a stack, or an empty one. */
	public static GearConstructionData getConstruction(ItemStack stack) {
		return stack.getOrDefault(SgDataComponents.GEAR_CONSTRUCTION, GearConstructionData.EMPTY);
	}

	/** The properties stored on a stack by the last recalculation. */
	public static GearPropertiesData getProperties(ItemStack stack) {
		return getProperties(stack, null);
	}

	/** The properties stored on a stack by the last recalculation, or EMPTY if it has none. */
	public static GearPropertiesData getProperties(ItemStack stack, @Nullable Player player) {
		return stack.getOrDefault(SgDataComponents.GEAR_PROPERTIES, GearPropertiesData.EMPTY);
	}

	/**
	 * Computes the properties of a gear stack from its parts and stores them on the stack. Each
	 * registered property of a group the gear type lists (all properties if it lists none) gets
	 * the value its parts give it; properties no part gives are left out.
	 */
	public static void recalculateGearData(ItemStack stack, @Nullable Player player) {
		if (!(stack.getItem() instanceof GearItem item)) {
			return;
		}
		GearType gearType = item.getGearType();
		PartList parts = getConstruction(stack).parts();
		ComputeContext context = new ComputeContext(stack, gearType, parts);
		List<GearPropertyGroup> groups = gearType.relevantPropertyGroups();
		Map<GearProperty<?, ?>, GearPropertyValue<?>> values = new LinkedHashMap<>();
		for (GearProperty<?, ?> property : SgRegistries.GEAR_PROPERTY) {
			if (!groups.isEmpty() && !groups.contains(property.getGroup())) {
				continue;
			}
			GearPropertyValue<?> value = property.computeForGear(context);
			if (value != null) {
				values.put(property, value);
			}
		}
		stack.set(SgDataComponents.GEAR_PROPERTIES, new GearPropertiesData(values));
	}

	/** Replaces the parts of a gear stack; the properties are not recalculated here. */
	public static void writeConstructionParts(ItemStack stack, Collection<? extends PartInstance> parts) {
		stack.set(SgDataComponents.GEAR_CONSTRUCTION, getConstruction(stack).withParts(PartList.of(parts)));
	}

	/** Adds a part to gear and recalculates it. Non-gear stacks and invalid parts are ignored. */
	public static void addPart(ItemStack gear, PartInstance part) {
		if (!GearHelper.isGear(gear) || !part.isValid()) {
			return;
		}
		PartList parts = getConstruction(gear).parts().mutableCopy();
		parts.add(part);
		writeConstructionParts(gear, parts);
		part.onAddToGear(gear);
		recalculateGearData(gear, null);
	}

	/**
	 * Adds an upgrade part to gear if the part allows it, replacing the parts of its type when the
	 * part says so, and recalculates the gear.
	 */
	public static void addUpgradePart(ItemStack gear, PartInstance part) {
		if (!GearHelper.isGear(gear) || !part.isValid() || !part.get().canAddToGear(gear, part)) {
			return;
		}
		PartList parts = getConstruction(gear).parts().mutableCopy();
		if (part.get().replacesExistingInPosition(part)) {
			parts.removeIf(p -> p.getType() == part.getType());
		}
		parts.add(part);
		writeConstructionParts(gear, parts);
		part.onAddToGear(gear);
		recalculateGearData(gear, null);
	}

	/** How often the gear has broken. */
	public static int getBrokenCount(ItemStack stack) {
		return getConstruction(stack).brokenCount();
	}

	/** The primary (first main) part, or null. */
	@Nullable
	public static PartInstance getPrimaryPart(ItemStack stack) {
		return getConstruction(stack).getPrimaryPart();
	}

	/** The coating if the gear has one, else its main part; null if neither. */
	@Nullable
	public static PartInstance getCoatingOrMainPart(ItemStack stack) {
		return getConstruction(stack).getCoatingOrMainPart();
	}

	public static boolean hasPartOfType(ItemStack stack, PartType type) {
		return getConstruction(stack).parts().getFirstPart(type) != null;
	}
}
