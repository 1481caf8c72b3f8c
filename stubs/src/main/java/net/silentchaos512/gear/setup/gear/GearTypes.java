// Stand-in for Silent Gear's GearTypes: only what this mod calls.
package net.silentchaos512.gear.setup.gear;

import net.neoforged.neoforge.common.ItemAbilities;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.GearPropertyGroups;
import net.silentchaos512.gear.setup.RegisteredEntry;
import net.silentchaos512.gear.setup.SgRegistries;

/**
 * Silent Gear's gear types, registered when this class loads. ALL is the root; every other type
 * descends from it and takes the values it does not set from its parent.
 */
public final class GearTypes {
	public static final RegisteredEntry<GearType> ALL = register("all", GearType.Builder.root()
			.durabilityStat(() -> GearProperties.DURABILITY.get())
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL));
	public static final RegisteredEntry<GearType> TOOL = register("tool", GearType.Builder.of(ALL)
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.ATTACK, GearPropertyGroups.HARVEST));
	public static final RegisteredEntry<GearType> MELEE_WEAPON = register("melee_weapon", GearType.Builder.of(TOOL)
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.ATTACK));
	public static final RegisteredEntry<GearType> SWORD = register("sword", GearType.Builder.of(MELEE_WEAPON)
			.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP));
	public static final RegisteredEntry<GearType> PICKAXE = register("pickaxe", GearType.Builder.of(TOOL)
			.toolActions(ItemAbilities.PICKAXE_DIG));
	public static final RegisteredEntry<GearType> AXE = register("axe", GearType.Builder.of(TOOL)
			.toolActions(ItemAbilities.AXE_DIG, ItemAbilities.AXE_STRIP));
	public static final RegisteredEntry<GearType> RANGED_WEAPON = register("ranged_weapon", GearType.Builder.of(TOOL)
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.PROJECTILE));
	public static final RegisteredEntry<GearType> BOW = register("bow", GearType.Builder.of(RANGED_WEAPON));
	public static final RegisteredEntry<GearType> TRIDENT = register("trident", GearType.Builder.of(MELEE_WEAPON)
			.toolActions(ItemAbilities.DEFAULT_TRIDENT_ACTIONS)
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE));
	public static final RegisteredEntry<GearType> ARMOR = register("armor", GearType.Builder.of(ALL)
			.durabilityStat(() -> GearProperties.ARMOR_DURABILITY.get())
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR));
	public static final RegisteredEntry<GearType> HELMET = register("helmet", GearType.Builder.of(ARMOR).armorDurabilityMultiplier(11f));
	public static final RegisteredEntry<GearType> CHESTPLATE = register("chestplate", GearType.Builder.of(ARMOR).armorDurabilityMultiplier(16f));
	public static final RegisteredEntry<GearType> LEGGINGS = register("leggings", GearType.Builder.of(ARMOR).armorDurabilityMultiplier(15f));
	public static final RegisteredEntry<GearType> BOOTS = register("boots", GearType.Builder.of(ARMOR).armorDurabilityMultiplier(13f));
	public static final RegisteredEntry<GearType> SHIELD = register("shield", GearType.Builder.of(ALL)
			.toolActions(ItemAbilities.SHIELD_BLOCK)
			.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR));
	/**
	 * Silent Gear also defines gear types such as shovel, hoe and paxel, which this stub never
	 * registers.
	 */
	public static final RegisteredEntry<GearType> CURIO = register("curio", GearType.Builder.of(ALL));

	private GearTypes() {
	}

	/** Loads this class, which registers the gear types. */
	public static void bootstrap() {
	}

	private static RegisteredEntry<GearType> register(String name, GearType.Builder builder) {
		// The type is registered as soon as this class loads, whereas Silent Gear registers its
		// gear types through a DeferredRegister during NeoForge's registry event.
		GearType type = SgRegistries.register(SgRegistries.GEAR_TYPE, SilentGear.getId(name), builder.build());
		return new RegisteredEntry<>(SilentGear.getId(name), type);
	}
}
