/*
 * Declares the mod's items and its creative tab through two NeoForge deferred registers, so
 * nothing is constructed until the registry events run. Five standalone items are added to ITEMS
 * while the class initializes. Each of the 56 GearItemSet fields bundles a gear type, a part name
 * and suppliers for a gear item, a main part, a blueprint and a template, and register() passes
 * ITEMS to each set's four registration methods. The tab's display lambda later reads every set
 * back, together with three potion stacks. Because DeferredRegister refuses new entries after its
 * registry event, register() has to run before that event. Each set therefore needs a field, a
 * block in register() and a block in the tab.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.item.gear.RFGVoidAssaultShoulderWeaponItem;
import com.brisarix.reveriefoundry.item.gear.RFGearAncientSpearItem;
import com.brisarix.reveriefoundry.item.gear.RFGearAnnihilatorItem;
import com.brisarix.reveriefoundry.item.gear.RFGearArmorItem;
import com.brisarix.reveriefoundry.item.gear.RFGearAstrapeItem;
import com.brisarix.reveriefoundry.item.gear.RFGearAutoloaderCrossbow;
import com.brisarix.reveriefoundry.item.gear.RFGearBoomerangItem;
import com.brisarix.reveriefoundry.item.gear.RFGearBrontesItem;
import com.brisarix.reveriefoundry.item.gear.RFGearCaneItem;
import com.brisarix.reveriefoundry.item.gear.RFGearCeraunusItem;
import com.brisarix.reveriefoundry.item.gear.RFGearCursedBowItem;
import com.brisarix.reveriefoundry.item.gear.RFGearEdgeOfDeliveranceItem;
import com.brisarix.reveriefoundry.item.gear.RFGearErosionScepterItem;
import com.brisarix.reveriefoundry.item.gear.RFGearFlambergeItem;
import com.brisarix.reveriefoundry.item.gear.RFGearFuriosoItem;
import com.brisarix.reveriefoundry.item.gear.RFGearGaleSpinner;
import com.brisarix.reveriefoundry.item.gear.RFGearGreatsword;
import com.brisarix.reveriefoundry.item.gear.RFGearHexStaffItem;
import com.brisarix.reveriefoundry.item.gear.RFGearIncineratorItem;
import com.brisarix.reveriefoundry.item.gear.RFGearInfernalForgeItem;
import com.brisarix.reveriefoundry.item.gear.RFGearLightningSpike;
import com.brisarix.reveriefoundry.item.gear.RFGearMagicScytheItem;
import com.brisarix.reveriefoundry.item.gear.RFGearMalignantStrongholdArmor;
import com.brisarix.reveriefoundry.item.gear.RFGearMeatShredderItem;
import com.brisarix.reveriefoundry.item.gear.RFGearModePickaxe;
import com.brisarix.reveriefoundry.item.gear.RFGearPumpChargeShotgunItem;
import com.brisarix.reveriefoundry.item.gear.RFGearScytheItem;
import com.brisarix.reveriefoundry.item.gear.RFGearSeekingBowItem;
import com.brisarix.reveriefoundry.item.gear.RFGearShieldItem;
import com.brisarix.reveriefoundry.item.gear.RFGearSoulHunterArmor;
import com.brisarix.reveriefoundry.item.gear.RFGearSoulSpearItem;
import com.brisarix.reveriefoundry.item.gear.RFGearSpellBookItem;
import com.brisarix.reveriefoundry.item.gear.RFGearSpellMageRobe;
import com.brisarix.reveriefoundry.item.gear.RFGearStaffItem;
import com.brisarix.reveriefoundry.item.gear.RFGearStarBladeItem;
import com.brisarix.reveriefoundry.item.gear.RFGearSummonSword;
import com.brisarix.reveriefoundry.item.gear.RFGearSunderingAnchorItem;
import com.brisarix.reveriefoundry.item.gear.RFGearTidalClawsItem;
import com.brisarix.reveriefoundry.item.gear.RFGearTyrvingItem;
import com.brisarix.reveriefoundry.item.gear.RFGearUnwindingChaosStaffItem;
import com.brisarix.reveriefoundry.item.gear.RFGearWeightOfWorldsItem;
import com.brisarix.reveriefoundry.item.gear.RFGearWhipItem;
import com.brisarix.reveriefoundry.item.gear.RFGearWideExcavator;
import com.brisarix.reveriefoundry.item.gear.RFGearYoyosItem;
import com.brisarix.reveriefoundry.item.other.CatalogItem;
import com.brisarix.reveriefoundry.item.other.FlightCharmItem;
import com.brisarix.reveriefoundry.item.other.LootLocatorItem;
import com.brisarix.reveriefoundry.item.other.SuperBoneMealItem;
import com.brisarix.reveriefoundry.item.other.TraitBookItem;
import com.brisarix.reveriefoundry.registry.gear.RFGearTypes;
import com.sammy.malum.registry.common.magic.MalumSpiritTypes;

import java.util.function.Supplier;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.silentchaos512.gear.item.GearItemSet;
import net.silentchaos512.gear.item.MainPartItem;
import net.silentchaos512.gear.item.blueprint.BlueprintType;
import net.silentchaos512.gear.item.blueprint.GearBlueprintItem;

/**
 * Every member is static and public, so other classes reach items through these handles. The
 * holders resolve to real objects only after the deferred registers have fired, because
 * DeferredHolder.get() throws while its value is unbound.
 */
public class RFItems {

    /**
     * createItems returns the Item-specialised DeferredRegister, whose register calls return
     * DeferredItem holders. Each name registered here is prefixed with this namespace, so
     * "trait_book" becomes the id reveriefoundry:trait_book. Nothing is constructed until this
     * register is attached to the mod event bus and the item registry event fires.
     */
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("reveriefoundry");
    /**
     * Separate register for creative tabs under the same namespace, holding only
     * TAB_REVERIE_FOUNDRY with the id reveriefoundry:reverie_foundry. It has to be attached to the
     * event bus on its own, because attaching ITEMS does not cover it. The tab's title key
     * itemGroup.reveriefoundry needs a language entry, or the raw key is shown.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "reveriefoundry");

    /**
     * 物品
     */
    public static final DeferredHolder<Item, TraitBookItem> TRAIT_BOOK = ITEMS.register("trait_book",
            () -> new TraitBookItem(new Item.Properties().stacksTo(1)));

    /**
     * This item also supplies the tab icon below, so removing or renaming it breaks
     * TAB_REVERIE_FOUNDRY. EPIC rarity changes the colour of its name in tooltips, and stacksTo(1)
     * keeps each copy in its own slot.
     */
    public static final DeferredHolder<Item, CatalogItem> CATALOG = ITEMS.register("catalog",
            () -> new CatalogItem(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC)));

    /**
     * Registered through a constructor reference with no Item.Properties given here, so stack
     * size, rarity and every other property are whatever LootLocatorItem sets for itself.
     */
    public static final DeferredHolder<Item, LootLocatorItem> LOOT_LOCATOR = ITEMS.register("loot_locator",
            LootLocatorItem::new);

    /**
     * Typed as a plain Supplier rather than DeferredHolder, so callers can only get() the item and
     * cannot reach its id or registry key through this field. stacksTo(64) is the same as the
     * default maximum stack size of Item.Properties, so it only restates the default.
     */
    public static final Supplier<SuperBoneMealItem> SUPER_BONE_MEAL = ITEMS.register("super_bone_meal",
            () -> new SuperBoneMealItem(new Item.Properties()
                    .stacksTo(64)
            ));
    /**
     * Built from a constructor reference like LOOT_LOCATOR, and the last of the five standalone
     * items. These five are added to ITEMS as soon as RFItems is class-initialized, whereas the
     * gear sets below reach ITEMS only through the calls in register().
     */
    public static final DeferredHolder<Item, FlightCharmItem> FLIGHT_CHARM = ITEMS.register("flight_charm", FlightCharmItem::new);

    /**
     * The constructor takes the gear type, the main part's name and four suppliers in a fixed
     * order: gear item, main part, blueprint, template. That order reappears in the tab and in
     * register(). This gear item also receives Malum's umbral spirit type. Every set in this class
     * builds its main part with stacksTo(1).setNoRepair(), so parts never stack and are marked
     * non-repairable. Blueprint and template both get default properties and differ only in
     * BlueprintType.
     */
    public static final GearItemSet<RFGearErosionScepterItem> EROSION_SCEPTER = new GearItemSet<>(
            RFGearTypes.EROSION_SCEPTER,
            "erosion_scepter_head",
            () -> new RFGearErosionScepterItem(RFGearTypes.EROSION_SCEPTER, MalumSpiritTypes.UMBRAL_SPIRIT),
            () -> new MainPartItem(RFGearTypes.EROSION_SCEPTER, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.EROSION_SCEPTER, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.EROSION_SCEPTER, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * The gear item receives only the gear type, so its own class decides stack size and other
     * properties. The part name pump_charge_shotgun_barrel keeps the form <gear type name>_<part
     * word> that every set follows, with barrel as the part word.
     */
    public static final GearItemSet<RFGearPumpChargeShotgunItem> PUMP_CHARGE_SHOTGUN = new GearItemSet<>(
            RFGearTypes.PUMP_CHARGE_SHOTGUN,
            "pump_charge_shotgun_barrel",
            () -> new RFGearPumpChargeShotgunItem(RFGearTypes.PUMP_CHARGE_SHOTGUN),
            () -> new MainPartItem(RFGearTypes.PUMP_CHARGE_SHOTGUN, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.PUMP_CHARGE_SHOTGUN, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.PUMP_CHARGE_SHOTGUN, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Built in the same single-argument form as the shotgun, with boomerang_blade as the main part
     * name. The set is third both in the tab and in register().
     */
    public static final GearItemSet<RFGearBoomerangItem> BOOMERANG = new GearItemSet<>(
            RFGearTypes.BOOMERANG,
            "boomerang_blade",
            () -> new RFGearBoomerangItem(RFGearTypes.BOOMERANG),
            () -> new MainPartItem(RFGearTypes.BOOMERANG, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.BOOMERANG, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.BOOMERANG, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Built the same way, with head as the part word. The whip, yoyos, summon sword and sundering
     * anchor sets keep the same relative order in the tab and in register().
     */
    public static final GearItemSet<RFGearWhipItem> WHIP = new GearItemSet<>(
            RFGearTypes.WHIP,
            "whip_head",
            () -> new RFGearWhipItem(RFGearTypes.WHIP),
            () -> new MainPartItem(RFGearTypes.WHIP, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.WHIP, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.WHIP, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The plural gear type name carries into the part name yoyos_head. As with the whip, the gear
     * item constructor receives nothing beyond the gear type.
     */
    public static final GearItemSet<RFGearYoyosItem> YOYOS = new GearItemSet<>(
            RFGearTypes.YOYOS,
            "yoyos_head",
            () -> new RFGearYoyosItem(RFGearTypes.YOYOS),
            () -> new MainPartItem(RFGearTypes.YOYOS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.YOYOS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.YOYOS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * RFGearSummonSword has no Item suffix but fills the same first-supplier slot as the other
     * gear classes. Its main part is summon_sword_blade.
     */
    public static final GearItemSet<RFGearSummonSword> SUMMON_SWORD = new GearItemSet<>(
            RFGearTypes.SUMMON_SWORD,
            "summon_sword_blade",
            () -> new RFGearSummonSword(RFGearTypes.SUMMON_SWORD),
            () -> new MainPartItem(RFGearTypes.SUMMON_SWORD, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SUMMON_SWORD, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SUMMON_SWORD, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The gear item is built from the gear type alone, and with blade as the part word the main
     * part becomes sundering_anchor_blade.
     */
    public static final GearItemSet<RFGearSunderingAnchorItem> SUNDERING_ANCHOR = new GearItemSet<>(
            RFGearTypes.SUNDERING_ANCHOR,
            "sundering_anchor_blade",
            () -> new RFGearSunderingAnchorItem(RFGearTypes.SUNDERING_ANCHOR),
            () -> new MainPartItem(RFGearTypes.SUNDERING_ANCHOR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SUNDERING_ANCHOR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SUNDERING_ANCHOR, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * FURIOSO is declared here but placed after FLAMBERGE in both the tab and register(). This
     * shows that field order and listing order are independent of each other.
     */
    public static final GearItemSet<RFGearFuriosoItem> FURIOSO = new GearItemSet<>(
            RFGearTypes.FURIOSO,
            "furioso_blade",
            () -> new RFGearFuriosoItem(RFGearTypes.FURIOSO),
            () -> new MainPartItem(RFGearTypes.FURIOSO, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.FURIOSO, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.FURIOSO, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The staff set is declared ahead of SPELL_BOOK and listed right before it in the tab and in
     * register(), so the two form a pair set apart from the weapon runs.
     */
    public static final GearItemSet<RFGearStaffItem> STAFF = new GearItemSet<>(
            RFGearTypes.STAFF,
            "staff_head",
            () -> new RFGearStaffItem(RFGearTypes.STAFF),
            () -> new MainPartItem(RFGearTypes.STAFF, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.STAFF, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.STAFF, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * This is the only set whose gear item constructor takes a name string and its own
     * Item.Properties: "spellbook" plus stacksTo(1).setNoRepair(), the same properties the main
     * parts use. The gear type constant is spelled SPELLBOOK while the field is SPELL_BOOK, so a
     * search for one spelling misses the other.
     */
    public static final GearItemSet<RFGearSpellBookItem> SPELL_BOOK = new GearItemSet<>(
            RFGearTypes.SPELLBOOK,
            "spellbook_cover",
            () -> new RFGearSpellBookItem(RFGearTypes.SPELLBOOK, "spellbook", new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new MainPartItem(RFGearTypes.SPELLBOOK, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SPELLBOOK, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SPELLBOOK, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * First of the four armor families. Each family reuses one gear item class and tells the
     * pieces apart through ArmorItem.Type, while each piece still has its own gear type constant
     * and its own part name. In this family every part name ends in _plate, and the helmet takes
     * HELMET.
     */
    public static final GearItemSet<RFGearArmorItem> HEAVY_HELMET = new GearItemSet<>(
            RFGearTypes.HEAVY_HELMET,
            "heavy_helmet_plate",
            () -> new RFGearArmorItem(RFGearTypes.HEAVY_HELMET, ArmorItem.Type.HELMET),
            () -> new MainPartItem(RFGearTypes.HEAVY_HELMET, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_HELMET, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_HELMET, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Uses the same RFGearArmorItem class as the helmet, with the CHESTPLATE slot. ArmorItem.Type
     * decides the equipment slot, so changing it here would move the piece to another slot while
     * its gear type and part name still say chestplate.
     */
    public static final GearItemSet<RFGearArmorItem> HEAVY_CHESTPLATE = new GearItemSet<>(
            RFGearTypes.HEAVY_CHESTPLATE,
            "heavy_chestplate_plate",
            () -> new RFGearArmorItem(RFGearTypes.HEAVY_CHESTPLATE, ArmorItem.Type.CHESTPLATE),
            () -> new MainPartItem(RFGearTypes.HEAVY_CHESTPLATE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_CHESTPLATE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_CHESTPLATE, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * LEGGINGS slot of the heavy family. The part name heavy_leggings_plate repeats the family's
     * plate suffix.
     */
    public static final GearItemSet<RFGearArmorItem> HEAVY_LEGGINGS = new GearItemSet<>(
            RFGearTypes.HEAVY_LEGGINGS,
            "heavy_leggings_plate",
            () -> new RFGearArmorItem(RFGearTypes.HEAVY_LEGGINGS, ArmorItem.Type.LEGGINGS),
            () -> new MainPartItem(RFGearTypes.HEAVY_LEGGINGS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_LEGGINGS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_LEGGINGS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Closes the heavy family with the BOOTS slot. The four heavy sets are registered and listed
     * together in helmet-to-boots order.
     */
    public static final GearItemSet<RFGearArmorItem> HEAVY_BOOTS = new GearItemSet<>(
            RFGearTypes.HEAVY_BOOTS,
            "heavy_boots_plate",
            () -> new RFGearArmorItem(RFGearTypes.HEAVY_BOOTS, ArmorItem.Type.BOOTS),
            () -> new MainPartItem(RFGearTypes.HEAVY_BOOTS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_BOOTS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.HEAVY_BOOTS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The second family uses RFGearSpellMageRobe and names its main parts with fabric instead of
     * plate, as in robe_helmet_fabric. Otherwise each set is built exactly like the heavy pieces.
     */
    public static final GearItemSet<RFGearSpellMageRobe> ROBE_HELMET = new GearItemSet<>(
            RFGearTypes.ROBE_HELMET,
            "robe_helmet_fabric",
            () -> new RFGearSpellMageRobe(RFGearTypes.ROBE_HELMET, ArmorItem.Type.HELMET),
            () -> new MainPartItem(RFGearTypes.ROBE_HELMET, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_HELMET, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_HELMET, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * CHESTPLATE piece of the robe family, sharing RFGearSpellMageRobe with the other three robe
     * slots.
     */
    public static final GearItemSet<RFGearSpellMageRobe> ROBE_CHESTPLATE = new GearItemSet<>(
            RFGearTypes.ROBE_CHESTPLATE,
            "robe_chestplate_fabric",
            () -> new RFGearSpellMageRobe(RFGearTypes.ROBE_CHESTPLATE, ArmorItem.Type.CHESTPLATE),
            () -> new MainPartItem(RFGearTypes.ROBE_CHESTPLATE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_CHESTPLATE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_CHESTPLATE, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * LEGGINGS piece of the robe family, with the main part robe_leggings_fabric.
     */
    public static final GearItemSet<RFGearSpellMageRobe> ROBE_LEGGINGS = new GearItemSet<>(
            RFGearTypes.ROBE_LEGGINGS,
            "robe_leggings_fabric",
            () -> new RFGearSpellMageRobe(RFGearTypes.ROBE_LEGGINGS, ArmorItem.Type.LEGGINGS),
            () -> new MainPartItem(RFGearTypes.ROBE_LEGGINGS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_LEGGINGS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_LEGGINGS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * BOOTS piece that closes the robe family. Like the heavy family, its four sets are listed and
     * registered in helmet-to-boots order.
     */
    public static final GearItemSet<RFGearSpellMageRobe> ROBE_BOOTS = new GearItemSet<>(
            RFGearTypes.ROBE_BOOTS,
            "robe_boots_fabric",
            () -> new RFGearSpellMageRobe(RFGearTypes.ROBE_BOOTS, ArmorItem.Type.BOOTS),
            () -> new MainPartItem(RFGearTypes.ROBE_BOOTS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_BOOTS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ROBE_BOOTS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The third family has its own armor class and returns to the plate suffix. Like the others it
     * needs four separate GearItemSet fields, one per slot, which means 16 registration calls and
     * 16 tab entries for the family.
     */
    public static final GearItemSet<RFGearMalignantStrongholdArmor> MALIGNANT_STRONGHOLD_HELMET = new GearItemSet<>(
            RFGearTypes.MALIGNANT_STRONGHOLD_HELMET,
            "malignant_stronghold_helmet_plate",
            () -> new RFGearMalignantStrongholdArmor(RFGearTypes.MALIGNANT_STRONGHOLD_HELMET, ArmorItem.Type.HELMET),
            () -> new MainPartItem(RFGearTypes.MALIGNANT_STRONGHOLD_HELMET, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_HELMET, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_HELMET, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * CHESTPLATE slot of the malignant stronghold family, with the main part
     * malignant_stronghold_chestplate_plate.
     */
    public static final GearItemSet<RFGearMalignantStrongholdArmor> MALIGNANT_STRONGHOLD_CHESTPLATE = new GearItemSet<>(
            RFGearTypes.MALIGNANT_STRONGHOLD_CHESTPLATE,
            "malignant_stronghold_chestplate_plate",
            () -> new RFGearMalignantStrongholdArmor(RFGearTypes.MALIGNANT_STRONGHOLD_CHESTPLATE, ArmorItem.Type.CHESTPLATE),
            () -> new MainPartItem(RFGearTypes.MALIGNANT_STRONGHOLD_CHESTPLATE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_CHESTPLATE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_CHESTPLATE, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * LEGGINGS slot of the same family, built by the same RFGearMalignantStrongholdArmor
     * constructor.
     */
    public static final GearItemSet<RFGearMalignantStrongholdArmor> MALIGNANT_STRONGHOLD_LEGGINGS = new GearItemSet<>(
            RFGearTypes.MALIGNANT_STRONGHOLD_LEGGINGS,
            "malignant_stronghold_leggings_plate",
            () -> new RFGearMalignantStrongholdArmor(RFGearTypes.MALIGNANT_STRONGHOLD_LEGGINGS, ArmorItem.Type.LEGGINGS),
            () -> new MainPartItem(RFGearTypes.MALIGNANT_STRONGHOLD_LEGGINGS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_LEGGINGS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_LEGGINGS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * BOOTS slot that closes the malignant stronghold family.
     */
    public static final GearItemSet<RFGearMalignantStrongholdArmor> MALIGNANT_STRONGHOLD_BOOTS = new GearItemSet<>(
            RFGearTypes.MALIGNANT_STRONGHOLD_BOOTS,
            "malignant_stronghold_boots_plate",
            () -> new RFGearMalignantStrongholdArmor(RFGearTypes.MALIGNANT_STRONGHOLD_BOOTS, ArmorItem.Type.BOOTS),
            () -> new MainPartItem(RFGearTypes.MALIGNANT_STRONGHOLD_BOOTS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_BOOTS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MALIGNANT_STRONGHOLD_BOOTS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Fourth and last armor family, RFGearSoulHunterArmor. Four families of four slots give the 16
     * armor sets among the 56.
     */
    public static final GearItemSet<RFGearSoulHunterArmor> SOUL_HUNTER_HELMET = new GearItemSet<>(
            RFGearTypes.SOUL_HUNTER_HELMET,
            "soul_hunter_helmet_plate",
            () -> new RFGearSoulHunterArmor(RFGearTypes.SOUL_HUNTER_HELMET, ArmorItem.Type.HELMET),
            () -> new MainPartItem(RFGearTypes.SOUL_HUNTER_HELMET, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_HELMET, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_HELMET, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * CHESTPLATE piece of the soul hunter family.
     */
    public static final GearItemSet<RFGearSoulHunterArmor> SOUL_HUNTER_CHESTPLATE = new GearItemSet<>(
            RFGearTypes.SOUL_HUNTER_CHESTPLATE,
            "soul_hunter_chestplate_plate",
            () -> new RFGearSoulHunterArmor(RFGearTypes.SOUL_HUNTER_CHESTPLATE, ArmorItem.Type.CHESTPLATE),
            () -> new MainPartItem(RFGearTypes.SOUL_HUNTER_CHESTPLATE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_CHESTPLATE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_CHESTPLATE, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * LEGGINGS piece of the soul hunter family, with the main part soul_hunter_leggings_plate.
     */
    public static final GearItemSet<RFGearSoulHunterArmor> SOUL_HUNTER_LEGGINGS = new GearItemSet<>(
            RFGearTypes.SOUL_HUNTER_LEGGINGS,
            "soul_hunter_leggings_plate",
            () -> new RFGearSoulHunterArmor(RFGearTypes.SOUL_HUNTER_LEGGINGS, ArmorItem.Type.LEGGINGS),
            () -> new MainPartItem(RFGearTypes.SOUL_HUNTER_LEGGINGS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_LEGGINGS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_LEGGINGS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * BOOTS piece, which closes both this family and the armor block.
     */
    public static final GearItemSet<RFGearSoulHunterArmor> SOUL_HUNTER_BOOTS = new GearItemSet<>(
            RFGearTypes.SOUL_HUNTER_BOOTS,
            "soul_hunter_boots_plate",
            () -> new RFGearSoulHunterArmor(RFGearTypes.SOUL_HUNTER_BOOTS, ArmorItem.Type.BOOTS),
            () -> new MainPartItem(RFGearTypes.SOUL_HUNTER_BOOTS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_BOOTS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_HUNTER_BOOTS, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The field name differs from its gear type: MALUM_SCYTHE holds RFGearTypes.SCYTHE and the
     * part scythe_blade. The gear item receives Malum's wicked spirit type, the same one given to
     * TYRVING, HEX_STAFF, MAGIC_SCYTHE and DELIVERANCE_SCYTHE.
     */
    public static final GearItemSet<RFGearScytheItem> MALUM_SCYTHE = new GearItemSet<>(
            RFGearTypes.SCYTHE,
            "scythe_blade",
            () -> new RFGearScytheItem(RFGearTypes.SCYTHE, MalumSpiritTypes.WICKED_SPIRIT),
            () -> new MainPartItem(RFGearTypes.SCYTHE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SCYTHE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SCYTHE, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * The gear class carries the prefix RFG rather than RFGear but comes from the same gear
     * package. It is built from the gear type alone, and its main part is
     * void_assault_shoulder_weapon_head.
     */
    public static final GearItemSet<RFGVoidAssaultShoulderWeaponItem> VOID_ASSAULT_SHOULDER_WEAPON = new GearItemSet<>(
            RFGearTypes.VOID_ASSAULT_SHOULDER_WEAPON,
            "void_assault_shoulder_weapon_head",
            () -> new RFGVoidAssaultShoulderWeaponItem(RFGearTypes.VOID_ASSAULT_SHOULDER_WEAPON),
            () -> new MainPartItem(RFGearTypes.VOID_ASSAULT_SHOULDER_WEAPON, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.VOID_ASSAULT_SHOULDER_WEAPON, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.VOID_ASSAULT_SHOULDER_WEAPON, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * The gear item is RFGearShieldItem, a class not named after this set, given only the
     * FLAME_BULWARK gear type. The main part is flame_bulwark_plate.
     */
    public static final GearItemSet<RFGearShieldItem> FLAME_BULWARK = new GearItemSet<>(
            RFGearTypes.FLAME_BULWARK,
            "flame_bulwark_plate",
            () -> new RFGearShieldItem(RFGearTypes.FLAME_BULWARK),
            () -> new MainPartItem(RFGearTypes.FLAME_BULWARK, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.FLAME_BULWARK, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.FLAME_BULWARK, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * First gear item built with explicit properties: stacksTo(1) plus fireResistant, which in
     * vanilla keeps the dropped item from burning in fire or lava. Twelve sets use this exact
     * pair: this one, SOUL_SPEAR, CURSED_BOW, INCINERATOR, BRONTES, ANCIENT_SPEAR, CERAUNUS,
     * ANNIHILATOR, MEAT_SHREDDER, SEEKING_BOW, ASTRAPE and TIDAL_CLAWS.
     */
    public static final GearItemSet<RFGearInfernalForgeItem> INFERNAL_FORGE = new GearItemSet<>(
            RFGearTypes.INFERNAL_FORGE,
            "infernal_forge_head",
            () -> new RFGearInfernalForgeItem(RFGearTypes.INFERNAL_FORGE, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.INFERNAL_FORGE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.INFERNAL_FORGE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.INFERNAL_FORGE, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * A fire-resistant, single-stack gear item like INFERNAL_FORGE. The two are listed and
     * registered back to back after FURIOSO.
     */
    public static final GearItemSet<RFGearSoulSpearItem> SOUL_SPEAR = new GearItemSet<>(
            RFGearTypes.SOUL_SPEAR,
            "soul_spear_blade",
            () -> new RFGearSoulSpearItem(RFGearTypes.SOUL_SPEAR, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.SOUL_SPEAR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_SPEAR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SOUL_SPEAR, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Fire-resistant bow set with limb as the part word. It is declared early but shown and
     * registered after VOID_ASSAULT_SHOULDER_WEAPON.
     */
    public static final GearItemSet<RFGearCursedBowItem> CURSED_BOW = new GearItemSet<>(
            RFGearTypes.CURSED_BOW,
            "cursed_bow_limb",
            () -> new RFGearCursedBowItem(RFGearTypes.CURSED_BOW, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.CURSED_BOW, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.CURSED_BOW, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.CURSED_BOW, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Uses the same explicit properties. In the tab it opens the run after the cursed bow, while
     * register() places it after ANCIENT_SPEAR.
     */
    public static final GearItemSet<RFGearIncineratorItem> INCINERATOR = new GearItemSet<>(
            RFGearTypes.INCINERATOR,
            "incinerator_blade",
            () -> new RFGearIncineratorItem(RFGearTypes.INCINERATOR, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.INCINERATOR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.INCINERATOR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.INCINERATOR, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Fire-resistant gear item with a head part. It sits between ANCIENT_SPEAR and CERAUNUS in
     * both the tab and register().
     */
    public static final GearItemSet<RFGearBrontesItem> BRONTES = new GearItemSet<>(
            RFGearTypes.BRONTES,
            "brontes_head",
            () -> new RFGearBrontesItem(RFGearTypes.BRONTES, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.BRONTES, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.BRONTES, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.BRONTES, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * The main part is ancient_spear_head. The tab and register() swap its position with
     * INCINERATOR, which changes only slot order and the order in which entries are added.
     */
    public static final GearItemSet<RFGearAncientSpearItem> ANCIENT_SPEAR = new GearItemSet<>(
            RFGearTypes.ANCIENT_SPEAR,
            "ancient_spear_head",
            () -> new RFGearAncientSpearItem(RFGearTypes.ANCIENT_SPEAR, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.ANCIENT_SPEAR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ANCIENT_SPEAR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ANCIENT_SPEAR, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Fire-resistant gear item whose main part is ceraunus_blade. It comes right after BRONTES in
     * both listings.
     */
    public static final GearItemSet<RFGearCeraunusItem> CERAUNUS = new GearItemSet<>(
            RFGearTypes.CERAUNUS,
            "ceraunus_blade",
            () -> new RFGearCeraunusItem(RFGearTypes.CERAUNUS, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.CERAUNUS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.CERAUNUS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.CERAUNUS, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Fire-resistant gear item that appears directly after FLAME_BULWARK in both the tab and
     * register().
     */
    public static final GearItemSet<RFGearAnnihilatorItem> ANNIHILATOR = new GearItemSet<>(
            RFGearTypes.ANNIHILATOR,
            "annihilator_blade",
            () -> new RFGearAnnihilatorItem(RFGearTypes.ANNIHILATOR, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.ANNIHILATOR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ANNIHILATOR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ANNIHILATOR, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Another of the twelve fire-resistant sets, with the main part meat_shredder_blade. It
     * follows ANNIHILATOR in both listings.
     */
    public static final GearItemSet<RFGearMeatShredderItem> MEAT_SHREDDER = new GearItemSet<>(
            RFGearTypes.MEAT_SHREDDER,
            "meat_shredder_blade",
            () -> new RFGearMeatShredderItem(RFGearTypes.MEAT_SHREDDER, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.MEAT_SHREDDER, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MEAT_SHREDDER, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MEAT_SHREDDER, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Second bow set with a limb part. Unlike the cursed bow, it is listed before the autoloader
     * crossbow.
     */
    public static final GearItemSet<RFGearSeekingBowItem> SEEKING_BOW = new GearItemSet<>(
            RFGearTypes.SEEKING_BOW,
            "seeking_bow_limb",
            () -> new RFGearSeekingBowItem(RFGearTypes.SEEKING_BOW, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.SEEKING_BOW, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.SEEKING_BOW, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.SEEKING_BOW, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Uses the limb part word like the bows, but its gear item takes only the gear type and gets
     * no fireResistant properties from this class.
     */
    public static final GearItemSet<RFGearAutoloaderCrossbow> AUTOLOADER_CROSSBOW = new GearItemSet<>(
            RFGearTypes.AUTOLOADER_CROSSBOW,
            "autoloader_crossbow_limb",
            () -> new RFGearAutoloaderCrossbow(RFGearTypes.AUTOLOADER_CROSSBOW),
            () -> new MainPartItem(RFGearTypes.AUTOLOADER_CROSSBOW, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.AUTOLOADER_CROSSBOW, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.AUTOLOADER_CROSSBOW, BlueprintType.TEMPLATE, new Item.Properties()));


    /**
     * Fire-resistant like the other explicit-properties sets. In the tab and in register() it
     * comes after CERAUNUS and before WIDE_EXCAVATOR.
     */
    public static final GearItemSet<RFGearAstrapeItem> ASTRAPE = new GearItemSet<>(
            RFGearTypes.ASTRAPE,
            "astrape_blade",
            () -> new RFGearAstrapeItem(RFGearTypes.ASTRAPE, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.ASTRAPE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.ASTRAPE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.ASTRAPE, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Declared near the end, yet listed and registered with the early weapon group right after
     * SUNDERING_ANCHOR.
     */
    public static final GearItemSet<RFGearFlambergeItem> FLAMBERGE = new GearItemSet<>(
            RFGearTypes.FLAMBERGE,
            "flamberge_blade",
            () -> new RFGearFlambergeItem(RFGearTypes.FLAMBERGE),
            () -> new MainPartItem(RFGearTypes.FLAMBERGE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.FLAMBERGE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.FLAMBERGE, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * The gear item is built from the gear type alone, and its main part is wide_excavator_head.
     * It is paired with MODE_PICKAXE in both listings.
     */
    public static final GearItemSet<RFGearWideExcavator> WIDE_EXCAVATOR = new GearItemSet<>(
            RFGearTypes.WIDE_EXCAVATOR,
            "wide_excavator_head",
            () -> new RFGearWideExcavator(RFGearTypes.WIDE_EXCAVATOR),
            () -> new MainPartItem(RFGearTypes.WIDE_EXCAVATOR, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.WIDE_EXCAVATOR, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.WIDE_EXCAVATOR, BlueprintType.TEMPLATE, new Item.Properties())
    );

    /**
     * Also built from the gear type alone, with head as the part word, and placed directly after
     * WIDE_EXCAVATOR.
     */
    public static final GearItemSet<RFGearModePickaxe> MODE_PICKAXE = new GearItemSet<>(
            RFGearTypes.MODE_PICKAXE,
            "mode_pickaxe_head",
            () -> new RFGearModePickaxe(RFGearTypes.MODE_PICKAXE),
            () -> new MainPartItem(RFGearTypes.MODE_PICKAXE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MODE_PICKAXE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MODE_PICKAXE, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * The part name tiansha_star_blade_blade repeats blade because the gear type already ends in
     * blade and the part word is appended as in every other set.
     */
    public static final GearItemSet<RFGearStarBladeItem> TIANSHA_STAR_BLADE = new GearItemSet<>(
            RFGearTypes.TIANSHA_STAR_BLADE,
            "tiansha_star_blade_blade",
            () -> new RFGearStarBladeItem(RFGearTypes.TIANSHA_STAR_BLADE),
            () -> new MainPartItem(RFGearTypes.TIANSHA_STAR_BLADE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.TIANSHA_STAR_BLADE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.TIANSHA_STAR_BLADE, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * The gear item is built from the gear type alone, and its main part is lightning_spike_blade.
     * It follows TIANSHA_STAR_BLADE in both listings.
     */
    public static final GearItemSet<RFGearLightningSpike> LIGHTNING_SPIKE = new GearItemSet<>(
            RFGearTypes.LIGHTNING_SPIKE,
            "lightning_spike_blade",
            () -> new RFGearLightningSpike(RFGearTypes.LIGHTNING_SPIKE),
            () -> new MainPartItem(RFGearTypes.LIGHTNING_SPIKE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.LIGHTNING_SPIKE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.LIGHTNING_SPIKE, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * Gear item built from the gear type alone, with the main part gale_spinner_blade.
     */
    public static final GearItemSet<RFGearGaleSpinner> GALE_SPINNER = new GearItemSet<>(
            RFGearTypes.GALE_SPINNER,
            "gale_spinner_blade",
            () -> new RFGearGaleSpinner(RFGearTypes.GALE_SPINNER),
            () -> new MainPartItem(RFGearTypes.GALE_SPINNER, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.GALE_SPINNER, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.GALE_SPINNER, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * RFGearGreatsword, without an Item suffix, built from the gear type alone. It precedes
     * TIDAL_CLAWS in both listings.
     */
    public static final GearItemSet<RFGearGreatsword> GREATSWORD = new GearItemSet<>(
            RFGearTypes.GREATSWORD,
            "greatsword_blade",
            () -> new RFGearGreatsword(RFGearTypes.GREATSWORD),
            () -> new MainPartItem(RFGearTypes.GREATSWORD, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.GREATSWORD, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.GREATSWORD, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * The last of the twelve fire-resistant sets, with the main part tidal_claws_blade.
     */
    public static final GearItemSet<RFGearTidalClawsItem> TIDAL_CLAWS = new GearItemSet<>(
            RFGearTypes.TIDAL_CLAWS,
            "tidal_claws_blade",
            () -> new RFGearTidalClawsItem(RFGearTypes.TIDAL_CLAWS, new Item.Properties().stacksTo(1).fireResistant()),
            () -> new MainPartItem(RFGearTypes.TIDAL_CLAWS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.TIDAL_CLAWS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.TIDAL_CLAWS, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * The gear item receives Malum's wicked spirit type. The set is listed and registered just
     * before HEX_STAFF.
     */
    public static final GearItemSet<RFGearTyrvingItem> TYRVING = new GearItemSet<>(
            RFGearTypes.TYRVING,
            "tyrving_blade",
            () -> new RFGearTyrvingItem(RFGearTypes.TYRVING, MalumSpiritTypes.WICKED_SPIRIT),
            () -> new MainPartItem(RFGearTypes.TYRVING, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.TYRVING, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.TYRVING, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * Also built with the wicked spirit type, with head as the part word.
     */
    public static final GearItemSet<RFGearHexStaffItem> HEX_STAFF = new GearItemSet<>(
            RFGearTypes.HEX_STAFF,
            "hex_staff_head",
            () -> new RFGearHexStaffItem(RFGearTypes.HEX_STAFF, MalumSpiritTypes.WICKED_SPIRIT),
            () -> new MainPartItem(RFGearTypes.HEX_STAFF, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.HEX_STAFF, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.HEX_STAFF, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * The only set given Malum's infernal spirit type. The erosion scepter takes umbral, and the
     * other five spirit-taking sets take wicked.
     */
    public static final GearItemSet<RFGearUnwindingChaosStaffItem> UNWINDING_CHAOS_STAFF = new GearItemSet<>(
            RFGearTypes.UNWINDING_CHAOS_STAFF,
            "unwinding_chaos_staff_head",
            () -> new RFGearUnwindingChaosStaffItem(RFGearTypes.UNWINDING_CHAOS_STAFF, MalumSpiritTypes.INFERNAL_SPIRIT),
            () -> new MainPartItem(RFGearTypes.UNWINDING_CHAOS_STAFF, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.UNWINDING_CHAOS_STAFF, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.UNWINDING_CHAOS_STAFF, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * The gear item is built from the gear type alone, and its main part is
     * weight_of_worlds_blade.
     */
    public static final GearItemSet<RFGearWeightOfWorldsItem> WEIGHT_OF_WORLDS = new GearItemSet<>(
            RFGearTypes.WEIGHT_OF_WORLDS,
            "weight_of_worlds_blade",
            () -> new RFGearWeightOfWorldsItem(RFGearTypes.WEIGHT_OF_WORLDS),
            () -> new MainPartItem(RFGearTypes.WEIGHT_OF_WORLDS, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.WEIGHT_OF_WORLDS, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.WEIGHT_OF_WORLDS, BlueprintType.TEMPLATE, new Item.Properties()));

    /**
     * Last set in the tab and in register(), even though MAGIC_SCYTHE and DELIVERANCE_SCYTHE are
     * declared after it.
     */
    public static final GearItemSet<RFGearCaneItem> CANE = new GearItemSet<>(
            RFGearTypes.CANE,
            "cane_head",
            () -> new RFGearCaneItem(RFGearTypes.CANE),
            () -> new MainPartItem(RFGearTypes.CANE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.CANE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.CANE, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * Takes the wicked spirit type and is placed in the scythe group between MALUM_SCYTHE and
     * DELIVERANCE_SCYTHE in both listings.
     */
    public static final GearItemSet<RFGearMagicScytheItem> MAGIC_SCYTHE = new GearItemSet<>(
            RFGearTypes.MAGIC_SCYTHE,
            "magic_scythe_blade",
            () -> new RFGearMagicScytheItem(RFGearTypes.MAGIC_SCYTHE, MalumSpiritTypes.WICKED_SPIRIT),
            () -> new MainPartItem(RFGearTypes.MAGIC_SCYTHE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.MAGIC_SCYTHE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.MAGIC_SCYTHE, BlueprintType.TEMPLATE, new Item.Properties()));
    /**
     * Uses RFGearEdgeOfDeliveranceItem under the DELIVERANCE_SCYTHE field and gear type. It is the
     * last field declared, yet it is shown and registered in the scythe group.
     */
    public static final GearItemSet<RFGearEdgeOfDeliveranceItem> DELIVERANCE_SCYTHE = new GearItemSet<>(
            RFGearTypes.DELIVERANCE_SCYTHE,
            "deliverance_scythe_blade",
            () -> new RFGearEdgeOfDeliveranceItem(RFGearTypes.DELIVERANCE_SCYTHE, MalumSpiritTypes.WICKED_SPIRIT),
            () -> new MainPartItem(RFGearTypes.DELIVERANCE_SCYTHE, new Item.Properties().stacksTo(1).setNoRepair()),
            () -> new GearBlueprintItem(RFGearTypes.DELIVERANCE_SCYTHE, BlueprintType.BLUEPRINT, new Item.Properties()),
            () -> new GearBlueprintItem(RFGearTypes.DELIVERANCE_SCYTHE, BlueprintType.TEMPLATE, new Item.Properties())
    );


    /**
     * 展示的创造模式物品栏
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> TAB_REVERIE_FOUNDRY = CREATIVE_MODE_TABS.register("reverie_foundry", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.reveriefoundry"))
            .icon(() -> CATALOG.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // This lambda runs only when the game builds the tab contents, after registration,
                // so the holders are bound by the time get() is called here, and the lazy icon
                // supplier above waits for the same reason. Accepting an item adds a stack of one,
                // and the order of the accept calls is the order the slots appear. The vanilla tab
                // builder throws on an identical stack added twice, so each item may appear only
                // once.
                output.accept(CATALOG.get());
                output.accept(TRAIT_BOOK.get());
                output.accept(LOOT_LOCATOR.get());
                output.accept(SUPER_BONE_MEAL.get());
                output.accept(FLIGHT_CHARM.get());

                // The gear sets follow, four entries each in gear item, main part, blueprint,
                // template order. 56 sets give 224 slots, and with the five standalone items and
                // three potions the tab holds 232 entries.
                output.accept(EROSION_SCEPTER.gearItem());
                output.accept(EROSION_SCEPTER.mainPart());
                output.accept(EROSION_SCEPTER.blueprint());
                output.accept(EROSION_SCEPTER.template());
                output.accept(PUMP_CHARGE_SHOTGUN.gearItem());
                output.accept(PUMP_CHARGE_SHOTGUN.mainPart());
                output.accept(PUMP_CHARGE_SHOTGUN.blueprint());
                output.accept(PUMP_CHARGE_SHOTGUN.template());

                // Blank lines in this list only group the source. The tab itself shows one
                // continuous run of slots.
                output.accept(BOOMERANG.gearItem());
                output.accept(BOOMERANG.mainPart());
                output.accept(BOOMERANG.blueprint());
                output.accept(BOOMERANG.template());
                output.accept(WHIP.gearItem());
                output.accept(WHIP.mainPart());
                output.accept(WHIP.blueprint());
                output.accept(WHIP.template());
                output.accept(YOYOS.gearItem());
                output.accept(YOYOS.mainPart());
                output.accept(YOYOS.blueprint());
                output.accept(YOYOS.template());
                output.accept(SUMMON_SWORD.gearItem());
                output.accept(SUMMON_SWORD.mainPart());
                output.accept(SUMMON_SWORD.blueprint());
                output.accept(SUMMON_SWORD.template());
                output.accept(SUNDERING_ANCHOR.gearItem());
                output.accept(SUNDERING_ANCHOR.mainPart());
                output.accept(SUNDERING_ANCHOR.blueprint());
                output.accept(SUNDERING_ANCHOR.template());
                // Tab order is chosen here, independent of field declaration. FLAMBERGE, declared
                // near the end, is shown in this first weapon run, so reordering the fields never
                // moves a slot.
                output.accept(FLAMBERGE.gearItem());
                output.accept(FLAMBERGE.mainPart());
                output.accept(FLAMBERGE.blueprint());
                output.accept(FLAMBERGE.template());
                output.accept(FURIOSO.gearItem());
                output.accept(FURIOSO.mainPart());
                output.accept(FURIOSO.blueprint());
                output.accept(FURIOSO.template());
                output.accept(INFERNAL_FORGE.gearItem());
                output.accept(INFERNAL_FORGE.mainPart());
                output.accept(INFERNAL_FORGE.blueprint());
                output.accept(INFERNAL_FORGE.template());
                output.accept(SOUL_SPEAR.gearItem());
                output.accept(SOUL_SPEAR.mainPart());
                output.accept(SOUL_SPEAR.blueprint());
                output.accept(SOUL_SPEAR.template());

                // STAFF and SPELL_BOOK are shown as a pair between the weapon run and the armor.
                output.accept(STAFF.gearItem());
                output.accept(STAFF.mainPart());
                output.accept(STAFF.blueprint());
                output.accept(STAFF.template());
                output.accept(SPELL_BOOK.gearItem());
                output.accept(SPELL_BOOK.mainPart());
                output.accept(SPELL_BOOK.blueprint());
                output.accept(SPELL_BOOK.template());

                // Armor comes in four families of four, each listed helmet, chestplate, leggings,
                // boots to match the ArmorItem.Type passed to each gear item. The 16 sets fill 64
                // slots.
                output.accept(HEAVY_HELMET.gearItem());
                output.accept(HEAVY_HELMET.mainPart());
                output.accept(HEAVY_HELMET.blueprint());
                output.accept(HEAVY_HELMET.template());
                output.accept(HEAVY_CHESTPLATE.gearItem());
                output.accept(HEAVY_CHESTPLATE.mainPart());
                output.accept(HEAVY_CHESTPLATE.blueprint());
                output.accept(HEAVY_CHESTPLATE.template());
                output.accept(HEAVY_LEGGINGS.gearItem());
                output.accept(HEAVY_LEGGINGS.mainPart());
                output.accept(HEAVY_LEGGINGS.blueprint());
                output.accept(HEAVY_LEGGINGS.template());
                output.accept(HEAVY_BOOTS.gearItem());
                output.accept(HEAVY_BOOTS.mainPart());
                output.accept(HEAVY_BOOTS.blueprint());
                output.accept(HEAVY_BOOTS.template());

                // The robe family, in the same slot order as the heavy family.
                output.accept(ROBE_HELMET.gearItem());
                output.accept(ROBE_HELMET.mainPart());
                output.accept(ROBE_HELMET.blueprint());
                output.accept(ROBE_HELMET.template());
                output.accept(ROBE_CHESTPLATE.gearItem());
                output.accept(ROBE_CHESTPLATE.mainPart());
                output.accept(ROBE_CHESTPLATE.blueprint());
                output.accept(ROBE_CHESTPLATE.template());
                output.accept(ROBE_LEGGINGS.gearItem());
                output.accept(ROBE_LEGGINGS.mainPart());
                output.accept(ROBE_LEGGINGS.blueprint());
                output.accept(ROBE_LEGGINGS.template());
                output.accept(ROBE_BOOTS.gearItem());
                output.accept(ROBE_BOOTS.mainPart());
                output.accept(ROBE_BOOTS.blueprint());
                output.accept(ROBE_BOOTS.template());

                // The malignant stronghold family, in the same slot order.
                output.accept(MALIGNANT_STRONGHOLD_HELMET.gearItem());
                output.accept(MALIGNANT_STRONGHOLD_HELMET.mainPart());
                output.accept(MALIGNANT_STRONGHOLD_HELMET.blueprint());
                output.accept(MALIGNANT_STRONGHOLD_HELMET.template());
                output.accept(MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem());
                output.accept(MALIGNANT_STRONGHOLD_CHESTPLATE.mainPart());
                output.accept(MALIGNANT_STRONGHOLD_CHESTPLATE.blueprint());
                output.accept(MALIGNANT_STRONGHOLD_CHESTPLATE.template());
                output.accept(MALIGNANT_STRONGHOLD_LEGGINGS.gearItem());
                output.accept(MALIGNANT_STRONGHOLD_LEGGINGS.mainPart());
                output.accept(MALIGNANT_STRONGHOLD_LEGGINGS.blueprint());
                output.accept(MALIGNANT_STRONGHOLD_LEGGINGS.template());
                output.accept(MALIGNANT_STRONGHOLD_BOOTS.gearItem());
                output.accept(MALIGNANT_STRONGHOLD_BOOTS.mainPart());
                output.accept(MALIGNANT_STRONGHOLD_BOOTS.blueprint());
                output.accept(MALIGNANT_STRONGHOLD_BOOTS.template());

                // The soul hunter family, the last of the armor.
                output.accept(SOUL_HUNTER_HELMET.gearItem());
                output.accept(SOUL_HUNTER_HELMET.mainPart());
                output.accept(SOUL_HUNTER_HELMET.blueprint());
                output.accept(SOUL_HUNTER_HELMET.template());
                output.accept(SOUL_HUNTER_CHESTPLATE.gearItem());
                output.accept(SOUL_HUNTER_CHESTPLATE.mainPart());
                output.accept(SOUL_HUNTER_CHESTPLATE.blueprint());
                output.accept(SOUL_HUNTER_CHESTPLATE.template());
                output.accept(SOUL_HUNTER_LEGGINGS.gearItem());
                output.accept(SOUL_HUNTER_LEGGINGS.mainPart());
                output.accept(SOUL_HUNTER_LEGGINGS.blueprint());
                output.accept(SOUL_HUNTER_LEGGINGS.template());
                output.accept(SOUL_HUNTER_BOOTS.gearItem());
                output.accept(SOUL_HUNTER_BOOTS.mainPart());
                output.accept(SOUL_HUNTER_BOOTS.blueprint());
                output.accept(SOUL_HUNTER_BOOTS.template());

                // The three sets that take Malum's wicked spirit through a scythe-style class are
                // shown together here, although two of them are declared last among the fields.
                output.accept(MALUM_SCYTHE.gearItem());
                output.accept(MALUM_SCYTHE.mainPart());
                output.accept(MALUM_SCYTHE.blueprint());
                output.accept(MALUM_SCYTHE.template());
                output.accept(MAGIC_SCYTHE.gearItem());
                output.accept(MAGIC_SCYTHE.mainPart());
                output.accept(MAGIC_SCYTHE.blueprint());
                output.accept(MAGIC_SCYTHE.template());
                output.accept(DELIVERANCE_SCYTHE.gearItem());
                output.accept(DELIVERANCE_SCYTHE.mainPart());
                output.accept(DELIVERANCE_SCYTHE.blueprint());
                output.accept(DELIVERANCE_SCYTHE.template());

                // A mixed run of the shield, blades, bows, crossbow and shoulder weapon. Its order
                // matches register() except that register() puts these sets after the scythes and
                // armor.
                output.accept(FLAME_BULWARK.gearItem());
                output.accept(FLAME_BULWARK.mainPart());
                output.accept(FLAME_BULWARK.blueprint());
                output.accept(FLAME_BULWARK.template());
                output.accept(ANNIHILATOR.gearItem());
                output.accept(ANNIHILATOR.mainPart());
                output.accept(ANNIHILATOR.blueprint());
                output.accept(ANNIHILATOR.template());
                output.accept(MEAT_SHREDDER.gearItem());
                output.accept(MEAT_SHREDDER.mainPart());
                output.accept(MEAT_SHREDDER.blueprint());
                output.accept(MEAT_SHREDDER.template());
                output.accept(SEEKING_BOW.gearItem());
                output.accept(SEEKING_BOW.mainPart());
                output.accept(SEEKING_BOW.blueprint());
                output.accept(SEEKING_BOW.template());
                output.accept(AUTOLOADER_CROSSBOW.gearItem());
                output.accept(AUTOLOADER_CROSSBOW.mainPart());
                output.accept(AUTOLOADER_CROSSBOW.blueprint());
                output.accept(AUTOLOADER_CROSSBOW.template());
                output.accept(VOID_ASSAULT_SHOULDER_WEAPON.gearItem());
                output.accept(VOID_ASSAULT_SHOULDER_WEAPON.mainPart());
                output.accept(VOID_ASSAULT_SHOULDER_WEAPON.blueprint());
                output.accept(VOID_ASSAULT_SHOULDER_WEAPON.template());
                output.accept(CURSED_BOW.gearItem());
                output.accept(CURSED_BOW.mainPart());
                output.accept(CURSED_BOW.blueprint());
                output.accept(CURSED_BOW.template());

                // INCINERATOR comes before ANCIENT_SPEAR here but after it in register(), which
                // changes nothing but slot and registration order.
                output.accept(INCINERATOR.gearItem());
                output.accept(INCINERATOR.mainPart());
                output.accept(INCINERATOR.blueprint());
                output.accept(INCINERATOR.template());
                output.accept(ANCIENT_SPEAR.gearItem());
                output.accept(ANCIENT_SPEAR.mainPart());
                output.accept(ANCIENT_SPEAR.blueprint());
                output.accept(ANCIENT_SPEAR.template());
                output.accept(BRONTES.gearItem());
                output.accept(BRONTES.mainPart());
                output.accept(BRONTES.blueprint());
                output.accept(BRONTES.template());
                output.accept(CERAUNUS.gearItem());
                output.accept(CERAUNUS.mainPart());
                output.accept(CERAUNUS.blueprint());
                output.accept(CERAUNUS.template());
                output.accept(ASTRAPE.gearItem());
                output.accept(ASTRAPE.mainPart());
                output.accept(ASTRAPE.blueprint());
                output.accept(ASTRAPE.template());
                // The remaining sets follow in the same relative order as in register().
                output.accept(WIDE_EXCAVATOR.gearItem());
                output.accept(WIDE_EXCAVATOR.mainPart());
                output.accept(WIDE_EXCAVATOR.blueprint());
                output.accept(WIDE_EXCAVATOR.template());
                output.accept(MODE_PICKAXE.gearItem());
                output.accept(MODE_PICKAXE.mainPart());
                output.accept(MODE_PICKAXE.blueprint());
                output.accept(MODE_PICKAXE.template());
                output.accept(TIANSHA_STAR_BLADE.gearItem());
                output.accept(TIANSHA_STAR_BLADE.mainPart());
                output.accept(TIANSHA_STAR_BLADE.blueprint());
                output.accept(TIANSHA_STAR_BLADE.template());
                output.accept(LIGHTNING_SPIKE.gearItem());
                output.accept(LIGHTNING_SPIKE.mainPart());
                output.accept(LIGHTNING_SPIKE.blueprint());
                output.accept(LIGHTNING_SPIKE.template());
                output.accept(GALE_SPINNER.gearItem());
                output.accept(GALE_SPINNER.mainPart());
                output.accept(GALE_SPINNER.blueprint());
                output.accept(GALE_SPINNER.template());
                output.accept(GREATSWORD.gearItem());
                output.accept(GREATSWORD.mainPart());
                output.accept(GREATSWORD.blueprint());
                output.accept(GREATSWORD.template());
                output.accept(TIDAL_CLAWS.gearItem());
                output.accept(TIDAL_CLAWS.mainPart());
                output.accept(TIDAL_CLAWS.blueprint());
                output.accept(TIDAL_CLAWS.template());
                output.accept(TYRVING.gearItem());
                output.accept(TYRVING.mainPart());
                output.accept(TYRVING.blueprint());
                output.accept(TYRVING.template());
                output.accept(HEX_STAFF.gearItem());
                output.accept(HEX_STAFF.mainPart());
                output.accept(HEX_STAFF.blueprint());
                output.accept(HEX_STAFF.template());
                output.accept(UNWINDING_CHAOS_STAFF.gearItem());
                output.accept(UNWINDING_CHAOS_STAFF.mainPart());
                output.accept(UNWINDING_CHAOS_STAFF.blueprint());
                output.accept(UNWINDING_CHAOS_STAFF.template());
                output.accept(WEIGHT_OF_WORLDS.gearItem());
                output.accept(WEIGHT_OF_WORLDS.mainPart());
                output.accept(WEIGHT_OF_WORLDS.blueprint());
                output.accept(WEIGHT_OF_WORLDS.template());
                // CANE is the last gear set shown, so the potions below fill the final three
                // slots.
                output.accept(CANE.gearItem());
                output.accept(CANE.mainPart());
                output.accept(CANE.blueprint());
                output.accept(CANE.template());
                //增禊药
                ItemStack potion = new ItemStack(Items.POTION);
                // PotionContents built from a potion holder alone carries no custom colour and no
                // extra effects, so the potion's registered effects decide colour and tooltip.
                // SELF_EVOLUTION_POTION has to be bound by the time the tab is built.
                potion.set(DataComponents.POTION_CONTENTS, new PotionContents(RFPotions.SELF_EVOLUTION_POTION));
                output.accept(potion);
                // Same potion on the splash variant. Because the item type differs from the
                // drinkable potion, the two stacks are not equal, and the tab accepts both.
                ItemStack splashPotion = new ItemStack(Items.SPLASH_POTION);
                splashPotion.set(DataComponents.POTION_CONTENTS, new PotionContents(RFPotions.SELF_EVOLUTION_POTION));
                output.accept(splashPotion);
                // The lingering variant completes the three. Each stack gets its own
                // PotionContents instance and a count of one, since new ItemStack(Item) starts at
                // one.
                ItemStack lingeringPotion = new ItemStack(Items.LINGERING_POTION);
                lingeringPotion.set(DataComponents.POTION_CONTENTS, new PotionContents(RFPotions.SELF_EVOLUTION_POTION));
                output.accept(lingeringPotion);
            }).build());

    /**
     * Passes the shared ITEMS register to the four registration methods of each gear set, in gear
     * item, main part, blueprint, template order. DeferredRegister refuses new entries once its
     * registry event has fired, so this method has to be called before that event. Calling a
     * static method first completes all static initializers of RFItems, so every set field exists
     * when the body runs.
     */
    public static void register() {
        // Each set needs four calls, one per accessor the tab reads, so the 56 sets make 224 calls
        // here. This list and the tab cover the same 56 sets.
        EROSION_SCEPTER.registerGearItem(ITEMS);
        EROSION_SCEPTER.registerMainPartItem(ITEMS);
        EROSION_SCEPTER.registerBlueprintItem(ITEMS);
        EROSION_SCEPTER.registerTemplateItem(ITEMS);

        PUMP_CHARGE_SHOTGUN.registerGearItem(ITEMS);
        PUMP_CHARGE_SHOTGUN.registerMainPartItem(ITEMS);
        PUMP_CHARGE_SHOTGUN.registerBlueprintItem(ITEMS);
        PUMP_CHARGE_SHOTGUN.registerTemplateItem(ITEMS);

        BOOMERANG.registerGearItem(ITEMS);
        BOOMERANG.registerMainPartItem(ITEMS);
        BOOMERANG.registerBlueprintItem(ITEMS);
        BOOMERANG.registerTemplateItem(ITEMS);

        WHIP.registerGearItem(ITEMS);
        WHIP.registerMainPartItem(ITEMS);
        WHIP.registerBlueprintItem(ITEMS);
        WHIP.registerTemplateItem(ITEMS);

        YOYOS.registerGearItem(ITEMS);
        YOYOS.registerMainPartItem(ITEMS);
        YOYOS.registerBlueprintItem(ITEMS);
        YOYOS.registerTemplateItem(ITEMS);

        SUMMON_SWORD.registerGearItem(ITEMS);
        SUMMON_SWORD.registerMainPartItem(ITEMS);
        SUMMON_SWORD.registerBlueprintItem(ITEMS);
        SUMMON_SWORD.registerTemplateItem(ITEMS);

        SUNDERING_ANCHOR.registerGearItem(ITEMS);
        SUNDERING_ANCHOR.registerMainPartItem(ITEMS);
        SUNDERING_ANCHOR.registerBlueprintItem(ITEMS);
        SUNDERING_ANCHOR.registerTemplateItem(ITEMS);

        // FLAMBERGE sits here in the same relative position as in the tab, although its field is
        // declared much later. Declaration order does not matter, because all fields are
        // initialized before this body runs.
        FLAMBERGE.registerGearItem(ITEMS);
        FLAMBERGE.registerMainPartItem(ITEMS);
        FLAMBERGE.registerBlueprintItem(ITEMS);
        FLAMBERGE.registerTemplateItem(ITEMS);

        FURIOSO.registerGearItem(ITEMS);
        FURIOSO.registerMainPartItem(ITEMS);
        FURIOSO.registerBlueprintItem(ITEMS);
        FURIOSO.registerTemplateItem(ITEMS);
        // No blank line separates these sets. Spacing in this method is cosmetic only.
        INFERNAL_FORGE.registerGearItem(ITEMS);
        INFERNAL_FORGE.registerMainPartItem(ITEMS);
        INFERNAL_FORGE.registerBlueprintItem(ITEMS);
        INFERNAL_FORGE.registerTemplateItem(ITEMS);
        SOUL_SPEAR.registerGearItem(ITEMS);
        SOUL_SPEAR.registerMainPartItem(ITEMS);
        SOUL_SPEAR.registerBlueprintItem(ITEMS);
        SOUL_SPEAR.registerTemplateItem(ITEMS);

        // The scythe group is registered before STAFF and SPELL_BOOK here, while the tab shows
        // them after the armor. Registration order and display order are chosen separately.
        MALUM_SCYTHE.registerGearItem(ITEMS);
        MALUM_SCYTHE.registerMainPartItem(ITEMS);
        MALUM_SCYTHE.registerBlueprintItem(ITEMS);
        MALUM_SCYTHE.registerTemplateItem(ITEMS);
        MAGIC_SCYTHE.registerGearItem(ITEMS);
        MAGIC_SCYTHE.registerMainPartItem(ITEMS);
        MAGIC_SCYTHE.registerBlueprintItem(ITEMS);
        MAGIC_SCYTHE.registerTemplateItem(ITEMS);
        DELIVERANCE_SCYTHE.registerGearItem(ITEMS);
        DELIVERANCE_SCYTHE.registerMainPartItem(ITEMS);
        DELIVERANCE_SCYTHE.registerBlueprintItem(ITEMS);
        DELIVERANCE_SCYTHE.registerTemplateItem(ITEMS);

        STAFF.registerGearItem(ITEMS);
        STAFF.registerMainPartItem(ITEMS);
        STAFF.registerBlueprintItem(ITEMS);
        STAFF.registerTemplateItem(ITEMS);

        SPELL_BOOK.registerGearItem(ITEMS);
        SPELL_BOOK.registerMainPartItem(ITEMS);
        SPELL_BOOK.registerBlueprintItem(ITEMS);
        SPELL_BOOK.registerTemplateItem(ITEMS);

        // Armor families are registered helmet to boots: four families make 16 sets and 64 calls.
        HEAVY_HELMET.registerGearItem(ITEMS);
        HEAVY_HELMET.registerMainPartItem(ITEMS);
        HEAVY_HELMET.registerBlueprintItem(ITEMS);
        HEAVY_HELMET.registerTemplateItem(ITEMS);

        HEAVY_CHESTPLATE.registerGearItem(ITEMS);
        HEAVY_CHESTPLATE.registerMainPartItem(ITEMS);
        HEAVY_CHESTPLATE.registerBlueprintItem(ITEMS);
        HEAVY_CHESTPLATE.registerTemplateItem(ITEMS);

        HEAVY_LEGGINGS.registerGearItem(ITEMS);
        HEAVY_LEGGINGS.registerMainPartItem(ITEMS);
        HEAVY_LEGGINGS.registerBlueprintItem(ITEMS);
        HEAVY_LEGGINGS.registerTemplateItem(ITEMS);

        HEAVY_BOOTS.registerGearItem(ITEMS);
        HEAVY_BOOTS.registerMainPartItem(ITEMS);
        HEAVY_BOOTS.registerBlueprintItem(ITEMS);
        HEAVY_BOOTS.registerTemplateItem(ITEMS);

        ROBE_HELMET.registerGearItem(ITEMS);
        ROBE_HELMET.registerMainPartItem(ITEMS);
        ROBE_HELMET.registerBlueprintItem(ITEMS);
        ROBE_HELMET.registerTemplateItem(ITEMS);

        ROBE_CHESTPLATE.registerGearItem(ITEMS);
        ROBE_CHESTPLATE.registerMainPartItem(ITEMS);
        ROBE_CHESTPLATE.registerBlueprintItem(ITEMS);
        ROBE_CHESTPLATE.registerTemplateItem(ITEMS);

        ROBE_LEGGINGS.registerGearItem(ITEMS);
        ROBE_LEGGINGS.registerMainPartItem(ITEMS);
        ROBE_LEGGINGS.registerBlueprintItem(ITEMS);
        ROBE_LEGGINGS.registerTemplateItem(ITEMS);

        ROBE_BOOTS.registerGearItem(ITEMS);
        ROBE_BOOTS.registerMainPartItem(ITEMS);
        ROBE_BOOTS.registerBlueprintItem(ITEMS);
        ROBE_BOOTS.registerTemplateItem(ITEMS);

        MALIGNANT_STRONGHOLD_HELMET.registerGearItem(ITEMS);
        MALIGNANT_STRONGHOLD_HELMET.registerMainPartItem(ITEMS);
        MALIGNANT_STRONGHOLD_HELMET.registerBlueprintItem(ITEMS);
        MALIGNANT_STRONGHOLD_HELMET.registerTemplateItem(ITEMS);

        MALIGNANT_STRONGHOLD_CHESTPLATE.registerGearItem(ITEMS);
        MALIGNANT_STRONGHOLD_CHESTPLATE.registerMainPartItem(ITEMS);
        MALIGNANT_STRONGHOLD_CHESTPLATE.registerBlueprintItem(ITEMS);
        MALIGNANT_STRONGHOLD_CHESTPLATE.registerTemplateItem(ITEMS);

        MALIGNANT_STRONGHOLD_LEGGINGS.registerGearItem(ITEMS);
        MALIGNANT_STRONGHOLD_LEGGINGS.registerMainPartItem(ITEMS);
        MALIGNANT_STRONGHOLD_LEGGINGS.registerBlueprintItem(ITEMS);
        MALIGNANT_STRONGHOLD_LEGGINGS.registerTemplateItem(ITEMS);

        MALIGNANT_STRONGHOLD_BOOTS.registerGearItem(ITEMS);
        MALIGNANT_STRONGHOLD_BOOTS.registerMainPartItem(ITEMS);
        MALIGNANT_STRONGHOLD_BOOTS.registerBlueprintItem(ITEMS);
        MALIGNANT_STRONGHOLD_BOOTS.registerTemplateItem(ITEMS);

        SOUL_HUNTER_HELMET.registerGearItem(ITEMS);
        SOUL_HUNTER_HELMET.registerMainPartItem(ITEMS);
        SOUL_HUNTER_HELMET.registerBlueprintItem(ITEMS);
        SOUL_HUNTER_HELMET.registerTemplateItem(ITEMS);

        SOUL_HUNTER_CHESTPLATE.registerGearItem(ITEMS);
        SOUL_HUNTER_CHESTPLATE.registerMainPartItem(ITEMS);
        SOUL_HUNTER_CHESTPLATE.registerBlueprintItem(ITEMS);
        SOUL_HUNTER_CHESTPLATE.registerTemplateItem(ITEMS);

        SOUL_HUNTER_LEGGINGS.registerGearItem(ITEMS);
        SOUL_HUNTER_LEGGINGS.registerMainPartItem(ITEMS);
        SOUL_HUNTER_LEGGINGS.registerBlueprintItem(ITEMS);
        SOUL_HUNTER_LEGGINGS.registerTemplateItem(ITEMS);

        SOUL_HUNTER_BOOTS.registerGearItem(ITEMS);
        SOUL_HUNTER_BOOTS.registerMainPartItem(ITEMS);
        SOUL_HUNTER_BOOTS.registerBlueprintItem(ITEMS);
        SOUL_HUNTER_BOOTS.registerTemplateItem(ITEMS);

        // The shield and the sets that follow keep the same relative order as their tab run, apart
        // from the INCINERATOR and ANCIENT_SPEAR swap below.
        FLAME_BULWARK.registerGearItem(ITEMS);
        FLAME_BULWARK.registerMainPartItem(ITEMS);
        FLAME_BULWARK.registerBlueprintItem(ITEMS);
        FLAME_BULWARK.registerTemplateItem(ITEMS);

        ANNIHILATOR.registerGearItem(ITEMS);
        ANNIHILATOR.registerMainPartItem(ITEMS);
        ANNIHILATOR.registerBlueprintItem(ITEMS);
        ANNIHILATOR.registerTemplateItem(ITEMS);
        MEAT_SHREDDER.registerGearItem(ITEMS);
        MEAT_SHREDDER.registerMainPartItem(ITEMS);
        MEAT_SHREDDER.registerBlueprintItem(ITEMS);
        MEAT_SHREDDER.registerTemplateItem(ITEMS);
        SEEKING_BOW.registerGearItem(ITEMS);
        SEEKING_BOW.registerMainPartItem(ITEMS);
        SEEKING_BOW.registerBlueprintItem(ITEMS);
        SEEKING_BOW.registerTemplateItem(ITEMS);

        AUTOLOADER_CROSSBOW.registerGearItem(ITEMS);
        AUTOLOADER_CROSSBOW.registerMainPartItem(ITEMS);
        AUTOLOADER_CROSSBOW.registerBlueprintItem(ITEMS);
        AUTOLOADER_CROSSBOW.registerTemplateItem(ITEMS);

        VOID_ASSAULT_SHOULDER_WEAPON.registerGearItem(ITEMS);
        VOID_ASSAULT_SHOULDER_WEAPON.registerMainPartItem(ITEMS);
        VOID_ASSAULT_SHOULDER_WEAPON.registerBlueprintItem(ITEMS);
        VOID_ASSAULT_SHOULDER_WEAPON.registerTemplateItem(ITEMS);
        CURSED_BOW.registerGearItem(ITEMS);
        CURSED_BOW.registerMainPartItem(ITEMS);
        CURSED_BOW.registerBlueprintItem(ITEMS);
        CURSED_BOW.registerTemplateItem(ITEMS);

        // ANCIENT_SPEAR is registered before INCINERATOR, which is the reverse of their order in
        // the tab.
        ANCIENT_SPEAR.registerGearItem(ITEMS);
        ANCIENT_SPEAR.registerMainPartItem(ITEMS);
        ANCIENT_SPEAR.registerBlueprintItem(ITEMS);
        ANCIENT_SPEAR.registerTemplateItem(ITEMS);
        INCINERATOR.registerGearItem(ITEMS);
        INCINERATOR.registerMainPartItem(ITEMS);
        INCINERATOR.registerBlueprintItem(ITEMS);
        INCINERATOR.registerTemplateItem(ITEMS);
        BRONTES.registerGearItem(ITEMS);
        BRONTES.registerMainPartItem(ITEMS);
        BRONTES.registerBlueprintItem(ITEMS);
        BRONTES.registerTemplateItem(ITEMS);
        CERAUNUS.registerGearItem(ITEMS);
        CERAUNUS.registerMainPartItem(ITEMS);
        CERAUNUS.registerBlueprintItem(ITEMS);
        CERAUNUS.registerTemplateItem(ITEMS);

        // The remaining sets are registered in the same relative order as their tab entries, from
        // ASTRAPE to CANE.
        ASTRAPE.registerGearItem(ITEMS);
        ASTRAPE.registerMainPartItem(ITEMS);
        ASTRAPE.registerBlueprintItem(ITEMS);
        ASTRAPE.registerTemplateItem(ITEMS);

        WIDE_EXCAVATOR.registerGearItem(ITEMS);
        WIDE_EXCAVATOR.registerMainPartItem(ITEMS);
        WIDE_EXCAVATOR.registerBlueprintItem(ITEMS);
        WIDE_EXCAVATOR.registerTemplateItem(ITEMS);

        MODE_PICKAXE.registerGearItem(ITEMS);
        MODE_PICKAXE.registerMainPartItem(ITEMS);
        MODE_PICKAXE.registerBlueprintItem(ITEMS);
        MODE_PICKAXE.registerTemplateItem(ITEMS);

        TIANSHA_STAR_BLADE.registerGearItem(ITEMS);
        TIANSHA_STAR_BLADE.registerMainPartItem(ITEMS);
        TIANSHA_STAR_BLADE.registerBlueprintItem(ITEMS);
        TIANSHA_STAR_BLADE.registerTemplateItem(ITEMS);

        LIGHTNING_SPIKE.registerGearItem(ITEMS);
        LIGHTNING_SPIKE.registerMainPartItem(ITEMS);
        LIGHTNING_SPIKE.registerBlueprintItem(ITEMS);
        LIGHTNING_SPIKE.registerTemplateItem(ITEMS);

        GALE_SPINNER.registerGearItem(ITEMS);
        GALE_SPINNER.registerMainPartItem(ITEMS);
        GALE_SPINNER.registerBlueprintItem(ITEMS);
        GALE_SPINNER.registerTemplateItem(ITEMS);

        GREATSWORD.registerGearItem(ITEMS);
        GREATSWORD.registerMainPartItem(ITEMS);
        GREATSWORD.registerBlueprintItem(ITEMS);
        GREATSWORD.registerTemplateItem(ITEMS);

        TIDAL_CLAWS.registerGearItem(ITEMS);
        TIDAL_CLAWS.registerMainPartItem(ITEMS);
        TIDAL_CLAWS.registerBlueprintItem(ITEMS);
        TIDAL_CLAWS.registerTemplateItem(ITEMS);

        TYRVING.registerGearItem(ITEMS);
        TYRVING.registerMainPartItem(ITEMS);
        TYRVING.registerBlueprintItem(ITEMS);
        TYRVING.registerTemplateItem(ITEMS);

        HEX_STAFF.registerGearItem(ITEMS);
        HEX_STAFF.registerMainPartItem(ITEMS);
        HEX_STAFF.registerBlueprintItem(ITEMS);
        HEX_STAFF.registerTemplateItem(ITEMS);

        UNWINDING_CHAOS_STAFF.registerGearItem(ITEMS);
        UNWINDING_CHAOS_STAFF.registerMainPartItem(ITEMS);
        UNWINDING_CHAOS_STAFF.registerBlueprintItem(ITEMS);
        UNWINDING_CHAOS_STAFF.registerTemplateItem(ITEMS);

        WEIGHT_OF_WORLDS.registerGearItem(ITEMS);
        WEIGHT_OF_WORLDS.registerMainPartItem(ITEMS);
        WEIGHT_OF_WORLDS.registerBlueprintItem(ITEMS);
        WEIGHT_OF_WORLDS.registerTemplateItem(ITEMS);

        // CANE closes the list. A new set added to the fields also needs its four calls here and
        // four accept calls in the tab; otherwise it is missing from registration or from the tab.
        CANE.registerGearItem(ITEMS);
        CANE.registerMainPartItem(ITEMS);
        CANE.registerBlueprintItem(ITEMS);
        CANE.registerTemplateItem(ITEMS);
    }


}
