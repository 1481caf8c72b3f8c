/*
 * Scales incoming damage by the victim type's resistance to physical damage categories. A hit
 * counts only when its attacker is a living entity. Arrows and tridents count as pierce, and
 * direct melee hits take the categories of the attacker's main-hand item. Other sources, such as
 * non-arrow projectiles, are left alone, and missing resistance data also leaves damage unchanged.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.data.DamageCategory;
import com.brisarix.reveriefoundry.data.DamageResistance;
import com.brisarix.reveriefoundry.registry.RFDataMaps;
import com.brisarix.reveriefoundry.registry.RFItemTags;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ThrownTrident;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class DamageTypeHandler {

    @SubscribeEvent
    public static void onIncomingDamage(LivingIncomingDamageEvent event) {
        DamageSource source = event.getSource();
        Entity attacker = source.getEntity();
        if (!(attacker instanceof LivingEntity livingAttacker)) return;

        Set<DamageCategory> categories = resolveCategories(source, livingAttacker);
        if (categories.isEmpty()) return;

        LivingEntity victim = event.getEntity();
        DamageResistance resistance = victim.getType().builtInRegistryHolder()
                .getData(RFDataMaps.DAMAGE_RESISTANCE);
        if (resistance == null) return;

        // With several categories the lowest multiplier wins. A weapon that is both slash and
        // pierce, against slash 0.5 and pierce 1.2, uses 0.5, so 10 damage becomes 5. The set is
        // non-empty here, so the MAX_VALUE start is always replaced.
        float multiplier = Float.MAX_VALUE;
        for (DamageCategory category : categories) {
            multiplier = Math.min(multiplier, resistance.get(category));
        }
        // A multiplier of exactly 1.0 skips the update.
        if (multiplier != 1.0f) {
            event.setAmount(event.getAmount() * multiplier);
        }
    }

    private static Set<DamageCategory> resolveCategories(DamageSource source, LivingEntity attacker) {
        Entity direct = source.getDirectEntity();
        if (direct instanceof AbstractArrow || direct instanceof ThrownTrident) {
            return EnumSet.of(DamageCategory.PIERCE);
        }
        // A direct attacker means a melee hit, and an unarmed one falls back to strike.
        if (direct == attacker) {
            return resolveWeaponCategories(attacker.getMainHandItem(), true);
        }
        return Collections.emptySet();
    }

    /**
     * Convenience overload that always falls back to strike.
     */
    public static Set<DamageCategory> resolveWeaponCategories(ItemStack stack) {
        return resolveWeaponCategories(stack, true);
    }

    public static Set<DamageCategory> resolveWeaponCategories(ItemStack stack, boolean fallbackToStrike) {
        if (stack.isEmpty()) {
            // An empty hand counts as strike only when fallback is on; otherwise it has no
            // categories.
            return fallbackToStrike ? EnumSet.of(DamageCategory.STRIKE) : Collections.emptySet();
        }

        // Check WEAPON_DAMAGE_TYPE data map (higher priority)
        DamageCategory fromData = stack.getItem().builtInRegistryHolder()
                .getData(RFDataMaps.WEAPON_DAMAGE_TYPE);
        // A data-map entry overrides tags and yields exactly one category.
        if (fromData != null) {
            return EnumSet.of(fromData);
        }

        // Check weapon tags
        EnumSet<DamageCategory> categories = EnumSet.noneOf(DamageCategory.class);
        if (stack.is(RFItemTags.WEAPON_SLASH)) categories.add(DamageCategory.SLASH);
        if (stack.is(RFItemTags.WEAPON_PIERCE)) categories.add(DamageCategory.PIERCE);
        if (stack.is(RFItemTags.WEAPON_STRIKE)) categories.add(DamageCategory.STRIKE);
        // Tags may add several categories; an untagged item falls back to strike when allowed.
        if (categories.isEmpty() && fallbackToStrike) categories.add(DamageCategory.STRIKE);
        return categories;
    }
}
