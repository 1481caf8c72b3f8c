// Stand-in for Silent Gear's SynergyUtils: only what this mod calls.
package net.silentchaos512.gear.util;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.silentchaos512.gear.api.material.IMaterialCategory;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.material.MaterialInstance;

/**
 * Synergy: how well the materials of a part work together. It multiplies the part's synergy-
 * affected properties. A single material has synergy 1; every further distinct material lowers
 * it, and materials that all share a category raise it.
 */
public final class SynergyUtils {
	private static final double MIN_VALUE = 0.1;
	private static final double MAX_VALUE = 2.0;
	/** Synergy lost for each distinct material past the first. */
	private static final double UNIQUE_PENALTY = 0.1;
	/** Synergy gained when every material shares a category. */
	private static final double SHARED_CATEGORY_BONUS = 0.1;

	private SynergyUtils() {
	}

	/** The synergy of the materials of a part, after the traits have adjusted it. */
	public static float getSynergy(PartType partType, List<MaterialInstance> materials, Collection<TraitInstance> traits) {
		if (materials.size() < 2) {
			return 1f;
		}
		double synergy = getBaseSynergy(materials);
		Map<IMaterialCategory, Integer> categoryCounts = getCategoryCounts(materials);
		if (hasSharedCategoryOnAllMaterials(categoryCounts, materials.size())) {
			synergy += SHARED_CATEGORY_BONUS;
		}
		for (TraitInstance trait : traits) {
			if (trait.isValid()) {
				synergy = trait.getTrait().onCalculateSynergy(synergy, trait.getLevel());
			}
		}
		return (float) Math.max(MIN_VALUE, Math.min(MAX_VALUE, synergy));
	}

	/** How many of the materials are in each category. */
	private static Map<IMaterialCategory, Integer> getCategoryCounts(List<MaterialInstance> materials) {
		Map<IMaterialCategory, Integer> counts = new LinkedHashMap<>();
		for (MaterialInstance material : materials) {
			for (IMaterialCategory category : material.get().getCategories(material)) {
				counts.merge(category, 1, Integer::sum);
			}
		}
		return counts;
	}

	/** True if some category counts every material. */
	private static boolean hasSharedCategoryOnAllMaterials(Map<IMaterialCategory, Integer> categoryCounts, int materialCount) {
		for (int count : categoryCounts.values()) {
			if (count >= materialCount) {
				return true;
			}
		}
		return false;
	}

	/** The distinct materials, in first-seen order. */
	public static Collection<MaterialInstance> getUniques(Collection<? extends MaterialInstance> materials) {
		Set<MaterialInstance> uniques = new LinkedHashSet<>(materials);
		return uniques;
	}

	/** 1, less a penalty for each distinct material past the first. */
	private static double getBaseSynergy(Collection<? extends MaterialInstance> materials) {
		return 1.0 - UNIQUE_PENALTY * Math.max(0, getUniqueCount(materials) - 1);
	}

	private static int getUniqueCount(Collection<? extends MaterialInstance> materials) {
		return getUniques(materials).size();
	}
}
