/*
 * Lists the bonus property keys a gear stack may roll, and generateBonusesForLevel draws from this
 * list. Every gear stack gets durability, repair efficiency and enchantment value. Each other key
 * is added only when the stack carries the matching item tag, so the tag data decides which stats
 * a piece can roll.
 */
package com.brisarix.reveriefoundry.core;

import com.brisarix.reveriefoundry.registry.RFItemTags;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.util.GearHelper;

public class ForgePropertyProvider {
    /**
     * 获取指定装备可用的增益属性列表
     */
    public static List<String> getAvailablePropertiesForGear(ItemStack stack) {
        // Non-gear stacks get an empty list, so no new properties can be picked for them.
        if (!GearHelper.isGear(stack)) {
            return new ArrayList<>();
        }

        // A LinkedHashSet keeps the keys in the order they are added and drops a key added twice.
        Set<String> available = new LinkedHashSet<>();

        // 基础属性（所有装备都有）
        available.add(ForgeLevelManager.PROP_DURABILITY);
        available.add(ForgeLevelManager.PROP_REPAIR_EFFICIENCY);
        available.add(ForgeLevelManager.PROP_ENCHANTMENT_VALUE);

        // 攻击属性
        if (stack.is(RFItemTags.FORGE_ATTACK_DAMAGE)) {
            available.add(ForgeLevelManager.PROP_ATTACK_DAMAGE);
        }
        if (stack.is(RFItemTags.FORGE_ATTACK_SPEED)) {
            available.add(ForgeLevelManager.PROP_ATTACK_SPEED);
        }
        if (stack.is(RFItemTags.FORGE_ATTACK_REACH)) {
            available.add(ForgeLevelManager.PROP_ATTACK_REACH);
        }
        if (stack.is(RFItemTags.FORGE_MAGIC_DAMAGE)) {
            available.add(ForgeLevelManager.PROP_MAGIC_DAMAGE);
        }

        // 护甲属性
        if (stack.is(RFItemTags.FORGE_ARMOR)) {
            available.add(ForgeLevelManager.PROP_ARMOR);
        }
        if (stack.is(RFItemTags.FORGE_ARMOR_TOUGHNESS)) {
            available.add(ForgeLevelManager.PROP_ARMOR_TOUGHNESS);
        }
        if (stack.is(RFItemTags.FORGE_MAGIC_ARMOR)) {
            available.add(ForgeLevelManager.PROP_MAGIC_ARMOR);
        }
        if (stack.is(RFItemTags.FORGE_KNOCKBACK_RESISTANCE)) {
            available.add(ForgeLevelManager.PROP_KNOCKBACK_RESISTANCE);
        }

        // 采集属性
        if (stack.is(RFItemTags.FORGE_HARVEST_SPEED)) {
            available.add(ForgeLevelManager.PROP_HARVEST_SPEED);
        }
        if (stack.is(RFItemTags.FORGE_BLOCK_REACH)) {
            available.add(ForgeLevelManager.PROP_BLOCK_REACH);
        }

        // 远程属性
        if (stack.is(RFItemTags.FORGE_RANGED_DAMAGE)) {
            available.add(ForgeLevelManager.PROP_RANGED_DAMAGE);
        }
        if (stack.is(RFItemTags.FORGE_DRAW_SPEED)) {
            available.add(ForgeLevelManager.PROP_DRAW_SPEED);
        }
        if (stack.is(RFItemTags.FORGE_PROJECTILE_SPEED)) {
            available.add(ForgeLevelManager.PROP_PROJECTILE_SPEED);
        }
        if (stack.is(RFItemTags.FORGE_PROJECTILE_ACCURACY)) {
            available.add(ForgeLevelManager.PROP_PROJECTILE_ACCURACY);
        }

        // 魔法属性
        if (stack.is(RFItemTags.FORGE_SPELL_POWER)) {
            available.add(ForgeLevelManager.PROP_SPELL_POWER);
        }
        if (stack.is(RFItemTags.FORGE_MAX_MANA)) {
            available.add(ForgeLevelManager.PROP_MAX_MANA);
        }
        if (stack.is(RFItemTags.FORGE_MANA_REGEN)) {
            available.add(ForgeLevelManager.PROP_MANA_REGEN);
        }
        if (stack.is(RFItemTags.FORGE_SPELL_RESIST)) {
            available.add(ForgeLevelManager.PROP_SPELL_RESIST);
        }
        if (stack.is(RFItemTags.FORGE_HEALING_MULTIPLIER)) {
            available.add(ForgeLevelManager.PROP_HEALING_MULTIPLIER);
        }

        // Each call returns a new mutable list, so the caller may filter or shuffle it without
        // affecting later calls.
        return new ArrayList<>(available);
    }
}
