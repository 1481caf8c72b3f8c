/*
 * Builds a Silent Gear item stack whose parts use randomly chosen materials, capped at a rarity
 * ceiling. createWithRarity wraps the item in a new stack and passes it to
 * randomizePartsWithRarity, which requests one part for each required part type. Each part comes
 * from getRandomPartWithRarityAndPartType, which picks a material through the registry filters and
 * builds the part from a compound part item stack. A material counts only if its main-part rarity
 * for all gear types is above zero and it lists the part type. The parts are written to a copy,
 * tools may gain a tip upgrade, and gear data is recalculated before each part's onAddToGear hook
 * runs.
 */
package com.brisarix.reveriefoundry.Utils;

import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearTool;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.material.Material;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;

public class GearRarityHelper {

    // ========== 材料稀有度计算 ==========

    /**
     * 从材料获取稀有度
     */
    private static float getMaterialRarity(Material material) {
        // Rarity is always read as if the material were the main part, so a material ranks the
        // same whichever part type it is later filtered for.
        PartType partType = PartTypes.MAIN.get();
        // The key pairs the rarity property with the all-gear-types type, so the value is not tied
        // to any one gear type.
        PropertyKey<Float, NumberPropertyValue> rarityKey = PropertyKey.of(GearProperties.RARITY.get(),
                GearTypes.ALL.get());

        // Any exception while building the instance or reading the property yields 0, which
        // isValidMaterial treats as unusable.
        try {
            MaterialInstance instance = MaterialInstance.of(material);
            if (!instance.isValid()) {
                return 0.0F;
            }
            return instance.getProperty(partType, rarityKey);
        } catch (Exception e) {
            return 0.0F;
        }
    }

    /**
     * 检查材料是否有效（必须有稀有度且大于0）
     */
    private static boolean isValidMaterial(Material material) {
        // Null is rejected before getMaterialRarity runs, and a rarity of 0 or less, including one
        // whose lookup threw, removes the material from every selection below.
        return material != null && material.isValid() && getMaterialRarity(material) > 0.0F;
    }

    /**
     * 检查材料是否支持指定部件类型
     */
    private static boolean doesMaterialSupportPartType(Material material, PartType partType) {
        try {
            MaterialInstance instance = MaterialInstance.of(material);
            if (!instance.isValid()) {
                return false;
            }

            // 获取材料的部件类型集合
            Set<PartType> supportedTypes = material.getPartTypes(instance);
            // An invalid instance or any exception means the part type is treated as unsupported.
            return supportedTypes.contains(partType);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检查材料是否有效且支持指定部件类型
     */
    private static boolean isValidMaterialForPartType(Material material, PartType partType) {
        // Rarity is checked first, so the part-type lookup only runs for materials with positive
        // rarity.
        return isValidMaterial(material) && doesMaterialSupportPartType(material, partType);
    }

    // ========== 材料筛选（基于部件类型） ==========

    /**
     * 获取指定部件类型的所有可用材料
     */
    private static List<Material> getAvailableMaterialsForPartType(PartType partType, float maxRarity) {
        // The ceiling is inclusive: with maxRarity 40, a material of rarity 40 is kept and one of
        // 41 is dropped. getMaterialRarity runs again in the ceiling filter and in each sort
        // comparison, so one material's rarity can be looked up several times per call.
        return SgRegistries.MATERIAL.getValues(false).stream()
                // 筛选有效材料:
                // 1. 有稀有度值 (>0)
                // 2. 支持该部件类型
                // 3. 稀有度不超过最大稀有度
                .filter(material -> isValidMaterialForPartType(material, partType))
                .filter(material -> getMaterialRarity(material) <= maxRarity)
                // 按稀有度从低到高排序
                .sorted(Comparator.comparingDouble(GearRarityHelper::getMaterialRarity))
                .collect(Collectors.toList());
    }

    /**
     * 获取指定部件类型的稀有度最低的材料
     */
    private static Optional<Material> getLowestRarityMaterialForPartType(PartType partType) {
        // No ceiling is applied here, so this can return a material rarer than the caller asked
        // for; it is empty only when no registered material is valid for the part type.
        return SgRegistries.MATERIAL.getValues(false).stream()
                .filter(material -> isValidMaterialForPartType(material, partType))
                .min(Comparator.comparingDouble(GearRarityHelper::getMaterialRarity));
    }

    /**
     * 根据最大稀有度获取随机材料（基于部件类型）
     */
    private static Optional<Material> getRandomMaterialByPartTypeAndRarity(PartType partType, float maxRarity) {
        List<Material> availableMaterials = getAvailableMaterialsForPartType(partType, maxRarity);

        // Every material within the ceiling has the same chance, and the ascending sort does not
        // bias the pick: three matches give nextInt(3), an index from 0 to 2.
        if (!availableMaterials.isEmpty()) {
            // 从可用材料中随机选择
            return Optional.of(availableMaterials.get(
                    SilentGear.RANDOM_SOURCE.nextInt(availableMaterials.size())));
        }

        // 如果没有可用材料，使用稀有度最低的材料
        return getLowestRarityMaterialForPartType(partType);
    }

    // ========== 部件构建（核心上游API） ==========

    /**
     * 根据最大稀有度和部件类型构建随机部件
     */
    private static Optional<PartInstance> getRandomPartWithRarityAndPartType(GearType gearType,
            PartType targetPartType,
            float maxRarity) {
        // 1. 获取该部件类型的复合部件物品
        Optional<? extends CompoundPartItem> partItemOpt = targetPartType.getCompoundPartItem(gearType);
        // Without a compound part item for this gear type, the part type cannot be built, so no
        // material search is done.
        if (partItemOpt.isEmpty()) {
            return Optional.empty();
        }

        CompoundPartItem partItem = partItemOpt.get();
        PartType partType = partItem.getPartType();

        // 2. 验证部件类型匹配
        if (!partType.equals(targetPartType)) {
            // Rejects a part item that reports a type other than the one requested.
            return Optional.empty();
        }

        // 3. 获取不超过最大稀有度的随机材料
        Material material = getRandomMaterialByPartTypeAndRarity(targetPartType, maxRarity)
                .orElse(null);

        // 4. 使用该材料构建部件
        if (!isValidMaterial(material)) {
            // Null from an empty fallback reaches here and fails the null check inside
            // isValidMaterial.
            return Optional.empty();
        }

        // 5. 通过创建部件物品栈来获取部件实例
        ItemStack partStack = partItem.create(net.silentchaos512.gear.gear.material.MaterialInstance.of(material));
        // The stack only carries the material into the part; the instance read back from it is
        // returned and the stack is not kept.
        PartInstance part = PartInstance.from(partStack);

        // 6. 确保部件存在且类型匹配
        if (part != null && part.getType().equals(targetPartType)) {
            return Optional.of(part);
        }

        return Optional.empty();
    }

    // ========== 装备随机化（使用上游API） ==========

    /**
     * 为所有必需部件随机选择材料
     * 材料稀有度不超过给定的最大稀有度
     * 主体部件材料可以与复合部件材料不同
     */
    private static ItemStack randomizePartsWithRarity(ItemStack stack, float maxRarity) {
        // Non-gear stacks raise an unchecked exception instead of giving an empty result;
        // createWithRarity always passes a gear item.
        if (!(stack.getItem() instanceof GearItem item)) {
            throw new RuntimeException("Called randomizePartsWithRarity on non-gear");
        }

        GearType gearType = item.getGearType();
        // Parts that cannot be built are skipped, so the list can hold fewer parts than
        // getRequiredParts returns.
        PartList parts = PartList.of();

        // 使用上游API: item.getRequiredParts() 获取必需部件类型列表
        for (PartType partType : item.getRequiredParts()) {
            Optional<PartInstance> part = getRandomPartWithRarityAndPartType(
                    gearType, partType, maxRarity);
            part.ifPresent(parts::add);
        }

        // Only a completely empty list aborts, and ItemStack.EMPTY then tells the caller that no
        // required part could be built under the ceiling.
        if (parts.isEmpty()) {
            return ItemStack.EMPTY;
        }

        // Work is done on a copy, so the stack passed in is unchanged. Tools then get a 30% chance
        // (nextFloat below 0.3) of a tip upgrade built under the same ceiling.
        ItemStack result = stack.copy();

        // 写入部件数据
        GearData.writeConstructionParts(result, parts);

        // 工具有几率获得尖端升级部件
        if (item instanceof GearTool && SilentGear.RANDOM.nextFloat() < 0.3f) {
            // 使用上游API: 获取部件物品
            getRandomPartWithRarityAndPartType(gearType, PartTypes.TIP.get(), maxRarity)
                    .ifPresent(part -> GearData.addUpgradePart(result, part));
        }

        // 重新计算装备属性
        GearData.recalculateGearData(result, null);

        // 调用部件的onAddToGear回调
        parts.forEach(p -> p.onAddToGear(result));

        // The onAddToGear loop covers only the construction parts, not the tip upgrade, and it
        // runs after recalculation, so the hooks see the finished stack.
        return result;
    }

    /**
     * 创建指定最大稀有度的装备实例
     * 主体部件材料可以与复合部件材料不同
     */
    public static ItemStack createWithRarity(GearItem item, float maxRarity) {
        // The new stack is made from the item alone, so no existing parts or data carry over.
        return randomizePartsWithRarity(new ItemStack(item), maxRarity);
    }
}
