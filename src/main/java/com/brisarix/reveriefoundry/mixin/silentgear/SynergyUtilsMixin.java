/*
 * Replaces Silent Gear's synergy formula for parts made of several materials. The base synergy is
 * computed first and adjusted by each valid trait. It is then multiplied by a factor built from
 * three helpers: a penalty on the total material count, a penalty on the unique count, and a bonus
 * for every repeated material ID. The result is clamped.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.silentchaos512.gear.api.material.IMaterialCategory;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.util.SynergyUtils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(SynergyUtils.class)
public abstract class SynergyUtilsMixin {
    @Shadow
    private static final double MIN_VALUE = 0.1;

    /**
     * Shadow bodies bind to the target class's members and are never executed, so the
     * AssertionError is unreachable.
     */
    @Shadow
    private static Map<IMaterialCategory, Integer> getCategoryCounts(List<MaterialInstance> materials) {
        throw new AssertionError();
    }

    @Shadow
    private static boolean hasSharedCategoryOnAllMaterials(Map<IMaterialCategory, Integer> categoryCounts,
            int materialCount) {
        throw new AssertionError();
    }

    @Shadow
    public static Collection<MaterialInstance> getUniques(Collection<? extends MaterialInstance> materials) {
        throw new AssertionError();
    }

    @Shadow
    private static double getBaseSynergy(Collection<? extends MaterialInstance> materials) {
        throw new AssertionError();
    }

    @Shadow
    private static int getUniqueCount(Collection<? extends MaterialInstance> materials) {
        throw new AssertionError();
    }

    /**
     * 根据总材料数计算惩罚（3个及以下不惩罚）
     */
    private static double getCountPenalty(int totalCount) {
        if (totalCount <= 3)
            return 0;
        // Example: 5 materials give (5 - 3) * 0.05 = 0.1.
        return (totalCount - 3) * 0.05;
    }

    /**
     * 根据去重后的材料数计算惩罚（4个及以下不惩罚）
     */
    private static double getUniquePenalty(int uniqueCount) {
        if (uniqueCount <= 4)
            return 0;
        // Example: 6 unique materials give (6 - 4) * 0.1 = 0.2.
        return (uniqueCount - 4) * 0.1;
    }

    /**
     * 计算重复材料的奖励
     */
    private static double getDuplicateBonus(int count) {
        if (count < 2)
            return 0;
        // Example: an ID appearing 3 times adds 0.2; an ID appearing once adds nothing.
        return (count - 1) * 0.1;
    }

    /**
     * @reason 自定义的逻辑
     */
    @Overwrite
    public static float getSynergy(PartType partType, List<MaterialInstance> materials,
            Collection<TraitInstance> traits) {
        // A single material, or none, skips everything below and returns exactly 1, without the
        // clamp.
        if (materials.size() < 2)
            return 1;

        double synergy = getBaseSynergy(materials);

        // Traits adjust the base synergy in the collection's iteration order, before the count
        // factor multiplies it.
        for (TraitInstance trait : traits)
            if (trait.isValid())
                synergy = trait.getTrait().onCalculateSynergy(synergy, trait.getLevel());

        int totalCount = materials.size();
        int uniqueCount = getUniqueCount(materials);

        // Step 1: Create material ID counts (instead of using Set)
        Map<ResourceLocation, Integer> materialCounts = new HashMap<>();
        for (MaterialInstance mat : materials) {
            // Counting is by material ID, so instances sharing an ID count as duplicates of each
            // other.
            materialCounts.merge(mat.getId(), 1, Integer::sum);
        }

        // Step 2: Calculate total bonus from all duplicate materials
        double totalBonus = 0;
        for (int count : materialCounts.values()) {
            totalBonus += getDuplicateBonus(count);
        }

        // Step 3: Calculate penalties separately
        double countPenalty = getCountPenalty(totalCount);
        double uniquePenalty = getUniquePenalty(uniqueCount);

        // Step 4: Combine factors
        double synergyResult = 1.0 - countPenalty - uniquePenalty + totalBonus;
        // Example: for IDs A, A, A, B, C, with a unique count of 3, the count penalty is 0.1, the
        // unique penalty is 0, and the bonus is 0.2, giving a factor of 1.1.
        synergy *= synergyResult;

        // The result is clamped to the range from MIN_VALUE to 2.0 and then narrowed to float.
        return (float) Mth.clamp(synergy, MIN_VALUE, 2.0);
    }
}
