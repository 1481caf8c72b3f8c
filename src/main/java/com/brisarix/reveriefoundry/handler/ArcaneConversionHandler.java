/*
 * Converts part of a player's scythe proficiency into magic proficiency while the player has a
 * positive arcane-scythe-conversion attribute. Server-side equipment changes and a once-per-second
 * player tick both re-evaluate it. Each evaluation applies or removes a pair of transient
 * modifiers that share one id. Every evaluation strips the old pair first, so repeated runs settle
 * on the same values instead of compounding.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;
import com.sammy.malum.registry.common.MalumAttributes;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import team.lodestar.lodestone.registry.common.LodestoneAttributes;

@EventBusSubscriber
public class ArcaneConversionHandler {
    private static final ResourceLocation CONVERSION_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "arcane_conversion");

    /**
     * Wrapped lazily on first use, then reused for every lookup.
     */
    private static Holder<Attribute> conversionHolder;

    private static Holder<Attribute> getConversionHolder() {
        if (conversionHolder == null) {
            conversionHolder =
                    BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.ARCANE_SCYTHE_CONVERSION.get());
        }
        return conversionHolder;
    }

    @SubscribeEvent
    public static void onEquipmentChange(LivingEquipmentChangeEvent event) {
        LivingEntity entity = event.getEntity();
        if (entity.level().isClientSide()) return;
        if (entity instanceof Player player) {
            checkAndConvert(player);
        }
    }

    @SubscribeEvent
    public static void onEntityTick(EntityTickEvent.Pre event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.level().isClientSide()) return;
        // Runs only on every 20th game tick, once a second at normal speed, so the check doesn't
        // run every tick for every player.
        if (player.level().getGameTime() % 20 != 0) return;

        AttributeInstance conversionAttr = player.getAttribute(getConversionHolder());
        if (conversionAttr == null) return;

        if (conversionAttr.getValue() > 0) {
            checkAndConvert(player);
        } else {
            AttributeInstance scytheProf = player.getAttribute(MalumAttributes.SCYTHE_PROFICIENCY);
            AttributeInstance magicProf = player.getAttribute(LodestoneAttributes.MAGIC_PROFICIENCY);
            if (scytheProf != null && magicProf != null) {
                removeConversion(scytheProf, magicProf);
            }
        }
    }

    private static void checkAndConvert(Player player) {
        AttributeInstance conversionAttr = player.getAttribute(getConversionHolder());
        if (conversionAttr == null) return;

        boolean hasConversion = conversionAttr.getValue() > 0;

        AttributeInstance scytheProf = player.getAttribute(MalumAttributes.SCYTHE_PROFICIENCY);
        AttributeInstance magicProf = player.getAttribute(LodestoneAttributes.MAGIC_PROFICIENCY);

        // Players missing either proficiency attribute are left untouched.
        if (scytheProf != null && magicProf != null) {
            if (hasConversion) {
                applyConversion(scytheProf, magicProf);
            } else {
                removeConversion(scytheProf, magicProf);
            }
        }
    }

    private static void applyConversion(AttributeInstance scytheProf, AttributeInstance magicProf) {
        // Removing first makes getValue below exclude the previous conversion, so the amount
        // doesn't shrink on itself each run. If there is no excess, both modifiers stay removed.
        scytheProf.removeModifier(CONVERSION_MODIFIER_ID);
        magicProf.removeModifier(CONVERSION_MODIFIER_ID);

        // Only scythe proficiency above 1.0 counts as excess that can convert.
        double base = 1.0;
        double rawScytheValue = scytheProf.getValue();
        double extra = rawScytheValue - base;
        if (extra <= 0) return;

        double consumed = extra * 0.75;
        // Three quarters of the excess is taken and gains 25%. At scythe 3.0 the excess is 2.0, so
        // 1.5 is removed and 1.875 added to magic proficiency, leaving scythe at 1.5.
        double converted = consumed * 1.25;

        AttributeModifier scytheMod = new AttributeModifier(
                CONVERSION_MODIFIER_ID, -consumed, AttributeModifier.Operation.ADD_VALUE);
        AttributeModifier magicMod = new AttributeModifier(
                CONVERSION_MODIFIER_ID, converted, AttributeModifier.Operation.ADD_VALUE);

        // Transient modifiers are not saved with the player, so the tick path rebuilds them while
        // conversion stays positive.
        scytheProf.addOrUpdateTransientModifier(scytheMod);
        magicProf.addOrUpdateTransientModifier(magicMod);
    }

    private static void removeConversion(AttributeInstance scytheProf, AttributeInstance magicProf) {
        scytheProf.removeModifier(CONVERSION_MODIFIER_ID);
        magicProf.removeModifier(CONVERSION_MODIFIER_ID);
    }
}
