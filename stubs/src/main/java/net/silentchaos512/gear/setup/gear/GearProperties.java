// Stand-in for Silent Gear's GearProperties: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

import java.util.List;

import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyGroup;
import net.silentchaos512.gear.api.property.GearPropertyGroups;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberProperty.DisplayFormat;
import net.silentchaos512.gear.api.property.NumberProperty.Operation;
import net.silentchaos512.gear.api.property.TraitListProperty;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.setup.RegisteredEntry;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * Silent Gear's gear properties, registered when this class loads. The four numbers of each are
 * its default, base, minimum and maximum value.
 */
public final class GearProperties {
	// General
	public static final RegisteredEntry<NumberProperty> DURABILITY = number("durability", Operation.AVERAGE, DisplayFormat.UNIT, true, GearPropertyGroups.GENERAL, 0f, 0f, 0f, Integer.MAX_VALUE, true);
	public static final RegisteredEntry<NumberProperty> ARMOR_DURABILITY = number("armor_durability", Operation.AVERAGE, DisplayFormat.UNIT, true, GearPropertyGroups.GENERAL, 0f, 0f, 0f, Integer.MAX_VALUE, true);
	public static final RegisteredEntry<NumberProperty> REPAIR_EFFICIENCY = number("repair_efficiency", Operation.AVERAGE, DisplayFormat.PERCENTAGE, false, GearPropertyGroups.GENERAL, 1f, 1f, 0f, 1000f, false);
	public static final RegisteredEntry<NumberProperty> REPAIR_VALUE = number("repair_value", Operation.AVERAGE, DisplayFormat.PERCENTAGE, false, GearPropertyGroups.GENERAL, 1f, 1f, 0f, 1000f, false);
	public static final RegisteredEntry<NumberProperty> ENCHANTMENT_VALUE = number("enchantment_value", Operation.AVERAGE, DisplayFormat.UNIT, true, GearPropertyGroups.GENERAL, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> RARITY = number("rarity", Operation.AVERAGE, DisplayFormat.UNIT, true, GearPropertyGroups.GENERAL, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> CHARGING_VALUE = number("charging_value", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.SPECIAL, 0f, 0f, 0f, 10000f, false);
	// Harvest
	public static final RegisteredEntry<NumberProperty> HARVEST_SPEED = number("harvest_speed", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.HARVEST, 1f, 1f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> BLOCK_REACH = number("block_reach", Operation.ADD, DisplayFormat.UNIT, false, GearPropertyGroups.HARVEST, 0f, 0f, -100f, 100f, false);
	// Attack
	public static final RegisteredEntry<NumberProperty> ATTACK_DAMAGE = number("attack_damage", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ATTACK, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> ATTACK_SPEED = number("attack_speed", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ATTACK, 0f, 0f, -4f, 4f, false);
	public static final RegisteredEntry<NumberProperty> ATTACK_REACH = number("attack_reach", Operation.ADD, DisplayFormat.UNIT, false, GearPropertyGroups.ATTACK, 0f, 0f, -100f, 100f, false);
	public static final RegisteredEntry<NumberProperty> MAGIC_DAMAGE = number("magic_damage", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ATTACK, 0f, 0f, 0f, 10000f, true);
	// Projectile
	public static final RegisteredEntry<NumberProperty> RANGED_DAMAGE = number("ranged_damage", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.PROJECTILE, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> DRAW_SPEED = number("draw_speed", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.PROJECTILE, 1f, 1f, 0f, 100f, false);
	public static final RegisteredEntry<NumberProperty> PROJECTILE_SPEED = number("projectile_speed", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.PROJECTILE, 1f, 1f, 0f, 100f, false);
	public static final RegisteredEntry<NumberProperty> PROJECTILE_ACCURACY = number("projectile_accuracy", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.PROJECTILE, 1f, 1f, 0f, 100f, false);
	// Armor
	public static final RegisteredEntry<NumberProperty> ARMOR = number("armor", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ARMOR, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> ARMOR_TOUGHNESS = number("armor_toughness", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ARMOR, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> MAGIC_ARMOR = number("magic_armor", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ARMOR, 0f, 0f, 0f, 10000f, true);
	public static final RegisteredEntry<NumberProperty> KNOCKBACK_RESISTANCE = number("knockback_resistance", Operation.AVERAGE, DisplayFormat.UNIT, false, GearPropertyGroups.ARMOR, 0f, 0f, 0f, 100f, false);
	// Traits
	public static final RegisteredEntry<TraitListProperty> TRAITS = register("traits",
			new TraitListProperty(new GearProperty.Builder<List<TraitInstance>>(List.of(), List.of(), List.of(), List.of()).group(GearPropertyGroups.SPECIAL)));

	private GearProperties() {
	}

	/** Loads this class, which registers the properties. */
	public static void bootstrap() {
	}

	private static RegisteredEntry<NumberProperty> number(String name, Operation operation, DisplayFormat format, boolean displayAsInt,
			GearPropertyGroup group, float defaultValue, float baseValue, float min, float max, boolean affectedByGrades) {
		return register(name, new NumberProperty(operation, format, displayAsInt,
				new GearProperty.Builder<>(defaultValue, baseValue, min, max).group(group).affectedByGrades(affectedByGrades).affectedBySynergy(affectedByGrades)));
	}

	private static <P extends GearProperty<?, ?>> RegisteredEntry<P> register(String name, P property) {
		// The property is registered as soon as this class loads, whereas Silent Gear registers
		// its gear properties through a DeferredRegister during NeoForge's registry event.
		SgRegistries.register(SgRegistries.GEAR_PROPERTY, SilentGear.getId(name), property);
		return new RegisteredEntry<>(SilentGear.getId(name), property);
	}
}
