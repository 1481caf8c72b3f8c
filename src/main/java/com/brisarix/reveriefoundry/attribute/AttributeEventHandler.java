/*
 * Attaches the mod's three player attributes (life regeneration amount, life regeneration interval
 * and arcane scythe conversion) to the player entity type when the attribute modification event
 * fires. Each registry entry is resolved with get() and wrapped as a holder because the event
 * takes Holder<Attribute>.
 */
package com.brisarix.reveriefoundry.attribute;

import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;

@EventBusSubscriber(modid = "reveriefoundry")
public class AttributeEventHandler {

    @SubscribeEvent
    public static void onEntityAttributeModification(EntityAttributeModificationEvent event) {
        // Convert raw Attribute to Holder
        Holder<Attribute> amountHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_AMOUNT.get());
        Holder<Attribute> intervalHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.LIFE_REGEN_INTERVAL.get());
        Holder<Attribute> conversionHolder = BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.ARCANE_SCYTHE_CONVERSION.get());

        // Attach Attributes to Players
        event.add(EntityType.PLAYER, amountHolder);
        event.add(EntityType.PLAYER, intervalHolder);
        event.add(EntityType.PLAYER, conversionHolder);
    }
}
