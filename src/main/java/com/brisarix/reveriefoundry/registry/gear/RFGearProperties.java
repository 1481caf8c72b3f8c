/*
 * Adds ten numeric properties to Silent Gear's gear property registry: six in the mod's SPELL
 * group and four in the library's SPECIAL group. The register is created with the silentgear
 * namespace, so ids come out as silentgear:spell_slots and so on, and material and part data must
 * use those ids. All ten are scaled by grades and synergy. They differ in how values combine, how
 * they are displayed, and in the numbers passed to the builder. The suppliers resolve only once
 * REGISTRAR is attached to the mod event bus.
 */
package com.brisarix.reveriefoundry.registry.gear;

import java.util.function.Supplier;

import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyGroups;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.setup.SgRegistries;

public class RFGearProperties {
    public static final DeferredRegister<GearProperty<?, ?>> REGISTRAR = DeferredRegister.create(SgRegistries.GEAR_PROPERTY, "silentgear");

    /**
     * The first three builder values are 0 for every SPELL property; only the fourth changes
     * between them, e.g. 100 for slots, 10000 for max mana and 6 for the geas limit.
     */
    public static final Supplier<NumberProperty> SPELL_SLOTS = REGISTRAR
            .register("spell_slots", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 100f).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    /**
     * The cast (float) Integer.MAX_VALUE rounds 2147483647 up to 2147483648f, because a float
     * cannot hold the exact value; SPELL_RESIST uses the same figure.
     */
    public static final Supplier<NumberProperty> SPELL_POWER = REGISTRAR
            .register("spell_power", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.PERCENTAGE, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, (float) Integer.MAX_VALUE).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    public static final Supplier<NumberProperty> MAX_MANA = REGISTRAR
            .register("max_mana", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 10000f).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    public static final Supplier<NumberProperty> SPELL_RESIST = REGISTRAR
            .register("spell_resist", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.PERCENTAGE, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, (float) Integer.MAX_VALUE).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    public static final Supplier<NumberProperty> MANA_REGEN = REGISTRAR
            .register("mana_regen", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.PERCENTAGE, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 1000f).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    public static final Supplier<NumberProperty> GEAS_LIMIT = REGISTRAR
            .register("geas_limit", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 6f).group(RFGearPropertyGroups.SPELL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    /**
     * The field is HEALING_MULTIPLIER, but the registered id is healing_received, and data files
     * must use the id.
     */
    public static final Supplier<NumberProperty> HEALING_MULTIPLIER = REGISTRAR
            .register("healing_received", () -> new NumberProperty(NumberProperty.Operation.AVERAGE, NumberProperty.DisplayFormat.PERCENTAGE, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 500f).group(GearPropertyGroups.SPECIAL)
                            .affectedByGrades(true).affectedBySynergy(true)));

    /**
     * From here on the properties use Operation.ADD instead of AVERAGE; socket slots share the
     * fourth builder value 6 with GEAS_LIMIT.
     */
    public static final Supplier<NumberProperty> SOCKET_SLOTS = REGISTRAR
            .register("socket_slots", () -> new NumberProperty(NumberProperty.Operation.ADD, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, 0f, 6f).group(GearPropertyGroups.SPECIAL)
                            .affectedByGrades(true).affectedBySynergy(true)));

    /**
     * The two forge properties are the only ones with a nonzero third builder value: -50, paired
     * with 50 as the fourth.
     */
    public static final Supplier<NumberProperty> FORGE_POSITIVE_CHANCE = REGISTRAR
            .register("forge_positive_chance", () -> new NumberProperty(NumberProperty.Operation.ADD, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, -50f, 50f).group(GearPropertyGroups.SPECIAL)
                            .affectedByGrades(true).affectedBySynergy(true)));
    public static final Supplier<NumberProperty> FORGE_POWER = REGISTRAR
            .register("forge_power", () -> new NumberProperty(NumberProperty.Operation.ADD, NumberProperty.DisplayFormat.UNIT, false,
                    new GearProperty.Builder<>(0f, 0f, -50f, 50f).group(GearPropertyGroups.SPECIAL)
                            .affectedByGrades(true).affectedBySynergy(true)));
}
