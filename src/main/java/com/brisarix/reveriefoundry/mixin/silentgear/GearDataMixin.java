/*
 * Hooks Silent Gear's gear data routines so that writing a part list costs one forge level, and so
 * that computed properties are post-processed with star charge, forge-level multipliers and
 * promotion trait upgrades. addPart and addUpgradePart both end in writeConstructionParts, whose
 * return hook lowers the forge level by one, rolls the broken count back to the new level's floor,
 * strips bonuses above that level, and recalculates. REDUCED_ITEMS is shared static state keyed by
 * identity hash; it stops a stack from being lowered twice and is emptied whenever
 * recalculateGearData starts. The getProperties return hook copies the computed map and applies
 * three stages in a fixed order. The forge stage reads the star stage's output, while the star and
 * trait stages read the original values.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import com.brisarix.reveriefoundry.core.ForgeLevelManager;
import com.brisarix.reveriefoundry.core.StarchargedManager;
import com.brisarix.reveriefoundry.core.data.StarchargedChargeData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.part.PartList;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.property.TraitListPropertyValue;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.api.util.ChargedProperties;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 拦截Silent Gear的GearData属性计算
 * <p>
 * 补充功能：
 * 1. 星充：在getProperties尾部注入星充加成（从component读取充能值）
 * 2. 晋升：检测游戏内晋升Trait后，在getProperties尾部注入等级加成
 * 3. 写入部件时降低一级锻造等级
 */
@Mixin(GearData.class)
public class GearDataMixin {

    /**
     * Properties the forge-level stage passes through unchanged. They are compared by identity, so
     * each entry is the registered instance fetched when this class loads.
     */
    @Unique
    private static final GearProperty<?, ?>[] EXCLUDED_PROPERTIES = new GearProperty<?, ?>[]{
            GearProperties.RARITY.get(),
            GearProperties.ENCHANTMENT_VALUE.get(),
            GearProperties.REPAIR_EFFICIENCY.get(),
            GearProperties.REPAIR_VALUE.get(),
            GearProperties.CHARGING_VALUE.get()
    };

    /**
     * The same list plus TRAITS, used by the star-charge stage. The trait list is not numeric and
     * is changed only by the promotion stage.
     */
    @Unique
    private static final GearProperty<?, ?>[] STARCHARGED_EXCLUDED = new GearProperty<?, ?>[]{
            GearProperties.RARITY.get(),
            GearProperties.ENCHANTMENT_VALUE.get(),
            GearProperties.REPAIR_EFFICIENCY.get(),
            GearProperties.REPAIR_VALUE.get(),
            GearProperties.CHARGING_VALUE.get(),
            GearProperties.TRAITS.get()
    };

    /**
     * 已被降过锻造等级的物品集合（按 System.identityHashCode 记录），
     * 在 recalculateGearData 开头清空。
     */
    @Unique
    private static final Set<Integer> REDUCED_ITEMS = new HashSet<>();

    /**
     * 按星充等级（0~3）取的充能倍率。
     */
    @Unique
    private static final float[] STARCHARGED_MULTIPLIER = {0.0F, 0.5F, 1.0F, 1.5F};

    /**
     * 覆写addPart：复刻原版逻辑，添加部件后调用部件回调并重新计算属性。
     *
     * @reason That's the only way
     */
    @Overwrite(remap = false)
    public static void addPart(ItemStack gear, PartInstance part) {
        // A non-gear stack or an invalid part leaves the stack untouched and skips recalculation.
        if (!GearHelper.isGear(gear) || !part.isValid()) return;
        PartList parts = GearData.getConstruction(gear).parts();
        // The part list is copied before adding, so the list held by the current construction data
        // is not changed in place.
        PartList mutableParts = parts.mutableCopy();
        mutableParts.add(part);
        // Writing the parts also fires onWriteConstructionParts below, so adding a part costs one
        // forge level whenever the stack has one.
        GearData.writeConstructionParts(gear, mutableParts);
        // 部件添加后的回调
        part.onAddToGear(gear);
        // 强制重新计算属性
        GearData.recalculateGearData(gear, null);
    }

    /**
     * 覆写addUpgradePart：可替换同类型部件，且不重复添加相同部件。
     *
     * @reason That's the only way
     */
    @Overwrite(remap = false)
    public static void addUpgradePart(ItemStack gear, PartInstance part) {
        if (!GearHelper.isGear(gear) || !part.isValid()) return;
        PartList parts = GearData.getConstruction(gear).parts().mutableCopy();
        // 检查目标位置是否允许该 Part
        if (!part.get().canAddToGear(gear, part)) return;
        // 替换已有的同类型 Part
        if (part.get().replacesExistingInPosition(part)) {
            // Removes every existing part of that type, not only one, so the new part ends up as
            // the only one of its type.
            parts.removeIf(p -> p.getType() == part.getType());
        }
        part.onAddToGear(gear);
        // 避免重复添加相同 Part
        for (PartInstance p : parts) {
            // Duplicates are detected by identity of the part definition. If a match exists, the
            // method returns with nothing written and no recalculation.
            if (p.get() == part.get()) return;
        }
        parts.add(part);
        // This write also triggers the forge-level reduction hook, so an upgrade costs one level
        // too.
        GearData.writeConstructionParts(gear, parts);
        GearData.recalculateGearData(gear, null);
    }

    /**
     * 在 writeConstructionParts 后减少一次锻造等级，同时回退对应的百分比加成。
     */
    @Inject(method = "writeConstructionParts", at = @At("RETURN"), remap = false)
    private static void onWriteConstructionParts(ItemStack gear, java.util.Collection<PartInstance> parts, CallbackInfo ci) {
        if (!GearHelper.isGear(gear)) return;
        // 防重复：已记录的物品不再降级
        int id = System.identityHashCode(gear);
        // A stack already lowered since the last recalculation start is not lowered again.
        if (REDUCED_ITEMS.contains(id)) return;

        int oldLevel = ForgeLevelManager.getForgeLevel(gear);
        // At level 0 nothing is lowered and the stack is not recorded, but its data is still
        // recalculated.
        if (oldLevel <= 0) {
            GearData.recalculateGearData(gear, null);
            return;
        }
        // The stack is recorded before the recalculation below, and that recalculation runs the
        // HEAD hook that empties this set.
        REDUCED_ITEMS.add(id);

        int newLevel = oldLevel - 1;
        // 将 brokenCount 降回新等级的下限
        // 降级规则：brokenCount >= brokenRequirements[n-1] 才达到 n 级，降到 n 级的下限就是 brokenRequirements[n-1]
        int newBrokenCount = 0;
        if (newLevel > 0) {
            int[] brokenReq = ForgeLevelManager.BROKEN_REQUIREMENTS;
            // Worked example: old level 3 gives new level 2, and the count becomes
            // BROKEN_REQUIREMENTS[1], the count needed for level 2. Old level 1 skips this branch
            // and resets the count to 0. The table needs at least newLevel entries.
            newBrokenCount = brokenReq[newLevel - 1];
        }
        ForgeLevelManager.setBrokenCount(gear, newBrokenCount);
        // 删除被减去的最高等级的百分比加成
        ForgeLevelManager.removeBonusesAboveLevel(gear, newLevel);

        GearData.recalculateGearData(gear, null);
    }

    /**
     * 在 recalculateGearData 开头清除去重标记，
     * 确保后续写入可以正常减级。
     */
    @Inject(method = "recalculateGearData", at = @At("HEAD"))
    private static void onRecalculateGearData(ItemStack gear, @javax.annotation.Nullable net.minecraft.world.entity.player.Player player, CallbackInfo ci) {
        // The set is emptied whenever any stack is recalculated, so the guard only lasts from a
        // write until the next recalculation of any stack.
        REDUCED_ITEMS.clear();
    }

    /**
     * 在getProperties返回前注入可能的加成。
     * 按顺序应用：星充加权加成 → 锻造等级百分比加成 → 晋升等级提升
     */
    @Inject(method = "getProperties(Lnet/minecraft/world/item/ItemStack;Lnet/minecraft/world/entity/player/Player;)Lnet/silentchaos512/gear/core/component/GearPropertiesData;",
            at = @At("RETURN"),
            cancellable = true)
    private static void onGetProperties(ItemStack gear, @Nullable Player player, CallbackInfoReturnable<GearPropertiesData> cir) {
        GearPropertiesData original = cir.getReturnValue();
        // A null or EMPTY result is returned as it is, without any bonus.
        if (original == null || original == GearPropertiesData.EMPTY) return;

        // The copy keeps the original iteration order, and later stages replace entries in it.
        Map<GearProperty<?, ?>, GearPropertyValue<?>> newProps = new LinkedHashMap<>(original.properties());

        // 1. 星充加成（从 component 读取充能值）
        float chargingValue = original.getNumber(GearProperties.CHARGING_VALUE.get(), 0f);
        // The star stage runs only for gear whose computed charging value is positive, and only
        // while charge data exists with a positive ratio.
        if (chargingValue > 0) {
            StarchargedChargeData chargeData = StarchargedManager.getChargeData(gear);
            if (!chargeData.isEmpty()) {
                float chargePercent = chargeData.getChargeRatio();
                if (chargePercent > 0) {
                    int level = chargeData.level();
                    // Levels above 3 use the level-3 multiplier.
                    float levelMultiplier = STARCHARGED_MULTIPLIER[Math.min(level, 3)];
                    // Worked example: a charging value of 4, a ratio of 0.5 and level 2
                    // (multiplier 1.0) give 2.0. Level 0 gives 0, so every modifier below leaves
                    // its value unchanged.
                    float currentChargeValue = chargingValue * chargePercent * levelMultiplier;
                    ChargedProperties chargeProps = new ChargedProperties(1, currentChargeValue);
                    for (Map.Entry<GearProperty<?, ?>, GearPropertyValue<?>> entry : original.properties().entrySet()) {
                        GearProperty<?, ?> property = entry.getKey();
                        GearPropertyValue<?> value = entry.getValue();
                        boolean shouldApply = true;
                        for (GearProperty<?, ?> excluded : STARCHARGED_EXCLUDED) {
                            if (property == excluded) {
                                shouldApply = false;
                                break;
                            }
                        }
                        if (shouldApply && value instanceof NumberPropertyValue numValue) {
                            float modifiedValue = applyStarchargedModifier(property, numValue, chargeProps);
                            // An entry is replaced only when its value actually changes, and the
                            // original operation is kept.
                            if (modifiedValue != (float) numValue.value()) {
                                newProps.put(property, new NumberPropertyValue(modifiedValue, numValue.operation()));
                            }
                        }
                    }
                }
            }
        }

        // 2. 锻造等级百分比加成
        int currentLevel = ForgeLevelManager.getForgeLevel(gear);
        if (currentLevel > 0) {
            // 确保当前等级的加成数据存在（懒生成）
            Map<Integer, Map<String, Float>> allBonuses = ForgeLevelManager.getAllBonuses(gear);
            // Bonuses for the current level are generated once and stored on the stack, so later
            // calls reuse them.
            if (allBonuses.get(currentLevel) == null) {
                Map<String, Float> newBonuses = ForgeLevelManager.generateBonusesForLevel(gear, currentLevel, allBonuses);
                ForgeLevelManager.setBonusesForLevel(gear, currentLevel, newBonuses);
            }

            Map<GearProperty<?, ?>, GearPropertyValue<?>> forgeProps = new LinkedHashMap<>();
            // Iterates the star stage's output, so charged values are multiplied too. For example,
            // attack damage of 5 raised to 7 by charge becomes 8.4 with a multiplier of 1.2.
            for (Map.Entry<GearProperty<?, ?>, GearPropertyValue<?>> entry : newProps.entrySet()) {
                GearProperty<?, ?> property = entry.getKey();
                GearPropertyValue<?> value = entry.getValue();
                boolean shouldApply = true;
                for (GearProperty<?, ?> excluded : EXCLUDED_PROPERTIES) {
                    if (property == excluded) {
                        shouldApply = false;
                        break;
                    }
                }
                if (shouldApply && value instanceof NumberPropertyValue numValue) {
                    String propertyKey = reverie_Foundry$getPropertyKey(property);
                    // A property with no key, or a multiplier of exactly 1, keeps its existing
                    // value object.
                    if (propertyKey != null) {
                        float multiplier = ForgeLevelManager.getTotalMultiplier(gear, propertyKey);
                        if (multiplier != 1.0F) {
                            float modifiedValue = (float) numValue.value() * multiplier;
                            forgeProps.put(property, new NumberPropertyValue(modifiedValue, numValue.operation()));
                        } else {
                            forgeProps.put(property, value);
                        }
                    } else {
                        forgeProps.put(property, value);
                    }
                } else {
                    forgeProps.put(property, value);
                }
            }
            // forgeProps holds every entry of newProps in the same order, so no property is
            // dropped by this stage.
            newProps = forgeProps;
        }

        // 3. 晋升 Trait 等级加成
        TraitListPropertyValue traitList = original.get(GearProperties.TRAITS);
        if (traitList instanceof TraitListPropertyValue traitValue) {
            List<TraitInstance> traits = traitValue.value();
            if (!traits.isEmpty()) {
                boolean hasPromotion = traits.stream()
                    .anyMatch(t -> "kubejs:promotion".equals(t.getTraitId().toString()));
                if (hasPromotion) {
                    List<TraitInstance> upgraded = new ArrayList<>();
                    for (TraitInstance t : traits) {
                        if ("kubejs:promotion".equals(t.getTraitId().toString())) {
                            upgraded.add(t);
                        } else {
                            // Every non-promotion trait gains one level, capped at its maximum.
                            // For example, level 2 of max 3 becomes 3, and a trait already at 3
                            // stays at 3. The promotion trait itself is kept unchanged.
                            int newLevel = Math.min(t.getLevel() + 1, t.getTrait().getMaxLevel());
                            upgraded.add(TraitInstance.of(t.getTrait(), newLevel, t.conditions()));
                        }
                    }
                    newProps.put(GearProperties.TRAITS.get(), new TraitListPropertyValue(upgraded));
                }
            }
        }

        // The return value is replaced whenever the original was neither null nor EMPTY, even if
        // no stage changed anything.
        cir.setReturnValue(new GearPropertiesData(newProps));
    }

    /**
     * 应用星充修饰符到属性上。
     */
    @Unique
    private static float applyStarchargedModifier(GearProperty<?, ?> property, NumberPropertyValue mod, ChargedProperties charge) {
        // Durability-type values are scaled by a power of the charge value, while damage, armor
        // and harvest speed get additive bonuses. For example, a charge of 2 turns durability 100
        // into 156.25 and attack damage 5 into 7. Any property not listed here is returned
        // unchanged.
        float value = (float) mod.value();

        if (property == GearProperties.DURABILITY.get()) {
            return (float) (value * Math.pow(1.25, charge.getChargeValue()));
        } else if (property == GearProperties.ARMOR_DURABILITY.get()) {
            return (float) (value * Math.pow(1.1, charge.getChargeValue()));
        } else if (property == GearProperties.ENCHANTMENT_VALUE.get()) {
            return (float) (value * Math.pow(1.1, charge.getChargeValue()));
        } else if (property == GearProperties.HARVEST_SPEED.get()) {
            return value + (float) (1.5 * charge.chargeLevel() * charge.getChargeValue());
        } else if (property == GearProperties.ATTACK_DAMAGE.get()) {
            return value + charge.getChargeValue();
        } else if (property == GearProperties.MAGIC_DAMAGE.get()) {
            return value + charge.getChargeValue();
        } else if (property == GearProperties.RANGED_DAMAGE.get()) {
            return value + (float) (charge.getChargeValue() / 2.0);
        } else if (property == GearProperties.ARMOR.get()) {
            return value + (float) (charge.getChargeValue() * 2.0);
        } else if (property == GearProperties.ARMOR_TOUGHNESS.get()) {
            return value + (float) (charge.getChargeValue() * 2.0);
        } else if (property == GearProperties.MAGIC_ARMOR.get()) {
            return value + (float) (charge.getChargeValue() * 2.0);
        }

        return value;
    }

    /**
     * 根据GearProperty获取对应的字符串key用于ForgeLevelManager
     */
    @Unique
    private static String reverie_Foundry$getPropertyKey(GearProperty<?, ?> property) {
        // Keys are compared by identity with the registered instances. A null result means the
        // forge stage leaves the property's value as it is.
        if (property == GearProperties.ATTACK_DAMAGE.get()) return "attack_damage";
        if (property == GearProperties.ATTACK_SPEED.get()) return "attack_speed";
        if (property == GearProperties.ATTACK_REACH.get()) return "attack_reach";
        if (property == GearProperties.MAGIC_DAMAGE.get()) return "magic_damage";
        if (property == GearProperties.ARMOR.get()) return "armor";
        if (property == GearProperties.ARMOR_TOUGHNESS.get()) return "armor_toughness";
        if (property == GearProperties.MAGIC_ARMOR.get()) return "magic_armor";
        if (property == GearProperties.HARVEST_SPEED.get()) return "harvest_speed";
        if (property == GearProperties.BLOCK_REACH.get()) return "block_reach";
        if (property == GearProperties.RANGED_DAMAGE.get()) return "ranged_damage";
        if (property == GearProperties.DRAW_SPEED.get()) return "draw_speed";
        if (property == GearProperties.DURABILITY.get()) return "durability";
        if (property == GearProperties.ARMOR_DURABILITY.get()) return "armor_durability";
        if (property == GearProperties.KNOCKBACK_RESISTANCE.get()) return "knockback_resistance";
        if (property == GearProperties.PROJECTILE_SPEED.get()) return "projectile_speed";
        if (property == GearProperties.PROJECTILE_ACCURACY.get()) return "projectile_accuracy";
        if (property == GearProperties.REPAIR_EFFICIENCY.get()) return "repair_efficiency";
        if (property == GearProperties.ENCHANTMENT_VALUE.get()) return "enchantment_value";
        if (property == com.brisarix.reveriefoundry.registry.gear.RFGearProperties.SPELL_POWER.get()) return "spell_power";
        if (property == com.brisarix.reveriefoundry.registry.gear.RFGearProperties.MAX_MANA.get()) return "max_mana";
        if (property == com.brisarix.reveriefoundry.registry.gear.RFGearProperties.MANA_REGEN.get()) return "mana_regen";
        if (property == com.brisarix.reveriefoundry.registry.gear.RFGearProperties.SPELL_RESIST.get()) return "spell_resist";
        if (property == com.brisarix.reveriefoundry.registry.gear.RFGearProperties.HEALING_MULTIPLIER.get()) return "healing_multiplier";
        return null;
    }
}
