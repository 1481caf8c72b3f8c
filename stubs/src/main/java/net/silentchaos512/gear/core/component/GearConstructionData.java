// Stand-in for Silent Gear's GearConstructionData: only what this mod calls.
package net.silentchaos512.gear.core.component;

import javax.annotation.Nullable;

import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.PartTypes;

/**
 * How a gear item was built: its parts, whether it is an example (a display item), and how often
 * it has broken and been repaired.
 */
public record GearConstructionData(PartList parts, boolean isExample, int brokenCount, int repairedCount) {
	public static final GearConstructionData EMPTY = new GearConstructionData(new PartList(), false, 0, 0);

	public GearConstructionData {
		parts = parts.mutableCopy();
	}

	@Override
	public PartList parts() {
		return parts.mutableCopy();
	}

	/** The first main part, or null. */
	@Nullable
	public PartInstance getPrimaryPart() {
		return parts.getFirstPart(PartTypes.MAIN.get());
	}

	/** The coating if the gear has one, else the main part; null if it has neither. */
	@Nullable
	public PartInstance getCoatingOrMainPart() {
		PartInstance coating = parts.getFirstPart(PartTypes.COATING.get());
		return coating != null ? coating : getPrimaryPart();
	}

	public GearConstructionData withParts(PartList newParts) {
		return new GearConstructionData(newParts, isExample, brokenCount, repairedCount);
	}

	public GearConstructionData withBrokenCount(int count) {
		return new GearConstructionData(parts, isExample, count, repairedCount);
	}
}
