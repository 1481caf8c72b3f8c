/*
 * Generates the item tag files for a data run by filling tag builders with this mod's gear items,
 * some vanilla items, summon staffs from an imported item class, and items looked up by id in the
 * item registry. The base NeoForge provider waits for the registry lookup, calls addTags once, and
 * writes one JSON file per tag location under that location's own namespace. Because tag(key)
 * returns the same builder for a given location, the scattered calls below for one tag all merge
 * into one file. All chains except the first three end in replace(false), so these entries are
 * appended to the same tag from other packs instead of overwriting it.
 */
package com.brisarix.reveriefoundry.datagen;

import com.brisarix.reveriefoundry.registry.RFItemTags;
import com.brisarix.reveriefoundry.registry.RFItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

import org.confluence.terraentity.init.item.TESummonItems;
import org.jetbrains.annotations.Nullable;

/**
 * Typed on Item because items carry an intrinsic built-in registry holder, which is what lets the
 * add calls below take Item objects directly instead of resource keys. The base class owns the
 * builders that addTags fills and serialises them afterwards; this subclass supplies only the
 * registry, the key extractor and the entries.
 */
public class ModItemTagProvider extends IntrinsicHolderTagsProvider<Item> {
    /**
     * Receives the pack output, a future of the registry lookup and an optional file helper from
     * the data-generation setup. The lookup is not ready at construction, and the base class waits
     * for it before calling addTags, so nothing here reads registries. The nullable file helper is
     * forwarded unchanged.
     */
    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
        // The lambda turns each Item passed to add(...) into its ResourceKey through the item's
        // built-in holder, so every gear item, vanilla item and looked-up item below is written as
        // its registry id. An Item that was never registered has no bound key to return.
        // Registries.ITEM selects the item tag folder for the output, and the mod id string goes
        // to the base class together with the file helper.
        super(output, Registries.ITEM, lookupProvider, item -> item.builtInRegistryHolder().key(), "reveriefoundry", existingFileHelper);
    }

    /**
     * Each tag(key) call fetches or creates the single builder stored for the key's location, so a
     * tag touched in many places here ends up as one file holding every entry added to it, in the
     * order the calls run. Moving a call only reorders entries inside that file; changing its key
     * moves the item to a different tag. Adding a new item therefore means one call per tag it
     * should join, wherever in the method that call sits.
     */
    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // addTag writes a reference such as #minecraft:swords instead of copying members, so
        // membership is resolved when tags load and includes whatever any pack adds to those tags.
        // Traced through this method: INCINERATOR, BRONTES, CERAUNUS, ANCIENT_SPEAR, TIDAL_CLAWS,
        // FURIOSO, TYRVING and GALE_SPINNER are added to ItemTags.SWORDS further down, and
        // WEIGHT_OF_WORLDS to ItemTags.AXES, so all nine reach this tag without being named here.
        // No call in this method adds to ItemTags.HOES.
        tag(RFItemTags.WEAPON_SLASH).addTag(ItemTags.SWORDS)
                .addTag(ItemTags.AXES)
                .addTag(ItemTags.HOES);
        // Entries here are single vanilla items rather than tag references, so from this file the
        // tag holds exactly these three. This mod's bows and crossbows named elsewhere in the
        // method, such as CURSED_BOW, SEEKING_BOW or AUTOLOADER_CROSSBOW, do not reach it. Like
        // the two chains beside it, this one ends without replace(false), which leaves the
        // builder's replace flag at its default.
        tag(RFItemTags.WEAPON_PIERCE).add(Items.BOW)
                .add(Items.CROSSBOW)
                .add(Items.TRIDENT);
        // Resolved through #minecraft:pickaxes and #minecraft:shovels. BRONTES, WIDE_EXCAVATOR and
        // MODE_PICKAXE are put into ItemTags.PICKAXES later in the method, so they count here.
        // BRONTES is also added to ItemTags.SWORDS, so through the two references it sits in both
        // the slash and the strike tag at once; these tags do not exclude each other.
        tag(RFItemTags.WEAPON_STRIKE).addTag(ItemTags.PICKAXES)
                .addTag(ItemTags.SHOVELS);
        //lodestone杂项模组物品加入tag
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/axe")))
                .add(RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem())
                .replace(false);
        // ItemTags.create builds an item TagKey from the namespace and path, and its file is
        // generated under that foreign namespace, so with replace(false) this only contributes
        // entries to a tag that the lodestone namespace defines. SUNDERING_ANCHOR is the only
        // entry. The same item is also placed in the farmersdelight tools/knives tag later, so one
        // item can be offered to several namespaces' knife tags independently.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/knife")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Varargs add writes these eleven entries in argument order. Later calls for this same
        // location append INCINERATOR, BRONTES, CERAUNUS, ANCIENT_SPEAR, TIDAL_CLAWS, FURIOSO,
        // TYRVING, WEIGHT_OF_WORLDS, MODE_PICKAXE, EROSION_SCEPTER and GALE_SPINNER one at a time,
        // so the generated file ends with 22 entries. A new melee item can go into this list or
        // get its own one-line call; the resulting set is the same.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee")))
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // GREATSWORD is the only entry and is also in the melee list above; tag membership carries
        // no exclusivity, so an item may appear in any number of these tags at once.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/shield")))
                .add(RFItems.GREATSWORD.gearItem())
                .replace(false);
        // The path is weapon, not enchantable/weapon; the latter is a separate location filled
        // later in the method, so the two write different files. Compared with the melee list,
        // this one adds AUTOLOADER_CROSSBOW and leaves out INFERNAL_FORGE and GREATSWORD. No later
        // call touches this location, so it stays at these ten entries.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "weapon")))
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem())
                .replace(false);
        //malum模组物品加入tag
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Starts with MALUM_SCYTHE only; MAGIC_SCYTHE and DELIVERANCE_SCYTHE are appended near the
        // end of the method, for three entries in all. The malum animated tag above follows the
        // same growth pattern, going from three entries to nine once TYRVING, HEX_STAFF,
        // UNWINDING_CHAOS_STAFF, MAGIC_SCYTHE, DELIVERANCE_SCYTHE and EROSION_SCEPTER are added by
        // later calls.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/ascension")))
                .add(RFItems.MALUM_SCYTHE.gearItem())
                .replace(false);
        // This location is malum:enchantable/durability. It differs from
        // minecraft:enchantable/durability, the location behind ItemTags.DURABILITY_ENCHANTABLE,
        // only by namespace, and that is enough for a separate builder and file. It ends with four
        // entries: these two plus MAGIC_SCYTHE and DELIVERANCE_SCYTHE added later.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/durability")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem())
                .replace(false);
        // Grows to nine entries: these three, then TYRVING, HEX_STAFF, UNWINDING_CHAOS_STAFF,
        // MAGIC_SCYTHE, DELIVERANCE_SCYTHE and EROSION_SCEPTER from later one-item calls. By the
        // end of the method the malum magic_capable_weapon and enchantable/animated tags hold the
        // same nine items. Each of the three lists is still built by its own calls, so editing one
        // does not change the others.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // FURIOSO is listed before MALUM_SCYTHE here, unlike the neighbouring malum chains; that
        // only changes entry order in the file. MAGIC_SCYTHE and DELIVERANCE_SCYTHE join later,
        // giving four entries, the same four items that end up in the malum scythe tag below.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/rebound")))
                .add(RFItems.FURIOSO.gearItem(),
                        RFItems.MALUM_SCYTHE.gearItem())
                .replace(false);
        // Ends with twelve entries: these five, then TYRVING, HEX_STAFF, UNWINDING_CHAOS_STAFF,
        // WEIGHT_OF_WORLDS, MAGIC_SCYTHE, DELIVERANCE_SCYTHE and EROSION_SCEPTER. The malum
        // soul_shatter_capable_weapon tag below receives the same twelve items through calls in
        // the same order, so the two files match entry for entry.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.FURIOSO.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // The vanishing tag of the malum namespace, a separate file from
        // minecraft:enchantable/vanishing because the namespace differs. SUNDERING_ANCHOR is
        // joined later by MAGIC_SCYTHE and DELIVERANCE_SCYTHE, for three entries in all, while the
        // vanilla vanishing tag collects many more.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/vanishing")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Seven entries by the end: SUNDERING_ANCHOR, then HEX_STAFF, UNWINDING_CHAOS_STAFF,
        // WEIGHT_OF_WORLDS, MAGIC_SCYTHE, DELIVERANCE_SCYTHE and EROSION_SCEPTER. The
        // hidden_items/void tag two chains below receives the same seven items in the same order.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Four entries by the end: SUNDERING_ANCHOR, WEIGHT_OF_WORLDS, MAGIC_SCYTHE and
        // DELIVERANCE_SCYTHE. Unlike black_crystal and void, this path receives no call for
        // HEX_STAFF, UNWINDING_CHAOS_STAFF or EROSION_SCEPTER.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/result_only")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Shares its seven items with the black_crystal tag above, but an item added to one of the
        // two is not carried into the other; each needs its own call.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // Ends with nine entries, the same set as the malum haunted and animated tags; each later
        // item block that adds to one of the three adds to the other two with separate calls.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // MALUM_SCYTHE and FURIOSO here; MAGIC_SCYTHE and DELIVERANCE_SCYTHE are appended at the
        // start of their own blocks, so the file lists four entries.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "scythe")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem())
                .replace(false);
        // Follows the twelve-item count worked out for spirit_plunder: every item block that
        // touches either of the two tags adds to both.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.FURIOSO.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        //原版 Tag
        tag(ItemTags.ARMOR_ENCHANTABLE)
                .add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // Slot-specific tags take only the piece for that slot. By the end this file lists four
        // chestplates: the heavy and robe ones here, then the MALIGNANT_STRONGHOLD and SOUL_HUNTER
        // chestplates added with their sets, while the broad armour tags of those sets take all
        // four pieces.
        tag(ItemTags.CHEST_ARMOR_ENCHANTABLE)
                .add(RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem())
                .replace(false);
        // AUTOLOADER_CROSSBOW is the only entry for the whole method; no later call adds to this
        // vanilla tag.
        tag(ItemTags.CROSSBOW_ENCHANTABLE)
                .add(RFItems.AUTOLOADER_CROSSBOW.gearItem())
                .replace(false);
        // With later calls this file reaches 41 entries. ANCIENT_SPEAR and TIDAL_CLAWS join it
        // through
        // ItemTags.create(ResourceLocation.withDefaultNamespace("enchantable/durability")), which
        // names the same minecraft:enchantable/durability location as this constant and so reaches
        // the same builder. The rest come from ItemTags.DURABILITY_ENCHANTABLE calls in the item
        // blocks, including all four pieces of both later armour sets.
        tag(ItemTags.DURABILITY_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Takes the same sixteen armour pieces that ItemTags.ARMOR_ENCHANTABLE and c:armors hold
        // by the end: these eight, then four MALIGNANT_STRONGHOLD and four SOUL_HUNTER pieces. No
        // weapon is added to this tag anywhere in the method.
        tag(ItemTags.EQUIPPABLE_ENCHANTABLE)
                .add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // These ten match the first sharp-weapon and sword-enchantable lists exactly. Later calls
        // add INCINERATOR, BRONTES, CERAUNUS, ANCIENT_SPEAR, TIDAL_CLAWS, FURIOSO, TYRVING and
        // GALE_SPINNER, for 18 entries; ANCIENT_SPEAR and TIDAL_CLAWS arrive through a
        // withDefaultNamespace path equal to this constant's location.
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Boots only: the two here plus MALIGNANT_STRONGHOLD_BOOTS and SOUL_HUNTER_BOOTS later,
        // four entries.
        tag(ItemTags.FOOT_ARMOR_ENCHANTABLE)
                .add(RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // Helmets only, four by the end once the two later armour sets add theirs.
        tag(ItemTags.HEAD_ARMOR_ENCHANTABLE)
                .add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem())
                .replace(false);
        // Leggings only, four by the end, following the same one-piece-per-set rule as the boots
        // and helmet tags.
        tag(ItemTags.LEG_ARMOR_ENCHANTABLE)
                .add(RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem())
                .replace(false);
        // Seven entries by the end: these four, then BRONTES, WEIGHT_OF_WORLDS and MODE_PICKAXE.
        // MEAT_SHREDDER and SOUL_SPEAR are also in melee weapon tags elsewhere; mining and weapon
        // tags are independent, so an item can be in both.
        tag(ItemTags.MINING_ENCHANTABLE)
                .add(RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem())
                .replace(false);
        // Receives exactly the same seven items as ItemTags.MINING_ENCHANTABLE, in the same order,
        // because each item block that adds to one also adds to the other.
        tag(ItemTags.MINING_LOOT_ENCHANTABLE)
                .add(RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem())
                .replace(false);
        // Nineteen entries by the end: these ten, then INCINERATOR, BRONTES, CERAUNUS,
        // ANCIENT_SPEAR, TIDAL_CLAWS, FURIOSO, TYRVING, WEIGHT_OF_WORLDS and GALE_SPINNER.
        // WEIGHT_OF_WORLDS is the one entry here that is not also in the sword-enchantable and
        // fire-aspect tags.
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Ends with the same eighteen items as ItemTags.FIRE_ASPECT_ENCHANTABLE. ANCIENT_SPEAR and
        // TIDAL_CLAWS reach it through withDefaultNamespace("enchantable/sword"), the same
        // location as this constant.
        tag(ItemTags.SWORD_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Twenty entries here: the nineteen of the first durability list plus MALUM_SCYTHE. Every
        // later block that adds to durability also adds to vanishing, so the final file holds 42
        // entries, the durability tag's 41 plus MALUM_SCYTHE.
        tag(ItemTags.VANISHING_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem(),
                        RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Eleven here: the ten items of the sharp-weapon list plus AUTOLOADER_CROSSBOW. Later
        // additions of INCINERATOR, BRONTES, CERAUNUS, ANCIENT_SPEAR, TIDAL_CLAWS, FURIOSO,
        // TYRVING, WEIGHT_OF_WORLDS and GALE_SPINNER bring it to twenty.
        tag(ItemTags.WEAPON_ENCHANTABLE)
                .add(RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.STAFF.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // A malum tag placed among the vanilla ones; where a call sits in the method has no effect
        // on which file it lands in. MAGIC_SCYTHE and DELIVERANCE_SCYTHE join later, for four
        // entries.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulhunters_treasure")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem())
                .replace(false);
        // Nine entries by the end: these two, then TYRVING, HEX_STAFF, UNWINDING_CHAOS_STAFF,
        // WEIGHT_OF_WORLDS, MAGIC_SCYTHE, DELIVERANCE_SCYTHE and EROSION_SCEPTER.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient")))
                .add(RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.FURIOSO.gearItem())
                .replace(false);
        // The c namespace is the common-tag namespace used across NeoForge mods, and its files are
        // written here like any other foreign namespace. By the end the same sixteen armour pieces
        // are here as in the vanilla armour and equippable tags.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "armors")))
                .add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.ROBE_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // Thirteen items here and thirteen more from later one-item calls, 26 in all. The c:tools
        // tag below starts from the identical thirteen and receives the same later additions plus
        // CURSED_BOW, so it ends with 27 entries: this tag plus that one bow.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables")))
                .add(RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        // Ends as c:enchantables plus CURSED_BOW, because CURSED_BOW is added to c:tools without a
        // matching c:enchantables call.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools")))
                .add(RFItems.WIDE_EXCAVATOR.gearItem(),
                        RFItems.MALUM_SCYTHE.gearItem(),
                        RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.MEAT_SHREDDER.gearItem(),
                        RFItems.AUTOLOADER_CROSSBOW.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAMBERGE.gearItem(),
                        RFItems.SUNDERING_ANCHOR.gearItem(),
                        RFItems.TIANSHA_STAR_BLADE.gearItem(),
                        RFItems.LIGHTNING_SPIKE.gearItem(),
                        RFItems.GREATSWORD.gearItem())
                .replace(false);
        //cataclysm 物品抗爆炸
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.ANNIHILATOR.gearItem(),
                        RFItems.INFERNAL_FORGE.gearItem(),
                        RFItems.ASTRAPE.gearItem(),
                        RFItems.SOUL_SPEAR.gearItem(),
                        RFItems.FLAME_BULWARK.gearItem())
                .replace(false);
        //curios 法术书插槽
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("curios", "spellbook")))
                .add(RFItems.SPELL_BOOK.gearItem())
                .replace(false);
        //农夫乐事刀类
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("farmersdelight", "tools/knives")))
                .add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        //法术书权杖
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "staff")))
                .add(RFItems.STAFF.gearItem())
                .replace(false);
        // Same c:tools location as the large list above, so this appends CURSED_BOW to that
        // builder instead of creating a second file.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools")))
                .add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        // tools/bows and tools/bow are different paths and so different files; CURSED_BOW is
        // written into each, and each holds only that item.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/bows")))
                .add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/bow")))
                .add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        // From here to the sharp-weapon call, INCINERATOR is placed in fourteen tags, and three
        // RFItemTags keys follow near the end of the method. Joining ItemTags.SWORDS also brings
        // it into WEAPON_SLASH through the #minecraft:swords reference, without naming it there.
        tag(ItemTags.SWORDS)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        // BREAKS_DECORATED_POTS collects eleven items by the end: INCINERATOR, BRONTES, CERAUNUS,
        // ANCIENT_SPEAR, TIDAL_CLAWS, WIDE_EXCAVATOR, FURIOSO, TYRVING, WEIGHT_OF_WORLDS,
        // MODE_PICKAXE and GALE_SPINNER. The ANCIENT_SPEAR and TIDAL_CLAWS calls use
        // withDefaultNamespace("breaks_decorated_pots"), the same location as this constant.
        tag(ItemTags.BREAKS_DECORATED_POTS)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        // Appends to the cataclysm explosion_immune_item builder that was started earlier with
        // five items. By the end of the method it also holds INCINERATOR, BRONTES, CERAUNUS,
        // VOID_ASSAULT_SHOULDER_WEAPON, CURSED_BOW and TIDAL_CLAWS, eleven entries.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools")))
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee")))
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.SWORD_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        // First use of lodestone:enchantable/weapon, a different location from lodestone:weapon,
        // so it starts its own file. It grows to ten entries: INCINERATOR, BRONTES, CERAUNUS,
        // ANCIENT_SPEAR, TIDAL_CLAWS, TYRVING, WEIGHT_OF_WORLDS, MODE_PICKAXE, EROSION_SCEPTER and
        // GALE_SPINNER.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon")))
                .add(RFItems.INCINERATOR.gearItem()).replace(false);
        // Holds INCINERATOR and, later, GALE_SPINNER; the other items added to ItemTags.SWORDS get
        // no call for this c path.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/swords")))
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables")))
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE)
                .add(RFItems.INCINERATOR.gearItem())
                .replace(false);
        // BRONTES is the only item placed in this cataclysm brontes tag. From here through the
        // fire-aspect call it is written into nineteen tags, and three RFItemTags keys follow
        // later. Its ItemTags.SWORDS and ItemTags.PICKAXES entries also carry it into both
        // WEAPON_SLASH and WEAPON_STRIKE.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "brontes")))
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.MINING_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        // The dot ending the line and add on the next line form one chained call. Chains with one
        // item and long varargs lists produce the same kind of entry, so either form may be used.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).
                add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        // c:tools/pickaxes receives BRONTES here and MODE_PICKAXE later, two entries;
        // WIDE_EXCAVATOR goes to c:tools/mining_tool instead.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/pickaxes")))
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.SWORDS)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).
                add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).
                add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.MINING_LOOT_ENCHANTABLE)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        // ItemTags.PICKAXES ends with BRONTES, WIDE_EXCAVATOR and MODE_PICKAXE; through
        // #minecraft:pickaxes all three also count as WEAPON_STRIKE.
        tag(ItemTags.PICKAXES)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).
                add(RFItems.BRONTES.gearItem())
                .replace(false);
        // Receives the same three items as ItemTags.PICKAXES, each through its own call.
        tag(ItemTags.CLUSTER_MAX_HARVESTABLES)
                .add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(ItemTags.SWORD_ENCHANTABLE).add(RFItems.BRONTES.gearItem()).replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(RFItems.BRONTES.gearItem()).replace(false);
        // CERAUNUS gets thirteen tags in this run of calls and three RFItemTags keys later. Its
        // list is BRONTES's list without the six mining-related ones: the cataclysm brontes tag,
        // the two vanilla mining enchantable tags, both pickaxe tags and the cluster tag.
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).
                add(RFItems.CERAUNUS.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.SWORD_ENCHANTABLE).add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.SWORDS)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS)
                .add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).
                add(RFItems.CERAUNUS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).
                add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).
                add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        // This and the next call each add a single item to the cataclysm explosion-immune builder;
        // neither VOID_ASSAULT_SHOULDER_WEAPON nor CURSED_BOW is added to any vanilla enchantable
        // tag in this method.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.VOID_ASSAULT_SHOULDER_WEAPON.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        // ANCIENT_SPEAR's block mixes ItemTags constants with tags built by ItemTags.create from
        // withDefaultNamespace paths. Both forms produce TagKeys in the minecraft namespace, and a
        // raw path equal to a constant's path, such as enchantable/sword for
        // ItemTags.SWORD_ENCHANTABLE, reaches the very same builder.
        tag(ItemTags.SWORDS).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        // withDefaultNamespace puts the path under minecraft, giving
        // minecraft:enchantable/durability, which is also the location of
        // ItemTags.DURABILITY_ENCHANTABLE; this entry therefore lands in the durability file
        // filled near the top of the method, not in a second file.
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace("enchantable/durability"))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("breaks_decorated_pots")))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/sword")))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/sharp_weapon")))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/fire_aspect")))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        // minecraft:enchantable/vanishing is the location of ItemTags.VANISHING_ENCHANTABLE, so
        // ANCIENT_SPEAR joins the same 42-entry vanishing file.
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/vanishing")))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        // TIDAL_CLAWS repeats ANCIENT_SPEAR's twelve tags call for call and adds one more, the
        // cataclysm explosion-immune tag, for thirteen.
        tag(ItemTags.SWORDS).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace("enchantable/durability"))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("breaks_decorated_pots")))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/sword")))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/sharp_weapon")))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/fire_aspect")))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace(("enchantable/vanishing")))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("cataclysm", "explosion_immune_item")))
                .add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        // The FORGE_ keys come from RFItemTags and are item TagKeys, since tag() accepts them;
        // like every other key, their builders merge across calls. FORGE_ATTACK_DAMAGE gathers 28
        // entries by the end: 21 gear items of this mod and seven ids looked up in the item
        // registry.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.SUNDERING_ANCHOR.gearItem())
                .replace(false);
        // FORGE_MAGIC_DAMAGE ends with three entries: SUNDERING_ANCHOR, LIGHTNING_SPIKE and
        // EROSION_SCEPTER.
        tag(RFItemTags.FORGE_MAGIC_DAMAGE).add(RFItems.SUNDERING_ANCHOR.gearItem()).replace(false);
        // FLAMBERGE is given six keys here: attack damage, speed and reach, plus armour, toughness
        // and knockback resistance. The calls are independent, so dropping one removes the item
        // from that tag only.
        tag(RFItemTags.FORGE_ARMOR).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.FLAMBERGE.gearItem())
                .replace(false);
        // FURIOSO takes eleven keys: the same six as FLAMBERGE plus spell power, max mana, mana
        // regen, spell resist and healing multiplier.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ARMOR).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MAX_MANA).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add(RFItems.FURIOSO.gearItem()).replace(false);
        // INFERNAL_FORGE takes the attack trio plus FORGE_HARVEST_SPEED. That harvest-speed tag
        // ends with fourteen entries: INFERNAL_FORGE, WIDE_EXCAVATOR, eleven looked-up tool ids
        // and MODE_PICKAXE.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.INFERNAL_FORGE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.INFERNAL_FORGE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.INFERNAL_FORGE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add(RFItems.INFERNAL_FORGE.gearItem()).replace(false);
        // Attack damage, speed and reach together are the common set for melee items in this
        // method; SOUL_SPEAR takes exactly those three.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.SOUL_SPEAR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.SOUL_SPEAR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.SOUL_SPEAR.gearItem()).replace(false);
        // STAFF takes seven keys: four spell-side keys first, then the attack trio.
        tag(RFItemTags.FORGE_SPELL_POWER).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MAX_MANA).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.STAFF.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.STAFF.gearItem()).replace(false);
        // One varargs call puts all four heavy pieces into a key at once. Each heavy piece ends
        // with three keys: armour, toughness and knockback resistance.
        tag(RFItemTags.FORGE_ARMOR).add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.HEAVY_HELMET.gearItem(),
                        RFItems.HEAVY_CHESTPLATE.gearItem(),
                        RFItems.HEAVY_LEGGINGS.gearItem(),
                        RFItems.HEAVY_BOOTS.gearItem())
                .replace(false);
        // Robe pieces take the same three keys as the heavy ones, then the five calls below add
        // magic armour, spell power, spell resist, mana regen and healing multiplier, for eight
        // keys per piece.
        tag(RFItemTags.FORGE_ARMOR).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // FORGE_MAGIC_ARMOR ends with eight entries: the four robe pieces and the four looked-up
        // armour ids. The heavy pieces and the two later armour sets get no call for it.
        tag(RFItemTags.FORGE_MAGIC_ARMOR).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add(RFItems.ROBE_HELMET.gearItem(),
                        RFItems.ROBE_CHESTPLATE.gearItem(),
                        RFItems.ROBE_LEGGINGS.gearItem(),
                        RFItems.ROBE_BOOTS.gearItem())
                .replace(false);
        // MALUM_SCYTHE, ANNIHILATOR and MEAT_SHREDDER each receive the attack trio, three one-item
        // calls per item.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.MALUM_SCYTHE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.MALUM_SCYTHE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.MALUM_SCYTHE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.ANNIHILATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.ANNIHILATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.ANNIHILATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.MEAT_SHREDDER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.MEAT_SHREDDER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.MEAT_SHREDDER.gearItem()).replace(false);
        // SEEKING_BOW appears nowhere else in the method, so these four keys are its only tags
        // from this provider: ranged damage, draw speed, attack speed and attack damage.
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(RFItems.SEEKING_BOW.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(RFItems.SEEKING_BOW.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.SEEKING_BOW.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.SEEKING_BOW.gearItem())
                .replace(false);
        // AUTOLOADER_CROSSBOW takes only FORGE_RANGED_DAMAGE, while VOID_ASSAULT_SHOULDER_WEAPON
        // and CURSED_BOW take ranged damage and draw speed. FORGE_RANGED_DAMAGE ends with seven
        // entries once the three looked-up ranged ids are added.
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(RFItems.AUTOLOADER_CROSSBOW.gearItem()).replace(false);
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(RFItems.VOID_ASSAULT_SHOULDER_WEAPON.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(RFItems.VOID_ASSAULT_SHOULDER_WEAPON.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(RFItems.CURSED_BOW.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.INCINERATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.INCINERATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.INCINERATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.ANCIENT_SPEAR.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.BRONTES.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.CERAUNUS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.ASTRAPE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.ASTRAPE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.ASTRAPE.gearItem())
                .replace(false);
        // WIDE_EXCAVATOR's mining block covers harvest speed, the vanilla pickaxe and cluster
        // tags, c:tools/mining_tool, decorated pots and block reach. Its ItemTags.PICKAXES entry
        // also counts it into WEAPON_STRIKE.
        tag(RFItemTags.FORGE_HARVEST_SPEED).add(RFItems.WIDE_EXCAVATOR.gearItem()).replace(false);
        tag(ItemTags.PICKAXES).add(RFItems.WIDE_EXCAVATOR.gearItem()).replace(false);
        tag(ItemTags.CLUSTER_MAX_HARVESTABLES).add(RFItems.WIDE_EXCAVATOR.gearItem()).replace(false);
        // c:tools/mining_tool ends with WIDE_EXCAVATOR and MODE_PICKAXE, two entries.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/mining_tool"))).
                add(RFItems.WIDE_EXCAVATOR.gearItem())
                .replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS)
                .add(RFItems.WIDE_EXCAVATOR.gearItem())
                .replace(false);
        // FORGE_BLOCK_REACH ends with thirteen entries: WIDE_EXCAVATOR, the eleven looked-up tool
        // ids and MODE_PICKAXE, the same items as FORGE_HARVEST_SPEED except INFERNAL_FORGE.
        tag(RFItemTags.FORGE_BLOCK_REACH).add(RFItems.WIDE_EXCAVATOR.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.TIDAL_CLAWS.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.TIANSHA_STAR_BLADE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.TIANSHA_STAR_BLADE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.TIANSHA_STAR_BLADE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.LIGHTNING_SPIKE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.LIGHTNING_SPIKE.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.LIGHTNING_SPIKE.gearItem())
                .replace(false);
        // LIGHTNING_SPIKE ends with seven keys: the attack trio plus magic damage, spell power,
        // max mana and mana regen.
        tag(RFItemTags.FORGE_MAGIC_DAMAGE).add(RFItems.LIGHTNING_SPIKE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add(RFItems.LIGHTNING_SPIKE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MAX_MANA).add(RFItems.LIGHTNING_SPIKE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add(RFItems.LIGHTNING_SPIKE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.GREATSWORD.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.GREATSWORD.gearItem())
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.GREATSWORD.gearItem())
                .replace(false);
        // GREATSWORD adds knockback resistance to the attack trio, for four keys.
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.GREATSWORD.gearItem())
                .replace(false);
        // BuiltInRegistries.ITEM.get looks the id up when addTags runs, so the owning mod must be
        // loaded and registered in the data run for the real item to be found. The item registry
        // is a defaulted registry: for an id it does not hold, get returns the default entry
        // rather than null, and that entry's key is what the extractor writes.
        // ResourceLocation.parse splits the text at the colon into namespace and path.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:sword")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:sword")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:sword")))
                .replace(false);
        // Seven looked-up melee ids, from sword through mace, each take the same attack trio, 21
        // calls in all.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:katana")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:katana")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:katana")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:machete")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:machete")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:machete")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:knife")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:knife")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:knife")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:dagger")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:dagger")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:dagger")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:spear")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:spear")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:spear")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:trident")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:trident")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:trident")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:mace")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:mace")))
                .replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:mace")))
                .replace(false);
        // The three looked-up ranged ids take ranged damage and draw speed, the same two keys as
        // VOID_ASSAULT_SHOULDER_WEAPON and CURSED_BOW.
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:bow")))
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:bow")))
                .replace(false);
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:slingshot")))
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:slingshot")))
                .replace(false);
        tag(RFItemTags.FORGE_RANGED_DAMAGE).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:crossbow")))
                .replace(false);
        tag(RFItemTags.FORGE_DRAW_SPEED).add(BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:crossbow")))
                .replace(false);
        // Each of the four looked-up armour ids takes eight keys, 32 calls in all, the same eight
        // keys as the robe set.
        tag(RFItemTags.FORGE_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_MAGIC_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:helmet")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_MAGIC_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:chestplate")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_MAGIC_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:leggings")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_MAGIC_ARMOR).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        tag(RFItemTags.FORGE_HEALING_MULTIPLIER).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:boots")))
                .replace(false);
        // Eleven looked-up tool ids each take FORGE_HARVEST_SPEED and FORGE_BLOCK_REACH, 22 calls.
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:excavator"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:excavator"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:hammer"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:hammer"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:paxel"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:paxel"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:pickaxe"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:pickaxe"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:shovel"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:shovel"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:axe"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:axe"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:saw"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:saw"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:mattock"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:mattock"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:hoe"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:hoe"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:prospector_hammer"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:prospector_hammer"))).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:sickle"))).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add( BuiltInRegistries.ITEM.get(ResourceLocation.parse("silentgear:sickle"))).replace(false);
        // Six summon staffs from the imported TESummonItems class are resolved with get() when
        // addTags runs, so that class's entries must be registered in the data run. The chained
        // single adds write the same entries as one varargs call would, in this order.
        tag(RFItemTags.SUMMON_SWORD).add(TESummonItems.SUMMON_WOODEN_SWORD_STAFF.get())
                .add(TESummonItems.SUMMON_STONE_SWORD_STAFF.get())
                .add(TESummonItems.SUMMON_IRON_SWORD_STAFF.get())
                .add(TESummonItems.SUMMON_GOLDEN_SWORD_STAFF.get())
                .add(TESummonItems.SUMMON_DIAMOND_SWORD_STAFF.get())
                .add(TESummonItems.SUMMON_NETHERITE_SWORD_STAFF.get())
                .replace(false);
        // FURIOSO's vanilla and lodestone tags; joining ItemTags.SWORDS also places it in
        // WEAPON_SLASH by reference.
        tag(ItemTags.SWORD_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.FURIOSO.gearItem()).replace(false);
        // minecraft:enchantable/loot_bonus and minecraft:enchantable/sweeping are built from raw
        // paths, and FURIOSO is the only item this method adds to either.
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace("enchantable/loot_bonus"))).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.withDefaultNamespace("enchantable/sweeping"))).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.SWORDS).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS).add(RFItems.FURIOSO.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.FURIOSO.gearItem()).replace(false);
        // TYRVING is placed in nineteen tags across these calls and in no RFItemTags key. It is
        // the first item added to c:tools/melee_weapon, which ends with six entries: TYRVING,
        // HEX_STAFF, UNWINDING_CHAOS_STAFF, WEIGHT_OF_WORLDS, EROSION_SCEPTER and GALE_SPINNER.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.SWORDS).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.SWORD_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.TYRVING.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.TYRVING.gearItem()).replace(false);
        // HEX_STAFF takes eighteen tags here. malum staff, malum enchantable/replenishing, malum
        // enchantable/capacitor, c:tools/staff and c:tools/ranged_weapon are each filled only by
        // HEX_STAFF, UNWINDING_CHAOS_STAFF and EROSION_SCEPTER, three entries per file.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "staff"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/staff"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/replenishing"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/capacitor"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/ranged_weapon"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.HEX_STAFF.gearItem()).replace(false);
        // UNWINDING_CHAOS_STAFF repeats HEX_STAFF's eighteen calls in the same order, so the two
        // staffs end up with an identical set of tags.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "staff"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/staff"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/replenishing"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/capacitor"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/ranged_weapon"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.UNWINDING_CHAOS_STAFF.gearItem()).replace(false);
        // WEIGHT_OF_WORLDS takes twenty tags. Its ItemTags.AXES entry is the only one this method
        // adds to that vanilla tag, and through #minecraft:axes it becomes part of WEAPON_SLASH.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.AXES).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/result_only"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.MINING_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/axe"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.MINING_LOOT_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.WEIGHT_OF_WORLDS.gearItem()).replace(false);
        // CANE is given four tags and no RFItemTags key: c:enchantables, c:tools, durability and
        // vanishing.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.CANE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.CANE.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.CANE.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.CANE.gearItem()).replace(false);
        // A tag in this mod's own namespace, built from a string rather than an RFItemTags
        // constant, holding nine vanilla raw meats and fish. The entries are vanilla constants, so
        // no lookup and no other namespace's registration is involved.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("reveriefoundry", "meat/tier1")))
                .add(Items.BEEF,
                        Items.PORKCHOP,
                        Items.CHICKEN,
                        Items.MUTTON,
                        Items.RABBIT,
                        Items.COD,
                        Items.SALMON,
                        Items.TROPICAL_FISH,
                        Items.PUFFERFISH)
                .replace(false);
        // Twelve calls for the MALIGNANT_STRONGHOLD set. Each piece ends in nine tags: the eight
        // shared by all four pieces (five broad armour tags and three RFItemTags keys) plus its
        // own slot tag.
        tag(ItemTags.ARMOR_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(ItemTags.CHEST_ARMOR_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(ItemTags.EQUIPPABLE_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(ItemTags.FOOT_ARMOR_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(ItemTags.HEAD_ARMOR_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem()).replace(false);
        tag(ItemTags.LEG_ARMOR_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "armors"))).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ARMOR).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ARMOR_TOUGHNESS).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        tag(RFItemTags.FORGE_KNOCKBACK_RESISTANCE).add(RFItems.MALIGNANT_STRONGHOLD_HELMET.gearItem() ,RFItems.MALIGNANT_STRONGHOLD_CHESTPLATE.gearItem(), RFItems.MALIGNANT_STRONGHOLD_LEGGINGS.gearItem(), RFItems.MALIGNANT_STRONGHOLD_BOOTS.gearItem()).replace(false);
        // SOUL_HUNTER repeats the first nine calls of the set above without the RFItemTags keys,
        // so each piece ends in six tags: five shared ones and its slot tag.
        tag(ItemTags.ARMOR_ENCHANTABLE).add(RFItems.SOUL_HUNTER_HELMET.gearItem() ,RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(), RFItems.SOUL_HUNTER_LEGGINGS.gearItem(), RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        tag(ItemTags.CHEST_ARMOR_ENCHANTABLE).add(RFItems.SOUL_HUNTER_CHESTPLATE.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.SOUL_HUNTER_HELMET.gearItem() ,RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(), RFItems.SOUL_HUNTER_LEGGINGS.gearItem(), RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        tag(ItemTags.EQUIPPABLE_ENCHANTABLE).add(RFItems.SOUL_HUNTER_HELMET.gearItem() ,RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(), RFItems.SOUL_HUNTER_LEGGINGS.gearItem(), RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        tag(ItemTags.FOOT_ARMOR_ENCHANTABLE).add(RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        tag(ItemTags.HEAD_ARMOR_ENCHANTABLE).add(RFItems.SOUL_HUNTER_HELMET.gearItem()).replace(false);
        tag(ItemTags.LEG_ARMOR_ENCHANTABLE).add(RFItems.SOUL_HUNTER_LEGGINGS.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.SOUL_HUNTER_HELMET.gearItem() ,RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(), RFItems.SOUL_HUNTER_LEGGINGS.gearItem(), RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "armors"))).add(RFItems.SOUL_HUNTER_HELMET.gearItem() ,RFItems.SOUL_HUNTER_CHESTPLATE.gearItem(), RFItems.SOUL_HUNTER_LEGGINGS.gearItem(), RFItems.SOUL_HUNTER_BOOTS.gearItem()).replace(false);
        // MAGIC_SCYTHE takes fifteen malum tags and no vanilla, c, lodestone or RFItemTags key.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "scythe"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/ascension"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/rebound"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/durability"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/vanishing"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/result_only"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulhunters_treasure"))).add(RFItems.MAGIC_SCYTHE.gearItem()).replace(false);

        // DELIVERANCE_SCYTHE repeats MAGIC_SCYTHE's fifteen calls in the same order, and no other
        // call falls between the two blocks, so in each of those malum files the two scythes sit
        // next to each other.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "scythe"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/ascension"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/rebound"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/durability"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/vanishing"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/result_only"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulhunters_treasure"))).add(RFItems.DELIVERANCE_SCYTHE.gearItem()).replace(false);
        // MODE_PICKAXE takes thirteen tags and two RFItemTags keys. Its ItemTags.PICKAXES entry
        // counts it into WEAPON_STRIKE, and it is also in the lodestone melee and
        // enchantable/weapon tags.
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.MINING_ENCHANTABLE).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.MINING_LOOT_ENCHANTABLE).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.PICKAXES).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.CLUSTER_MAX_HARVESTABLES).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/mining_tool"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/pickaxes"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_HARVEST_SPEED).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        tag(RFItemTags.FORGE_BLOCK_REACH).add(RFItems.MODE_PICKAXE.gearItem()).replace(false);
        // EROSION_SCEPTER takes twenty tags here, then eight RFItemTags keys after the blank line.
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "staff"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/void"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/animated"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/capacitor"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "hidden_items/black_crystal"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/replenishing"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/spirit_plunder"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "magic_capable_weapon"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soul_shatter_capable_weapon"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "soulwoven_pouch_efficient"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("malum", "enchantable/haunted"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/staff"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/ranged_weapon"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);

        // The eight keys are the attack trio, magic damage and four spell-side keys, which makes
        // EROSION_SCEPTER one of the three items in FORGE_MAGIC_DAMAGE.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MAGIC_DAMAGE).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_POWER).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MAX_MANA).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_MANA_REGEN).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_SPELL_RESIST).add(RFItems.EROSION_SCEPTER.gearItem()).replace(false);
        // GALE_SPINNER takes fourteen tags. ItemTags.SWORDS brings it into WEAPON_SLASH, and it is
        // the second and last entry of c:tools/swords.
        tag(ItemTags.SWORDS).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.SWORD_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.SHARP_WEAPON_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.FIRE_ASPECT_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.WEAPON_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.DURABILITY_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.VANISHING_ENCHANTABLE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.BREAKS_DECORATED_POTS).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/swords"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "tools/melee_weapon"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("c", "enchantables"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/melee"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(ItemTags.create(ResourceLocation.fromNamespaceAndPath("lodestone", "enchantable/weapon"))).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        // These last three calls complete the attack trio files: FORGE_ATTACK_DAMAGE,
        // FORGE_ATTACK_SPEED and FORGE_ATTACK_REACH each end with GALE_SPINNER as their final
        // entry.
        tag(RFItemTags.FORGE_ATTACK_DAMAGE).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_SPEED).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
        tag(RFItemTags.FORGE_ATTACK_REACH).add(RFItems.GALE_SPINNER.gearItem()).replace(false);
    }
}
