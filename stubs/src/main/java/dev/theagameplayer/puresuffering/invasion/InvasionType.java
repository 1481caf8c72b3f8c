// Stand-in for the invasion mod's InvasionType: only what this mod calls. A kind of invasion,
// loaded from data, with the requirement a dimension must meet for it to start there.
package dev.theagameplayer.puresuffering.invasion;

import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.dimension.LevelStem;

public class InvasionType {
	private final ResourceLocation id;
	private final DayNightCycleRequirement dayNightCycleRequirement;

	public InvasionType(ResourceLocation id, DayNightCycleRequirement dayNightCycleRequirement) {
		this.id = id;
		this.dayNightCycleRequirement = dayNightCycleRequirement;
	}

	public ResourceLocation getId() {
		return id;
	}

	public DayNightCycleRequirement getDayNightCycleRequirement() {
		return dayNightCycleRequirement;
	}

	/**
	 * Which dimensions the invasion may start in: those with a day-night cycle, or those without
	 * one (their dimension type has a fixed time, as the Nether's and the End's do); dimensions
	 * named in extraDimensions always qualify.
	 */
	public static class DayNightCycleRequirement {
		/** Dimension types with a fixed time of day. */
		public static final Set<ResourceLocation> FIXED_TIME_TYPES = Set.of(
				ResourceLocation.withDefaultNamespace("the_nether"),
				ResourceLocation.withDefaultNamespace("the_end"));

		private final boolean needsDayNightCycle;
		private final List<String> extraDimensions;

		public DayNightCycleRequirement(boolean needsDayNightCycle, List<String> extraDimensions) {
			this.needsDayNightCycle = needsDayNightCycle;
			this.extraDimensions = List.copyOf(extraDimensions);
		}

		/** Whether the dimension (its level stem, and its id as modDim) meets the requirement. */
		public boolean meetsRequirement(LevelStem levelStem, String modDim) {
			if (modDim != null && extraDimensions.contains(modDim)) {
				return true;
			}
			boolean hasDayNightCycle = !FIXED_TIME_TYPES.contains(levelStem.type());
			return hasDayNightCycle == needsDayNightCycle;
		}
	}
}
