// Stand-in for Malum's reaping data reload listener: only what this mod calls.
package com.sammy.malum.core.listeners;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.crafting.Ingredient;

/** The loaded reaping drops, by entity type id: what a scythe kill may drop besides spirits. */
public class ReapingDataReloadListener {
	public static final Map<ResourceLocation, List<MalumReapingDropsData>> REAPING_DATA = new HashMap<>();

	/** One possible drop: any item of the ingredient, with this chance, min to max of them. */
	public static class MalumReapingDropsData {
		public final Ingredient drop;
		public final float chance;
		public final int min;
		public final int max;

		public MalumReapingDropsData(Ingredient drop, float chance, int min, int max) {
			this.drop = drop;
			this.chance = chance;
			this.min = min;
			this.max = max;
		}
	}
}
