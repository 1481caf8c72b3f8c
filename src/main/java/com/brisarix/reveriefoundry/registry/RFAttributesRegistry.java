/*
 * Registers three attributes in the reveriefoundry namespace and exposes each as a Supplier.
 * ATTRIBUTES must be attached to the mod event bus through register before any of these suppliers
 * is read.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.attribute.RFAttributes;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public class RFAttributesRegistry {
    public static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(
            Registries.ATTRIBUTE,
            "reveriefoundry");
    /**
     * Each lambda returns the object already held in RFAttributes instead of building a new one,
     * so both references name the same instance.
     */
    public static final Supplier<Attribute> LIFE_REGEN_AMOUNT =
            ATTRIBUTES.register("life_regen_amount", () -> RFAttributes.LIFE_REGEN_AMOUNT);
    public static final Supplier<Attribute> LIFE_REGEN_INTERVAL =
            ATTRIBUTES.register("life_regen_interval", () -> RFAttributes.LIFE_REGEN_INTERVAL);
    public static final Supplier<Attribute> ARCANE_SCYTHE_CONVERSION =
            ATTRIBUTES.register("arcane_scythe_conversion", () -> RFAttributes.ARCANE_SCYTHE_CONVERSION);

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }
}
