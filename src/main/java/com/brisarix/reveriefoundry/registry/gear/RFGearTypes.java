/*
 * Declares this mod's Silent Gear gear types, one lazily built GearType per static holder, all
 * queued on a single deferred register under the reveriefoundry namespace. Each entry picks a
 * parent from GearTypes and the stat that drives durability. It may also set an armor durability
 * multiplier, item abilities and the property groups that count as relevant for it. The builder
 * chains run only when the register invokes each supplier during registration. Nothing here takes
 * effect until REGISTRAR is attached to the mod event bus, and a holder's value can be read only
 * after that registry event has filled it.
 */
package com.brisarix.reveriefoundry.registry.gear;

import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.property.GearPropertyGroups;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.GearTypes;

/**
 * Holds only static registration state, with nothing to instantiate; static fields initialize top
 * to bottom, so entries are added to REGISTRAR in the order they appear here.
 */
public class RFGearTypes {
	/**
	 * Backs every holder below with Silent Gear's gear type registry, so ids become
	 * reveriefoundry:<name>; each name string must stay unique within this register, because
	 * registering a duplicate name fails as soon as this class initializes.
	 */
	public static final DeferredRegister<GearType> REGISTRAR = DeferredRegister
			.create(SgRegistries.GEAR_TYPE, "reveriefoundry");

	// Spell/Magic
	public static final DeferredHolder<GearType, GearType> STAFF = REGISTRAR.register("staff",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Uses the curio type as parent rather than a weapon, and drops ATTACK from its groups, so
	 * only special, general and spell properties are relevant, unlike the melee-parented staff
	 * above it.
	 */
	public static final DeferredHolder<GearType, GearType> SPELLBOOK = REGISTRAR.register("spellbook",
			() -> GearType.Builder.of(GearTypes.CURIO).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							RFGearPropertyGroups.SPELL)
					.build());

	// Heavy
	public static final DeferredHolder<GearType, GearType> HEAVY_HELMET = REGISTRAR.register("heavy_helmet",
			() -> GearType.Builder.of(GearTypes.HELMET).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(14f).build());
	/**
	 * Heavy multipliers run 14, 19, 18 and 16 from head to feet, 67 across the set, all scaling
	 * the ARMOR_DURABILITY stat rather than plain DURABILITY. No heavy piece calls
	 * relevantPropertyGroups, so their groups are left to whatever the builder supplies by
	 * default.
	 */
	public static final DeferredHolder<GearType, GearType> HEAVY_CHESTPLATE = REGISTRAR.register("heavy_chestplate",
			() -> GearType.Builder.of(GearTypes.CHESTPLATE).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(19f).build());
	/**
	 * Leggings sit one below the chestplate at 18; keep the heavy values in step with the
	 * malignant stronghold and soul hunter sets, which repeat 14, 19, 18, 16 exactly.
	 */
	public static final DeferredHolder<GearType, GearType> HEAVY_LEGGINGS = REGISTRAR.register("heavy_leggings",
			() -> GearType.Builder.of(GearTypes.LEGGINGS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(18f).build());
	/**
	 * Boots close the heavy set at 16, so the full set sums to 14 + 19 + 18 + 16 = 67.
	 */
	public static final DeferredHolder<GearType, GearType> HEAVY_BOOTS = REGISTRAR.register("heavy_boots",
			() -> GearType.Builder.of(GearTypes.BOOTS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(16f).build());

	// Sorcerer Robe
	public static final DeferredHolder<GearType, GearType> ROBE_HELMET = REGISTRAR.register("robe_helmet",
			() -> GearType.Builder.of(GearTypes.HELMET).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(8f).relevantPropertyGroups(GearPropertyGroups.SPECIAL,
							GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Robe multipliers are 8, 12, 10 and 7, summing to 37 against 67 for the heavy set, so a robe
	 * chestplate gets 12/19 of the heavy chestplate's multiplier from the same stat; in exchange
	 * every robe piece lists SPELL among its relevant groups.
	 */
	public static final DeferredHolder<GearType, GearType> ROBE_CHESTPLATE = REGISTRAR.register("robe_chestplate",
			() -> GearType.Builder.of(GearTypes.CHESTPLATE).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(12f).relevantPropertyGroups(GearPropertyGroups.SPECIAL,
							GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR,
							RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Same four groups as the other robe pieces; only the parent slot and the multiplier of 10
	 * differ.
	 */
	public static final DeferredHolder<GearType, GearType> ROBE_LEGGINGS = REGISTRAR.register("robe_leggings",
			() -> GearType.Builder.of(GearTypes.LEGGINGS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(10f).relevantPropertyGroups(GearPropertyGroups.SPECIAL,
							GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR,
							RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Lowest multiplier of the robe set at 7, below the heavy boots' 16 for the same slot.
	 */
	public static final DeferredHolder<GearType, GearType> ROBE_BOOTS = REGISTRAR.register("robe_boots",
			() -> GearType.Builder.of(GearTypes.BOOTS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(7f).relevantPropertyGroups(GearPropertyGroups.SPECIAL,
							GearPropertyGroups.GENERAL, GearPropertyGroups.ARMOR,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Melee weapon child granted sword digging and sweeping; MAGIC_SCYTHE and DELIVERANCE_SCYTHE
	 * repeat this exact chain, but each holder owns its own supplier, so editing one leaves the
	 * others unchanged.
	 */
	public static final DeferredHolder<GearType, GearType> SCYTHE = REGISTRAR.register("scythe",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Shield child that names SHIELD_BLOCK explicitly and mixes the defensive ARMOR group with
	 * ATTACK and PROJECTILE, so offensive properties also count for this shield.
	 */
	public static final DeferredHolder<GearType, GearType> FLAME_BULWARK = REGISTRAR.register("flame_bulwark",
			() -> GearType.Builder.of(GearTypes.SHIELD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SHIELD_BLOCK)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, GearPropertyGroups.ATTACK,
							GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Pickaxe child that can also strip logs through AXE_STRIP; INCINERATOR and BRONTES share its
	 * five groups but only dig as a pickaxe.
	 */
	public static final DeferredHolder<GearType, GearType> INFERNAL_FORGE = REGISTRAR.register("infernal_forge",
			() -> GearType.Builder.of(GearTypes.PICKAXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG, ItemAbilities.AXE_STRIP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK,
							GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Sword child whose groups add PROJECTILE to the usual attack set; ANNIHILATOR, CERAUNUS and
	 * TIDAL_CLAWS use the identical chain.
	 */
	public static final DeferredHolder<GearType, GearType> SOUL_SPEAR = REGISTRAR.register("soul_spear",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Identical in parent, abilities and groups to SOUL_SPEAR; only the registry name separates
	 * them.
	 */
	public static final DeferredHolder<GearType, GearType> ANNIHILATOR = REGISTRAR.register("annihilator",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Axe child limited to AXE_DIG, so unlike INFERNAL_FORGE it is not given stripping; HARVEST
	 * sits beside ATTACK and PROJECTILE so mining and combat properties both apply.
	 */
	public static final DeferredHolder<GearType, GearType> MEAT_SHREDDER = REGISTRAR.register("meat_shredder",
			() -> GearType.Builder.of(GearTypes.AXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.AXE_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK,
							GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Bow child with no toolActions call, so any abilities come only from what the builder and bow
	 * parent provide; CURSED_BOW matches it exactly.
	 */
	public static final DeferredHolder<GearType, GearType> SEEKING_BOW = REGISTRAR.register("seeking_bow",
			() -> GearType.Builder.of(GearTypes.BOW).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	// Ranged
	public static final DeferredHolder<GearType, GearType> AUTOLOADER_CROSSBOW = REGISTRAR.register("autoloader_crossbow",
			() -> GearType.Builder.of(GearTypes.RANGED_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());
	/**
	 * Same ranged parent and four groups as AUTOLOADER_CROSSBOW and PUMP_CHARGE_SHOTGUN; behaviour
	 * differences must come from the items, since these types are indistinguishable apart from
	 * their names.
	 */
	public static final DeferredHolder<GearType, GearType> VOID_ASSAULT_SHOULDER_WEAPON = REGISTRAR.register("void_assault_shoulder_weapon",
			() -> GearType.Builder.of(GearTypes.RANGED_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());
	/**
	 * Duplicate of SEEKING_BOW's chain under a different name.
	 */
	public static final DeferredHolder<GearType, GearType> CURSED_BOW = REGISTRAR.register("cursed_bow",
			() -> GearType.Builder.of(GearTypes.BOW).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());
	/**
	 * Pickaxe child with PICKAXE_DIG only; adding PROJECTILE to the harvest and attack groups is
	 * what separates it from WIDE_EXCAVATOR and MODE_PICKAXE.
	 */
	public static final DeferredHolder<GearType, GearType> INCINERATOR = REGISTRAR.register("incinerator",
			() -> GearType.Builder.of(GearTypes.PICKAXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK,
							GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Same chain as INCINERATOR, so both types accept identical property groups and abilities.
	 */
	public static final DeferredHolder<GearType, GearType> BRONTES = REGISTRAR.register("brontes",
			() -> GearType.Builder.of(GearTypes.PICKAXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK,
							GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Another sword child identical to SOUL_SPEAR, with projectile properties relevant.
	 */
	public static final DeferredHolder<GearType, GearType> CERAUNUS = REGISTRAR.register("ceraunus",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Matches SOUL_SPEAR and CERAUNUS exactly; changing any one of these chains affects that type
	 * alone.
	 */
	public static final DeferredHolder<GearType, GearType> TIDAL_CLAWS = REGISTRAR.register("tidal_claws",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Trident child given NeoForge's default trident ability set instead of individual abilities;
	 * ASTRAPE uses the same chain.
	 */
	public static final DeferredHolder<GearType, GearType> ANCIENT_SPEAR = REGISTRAR.register("ancient_spear",
			() -> GearType.Builder.of(GearTypes.TRIDENT).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.DEFAULT_TRIDENT_ACTIONS)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Same trident parent, ability set and groups as ANCIENT_SPEAR.
	 */
	public static final DeferredHolder<GearType, GearType> ASTRAPE = REGISTRAR.register("astrape",
			() -> GearType.Builder.of(GearTypes.TRIDENT).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.DEFAULT_TRIDENT_ACTIONS)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Generic tool parent granted pickaxe, axe, shovel and sword digging together, and six groups
	 * including ARMOR and PROJECTILE, so it spans mining, combat and defensive properties at once.
	 */
	public static final DeferredHolder<GearType, GearType> FURIOSO = REGISTRAR.register("furioso",
			() -> GearType.Builder.of(GearTypes.TOOL).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG, ItemAbilities.AXE_DIG,
							ItemAbilities.SHOVEL_DIG, ItemAbilities.SWORD_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK,
							GearPropertyGroups.ARMOR, GearPropertyGroups.PROJECTILE)
					.build());

	/**
	 * Sword child that also sets an armor durability multiplier of 20 and lists ARMOR, while its
	 * durability stat stays plain DURABILITY; GREATSWORD sets the same multiplier.
	 */
	public static final DeferredHolder<GearType, GearType> FLAMBERGE = REGISTRAR.register("flamberge",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.armorDurabilityMultiplier(20f)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.ARMOR)
					.build());

	/**
	 * Pickaxe child with harvest and attack groups but no PROJECTILE; MODE_PICKAXE repeats this
	 * chain.
	 */
	public static final DeferredHolder<GearType, GearType> WIDE_EXCAVATOR = REGISTRAR.register("wide_excavator",
			() -> GearType.Builder.of(GearTypes.PICKAXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK)
					.build());

	/**
	 * Sword child that swaps PROJECTILE for the mod's SPELL group; LIGHTNING_SPIKE is identical.
	 */
	public static final DeferredHolder<GearType, GearType> SUNDERING_ANCHOR = REGISTRAR.register("sundering_anchor",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Plain sword configuration with only special, general and attack groups; TYRVING and
	 * GALE_SPINNER repeat it.
	 */
	public static final DeferredHolder<GearType, GearType> TIANSHA_STAR_BLADE = REGISTRAR.register("tiansha_star_blade",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK)
					.build());

	/**
	 * Same chain as SUNDERING_ANCHOR, making spell properties relevant to a sword.
	 */
	public static final DeferredHolder<GearType, GearType> LIGHTNING_SPIKE = REGISTRAR.register("lightning_spike",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Sword child that adds SHIELD_BLOCK to the sword abilities and pairs the multiplier of 20
	 * with ARMOR and SPELL, so it can block and take defensive and spell properties together.
	 */
	public static final DeferredHolder<GearType, GearType> GREATSWORD = REGISTRAR.register("greatsword",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.armorDurabilityMultiplier(20f)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP,
							ItemAbilities.SHIELD_BLOCK)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.ARMOR,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Sword child listing both PROJECTILE and SPELL, the combination the yoyo, whip and boomerang
	 * entries also use.
	 */
	public static final DeferredHolder<GearType, GearType> SUMMON_SWORD = REGISTRAR.register("summon_sword",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Identical to TIANSHA_STAR_BLADE and GALE_SPINNER.
	 */
	public static final DeferredHolder<GearType, GearType> TYRVING = REGISTRAR.register("tyrving",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK)
					.build());

	// ===== 法杖 Staffs =====
	public static final DeferredHolder<GearType, GearType> HEX_STAFF = REGISTRAR.register("hex_staff",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Same groups as STAFF and EROSION_SCEPTER but, unlike HEX_STAFF just above, no SWORD_DIG
	 * ability is granted.
	 */
	public static final DeferredHolder<GearType, GearType> UNWINDING_CHAOS_STAFF = REGISTRAR.register("unwinding_chaos_staff",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Melee child that grants axe and sword digging and lists HARVEST, so although it sits among
	 * the staffs it takes no SPELL group and acts partly as a tool.
	 */
	public static final DeferredHolder<GearType, GearType> WEIGHT_OF_WORLDS = REGISTRAR.register("weight_of_worlds",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.AXE_DIG, ItemAbilities.SWORD_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK)
					.build());

	// ===== 手杖 Canes / 投掷 =====
	public static final DeferredHolder<GearType, GearType> CANE = REGISTRAR.register("cane",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK)
					.build());

	/**
	 * Melee child with no ability call whose groups add PROJECTILE and SPELL to attack; WHIP
	 * matches it exactly.
	 */
	public static final DeferredHolder<GearType, GearType> YOYOS = REGISTRAR.register("yoyos",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Duplicate of the YOYOS chain.
	 */
	public static final DeferredHolder<GearType, GearType> WHIP = REGISTRAR.register("whip",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Same groups as YOYOS and WHIP but with the ranged weapon parent instead of melee.
	 */
	public static final DeferredHolder<GearType, GearType> BOOMERANG = REGISTRAR.register("boomerang",
			() -> GearType.Builder.of(GearTypes.RANGED_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE,
							RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Ranged weapon child matching AUTOLOADER_CROSSBOW and VOID_ASSAULT_SHOULDER_WEAPON exactly.
	 */
	public static final DeferredHolder<GearType, GearType> PUMP_CHARGE_SHOTGUN = REGISTRAR.register("pump_charge_shotgun",
			() -> GearType.Builder.of(GearTypes.RANGED_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, GearPropertyGroups.PROJECTILE)
					.build());

	// ===== 统一兵甲（Unified Armor）=====
	public static final DeferredHolder<GearType, GearType> MALIGNANT_STRONGHOLD_HELMET = REGISTRAR.register("malignant_stronghold_helmet",
			() -> GearType.Builder.of(GearTypes.HELMET).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(14f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Uses the heavy chestplate multiplier of 19 but, unlike the heavy set, explicitly lists ARMOR
	 * and SPELL among its groups.
	 */
	public static final DeferredHolder<GearType, GearType> MALIGNANT_STRONGHOLD_CHESTPLATE = REGISTRAR.register("malignant_stronghold_chestplate",
			() -> GearType.Builder.of(GearTypes.CHESTPLATE).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(19f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Multiplier 18 matches HEAVY_LEGGINGS; groups match the rest of this set.
	 */
	public static final DeferredHolder<GearType, GearType> MALIGNANT_STRONGHOLD_LEGGINGS = REGISTRAR.register("malignant_stronghold_leggings",
			() -> GearType.Builder.of(GearTypes.LEGGINGS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(18f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Multiplier 16 matches HEAVY_BOOTS, completing a set that totals 67 like the heavy one.
	 */
	public static final DeferredHolder<GearType, GearType> MALIGNANT_STRONGHOLD_BOOTS = REGISTRAR.register("malignant_stronghold_boots",
			() -> GearType.Builder.of(GearTypes.BOOTS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(16f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Soul hunter pieces repeat the malignant stronghold values slot for slot, with 14 for the
	 * helmet.
	 */
	public static final DeferredHolder<GearType, GearType> SOUL_HUNTER_HELMET = REGISTRAR.register("soul_hunter_helmet",
			() -> GearType.Builder.of(GearTypes.HELMET).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(14f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Same 19 multiplier and groups as MALIGNANT_STRONGHOLD_CHESTPLATE.
	 */
	public static final DeferredHolder<GearType, GearType> SOUL_HUNTER_CHESTPLATE = REGISTRAR.register("soul_hunter_chestplate",
			() -> GearType.Builder.of(GearTypes.CHESTPLATE).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(19f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Same 18 multiplier and groups as MALIGNANT_STRONGHOLD_LEGGINGS.
	 */
	public static final DeferredHolder<GearType, GearType> SOUL_HUNTER_LEGGINGS = REGISTRAR.register("soul_hunter_leggings",
			() -> GearType.Builder.of(GearTypes.LEGGINGS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(18f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());
	/**
	 * Same 16 multiplier and groups as MALIGNANT_STRONGHOLD_BOOTS.
	 */
	public static final DeferredHolder<GearType, GearType> SOUL_HUNTER_BOOTS = REGISTRAR.register("soul_hunter_boots",
			() -> GearType.Builder.of(GearTypes.BOOTS).durabilityStat(GearProperties.ARMOR_DURABILITY)
					.armorDurabilityMultiplier(16f)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ARMOR, RFGearPropertyGroups.SPELL)
					.build());

	// ===== 特殊武器 =====
	public static final DeferredHolder<GearType, GearType> MAGIC_SCYTHE = REGISTRAR.register("magic_scythe",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Identical to SCYTHE and MAGIC_SCYTHE: melee parent, sword digging and sweeping, spell group
	 * relevant.
	 */
	public static final DeferredHolder<GearType, GearType> DELIVERANCE_SCYTHE = REGISTRAR.register("deliverance_scythe",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Duplicate of WIDE_EXCAVATOR's chain under its own name.
	 */
	public static final DeferredHolder<GearType, GearType> MODE_PICKAXE = REGISTRAR.register("mode_pickaxe",
			() -> GearType.Builder.of(GearTypes.PICKAXE).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.PICKAXE_DIG)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.HARVEST, GearPropertyGroups.ATTACK)
					.build());

	/**
	 * Same melee parent and groups as STAFF, with no item abilities granted.
	 */
	public static final DeferredHolder<GearType, GearType> EROSION_SCEPTER = REGISTRAR.register("erosion_scepter",
			() -> GearType.Builder.of(GearTypes.MELEE_WEAPON).durabilityStat(GearProperties.DURABILITY)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK, RFGearPropertyGroups.SPELL)
					.build());

	/**
	 * Final entry, repeating the plain sword chain of TIANSHA_STAR_BLADE and TYRVING.
	 */
	public static final DeferredHolder<GearType, GearType> GALE_SPINNER = REGISTRAR.register("gale_spinner",
			() -> GearType.Builder.of(GearTypes.SWORD).durabilityStat(GearProperties.DURABILITY)
					.toolActions(ItemAbilities.SWORD_DIG, ItemAbilities.SWORD_SWEEP)
					.relevantPropertyGroups(GearPropertyGroups.SPECIAL, GearPropertyGroups.GENERAL,
							GearPropertyGroups.ATTACK)
					.build());
}
