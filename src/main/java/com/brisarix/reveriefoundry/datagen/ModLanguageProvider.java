package com.brisarix.reveriefoundry.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Generates the language entries for the supported locales (English and Simplified Chinese).
 */
public class ModLanguageProvider extends LanguageProvider {
    /**
     * Each locale code is also the name of the generated lang file, so "en_us" is written as
     * en_us.json. Both constants are compile-time String constants, which is why addTranslations
     * can use them as case labels. If either stops being a literal constant, that switch no longer
     * compiles.
     */
    public static final String EN_US = "en_us";
    public static final String ZH_CN = "zh_cn";
    /**
     * Kept because addTranslations runs later and needs the locale again to choose which set of
     * keys to add.
     */
    private final String locale;

    /**
     * One instance handles exactly one locale, so English and Chinese each need their own
     * provider. "reveriefoundry" is the namespace the file is written under, and it must match the
     * mod's asset namespace. A locale other than the two constants still constructs, but it adds
     * no keys.
     */
    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "reveriefoundry", locale);
        this.locale = locale;
    }

    /**
     * Chooses the key set for the locale given to the constructor. Each branch must add that
     * locale's complete set in one pass.
     */
    @Override
    protected void addTranslations() {
        // Java throws a NullPointerException when it switches on a null String. A provider built
        // with a null locale therefore fails here during data generation.
        switch (locale) {
            case EN_US:
                addEnglish();
                break;
            // At runtime the client loads en_us first and then overlays the selected language. A
            // key that exists only in the English set still shows its English text under zh_cn,
            // not the raw key.
            case ZH_CN:
                addChinese();
                break;
            // Locales other than the two constants fall through to here and add no entries.
            default:
                break;
        }
    }

    /**
     * Every key passed to add() here must be unique. The NeoForge LanguageProvider throws an
     * IllegalStateException on a second add() with the same key, and that aborts data generation.
     * Search for a key before adding it, because many display names repeat under different keys.
     * The entries go into a sorted map, so the order of the calls does not affect the generated
     * file. The grouping and section comments are only for reading.
     */
    private void addEnglish() {
        // Damage type tooltips
        add("tooltip.reveriefoundry.damage_type.slash", "Slash");
        add("tooltip.reveriefoundry.damage_type.pierce", "Pierce");
        add("tooltip.reveriefoundry.damage_type.strike", "Strike");

        // Item - Gale Spinner
        add("item.reveriefoundry.gale_spinner", "Gale Spinner");
        // A nameProper key takes one argument placed before the base name. With "Iron" as the
        // argument it reads "Iron Gale Spinner". Every nameProper entry below uses the same
        // single-%s form, so adding a second placeholder would leave it without a value.
        add("item.reveriefoundry.gale_spinner.nameProper", "%s Gale Spinner");
        add("item.reveriefoundry.gale_spinner.desc", "Hold right-click to spin, striking all enemies around you");
        add("item.reveriefoundry.gale_spinner.desc2", "Attack interval scales with attack speed, radius scales with reach");

        add("item.reveriefoundry.gale_spinner_blade", "Gale Spinner Blade");
        add("item.reveriefoundry.gale_spinner_blade.nameProper", "%s Gale Spinner Blade");
        add("item.reveriefoundry.gale_spinner_blade.desc", "Main part used to craft Gale Spinner");

        add("item.reveriefoundry.gale_spinner_blueprint", "Gale Spinner Blueprint");
        add("item.reveriefoundry.gale_spinner_template", "Gale Spinner Template");

        add("item.reveriefoundry.blueprint.gale_spinner.desc", "Used to craft Gale Spinner");
        add("item.reveriefoundry.blueprint.gale_spinner_blade.desc", "Used to craft Gale Spinner Blade");

        add("part.reveriefoundry.gale_spinner_blade.prefix", "Gale Spinner");
        add("gearType.reveriefoundry.gale_spinner", "Gale Spinner");

        // Effect - Butterfly Funeral
        add("effect.reveriefoundry.butterfly_funeral", "Butterfly Funeral");
        add("effect.reveriefoundry.butterfly_funeral.description", "Souls of the departed swirl around you, gnawing at your sanity.");
        // Death message keys carry no mod namespace. Vanilla builds them as "death.attack." plus
        // the damage type's message id, so the part after that prefix must equal the id exactly.
        // %1$s is the victim. The ".player" variant on the next line is used when a killer is
        // known, and it receives the killer as %2$s.
        add("death.attack.sanity", "%1$s was consumed by the Butterfly Funeral");
        add("death.attack.sanity.player", "%1$s was consumed by %2$s's Butterfly Funeral");
        add("sound.reveriefoundry.butterfly_funeral_hurt", "Butterfly Funeral");

        // Material Catalog
        add("item.reveriefoundry.catalog", "Silent Gear Catalog");
        add("screen.reveriefoundry.catalog", "Silent Gear Catalog");
        add("gui.reveriefoundry.search", "Search");
        add("gui.reveriefoundry.search_hint", "Search materials or traits...");
        add("sort.reveriefoundry.sort_mode", "Sort Mode");
        add("sort.reveriefoundry.mode.effective", "Effective");
        add("sort.reveriefoundry.mode.flat", "Flat");
        add("sort.reveriefoundry.mode.multiplier", "Multiplier");
        add("filter.reveriefoundry.has_flat", "Flat Only");
        add("filter.reveriefoundry.has_multiplier", "Multiplier Only");
        add("filter.reveriefoundry.has_both", "Flat + Multiplier");
        add("button.reveriefoundry.materials", "Materials");
        add("button.reveriefoundry.traits", "Traits");
        add("button.reveriefoundry.filter", "Filter");
        add("button.reveriefoundry.part", "Part");
        add("button.reveriefoundry.sort", "Sort");
        // The arrow glyphs are stored as Unicode text and rendered by the game font as they are.
        add("button.reveriefoundry.sort_asc", "↑");
        add("button.reveriefoundry.sort_desc", "↓");
        add("catalog.reveriefoundry.nav", "Navigation");
        add("catalog.reveriefoundry.loading", "Loading data...");
        add("catalog.reveriefoundry.no_entries", "No matching entries");
        add("catalog.reveriefoundry.no_materials_with_filter", "No materials have the selected attributes");
        // Only one integer argument: 12 becomes "12 entries". There is no singular form, so 1
        // shows as "1 entries".
        add("catalog.reveriefoundry.entry_count", "%d entries");
        add("catalog.reveriefoundry.filter_count", " | Filter:%d");
        add("catalog.reveriefoundry.part_count", " | Part:%d");
        // These parts begin with " | " so that, placed after the entry count, they read as one
        // line. For example: "12 entries | Filter:2 | Part:1 | Name ↑". Here the first %s is the
        // sort name and the second is the direction glyph.
        add("catalog.reveriefoundry.sort_label", " | %s %s");
        add("catalog.reveriefoundry.id", "ID");
        add("catalog.reveriefoundry.level", "Level");
        add("catalog.reveriefoundry.trait_count_short", "Traits:");
        add("filter.reveriefoundry.filter_attributes", "Filter Attributes");
        add("filter.reveriefoundry.select_all", "Select All");
        add("filter.reveriefoundry.clear", "Clear");
        add("filter.reveriefoundry.has_traits", "Has Traits");
        add("part.reveriefoundry.filter_parts", "Filter Parts");
        add("sort.reveriefoundry.sort_by", "Sort By");
        add("sort.reveriefoundry.name", "Name");
        add("sort.reveriefoundry.level", "Level");
        add("sort.reveriefoundry.trait_count", "Trait Count");
        add("detail.reveriefoundry.traits", "Traits");
        add("detail.reveriefoundry.attributes", "Attributes");
        add("detail.reveriefoundry.description", "Description");
        add("detail.reveriefoundry.click_trait", "(Click trait to view materials with this trait)");
        add("detail.reveriefoundry.click_to_view_materials", "Click to view materials with this trait");
        add("trait.reveriefoundry.materials_with", "Materials with \"%s\"");
        // One integer argument with no singular form. A count of 1 reads "1 materials".
        add("trait.reveriefoundry.material_count", "%d materials");
        add("trait.reveriefoundry.no_materials", "No materials have this trait");

        // Damage numbers config
        add("reveriefoundry.configuration.damage_numbers", "Damage Number Settings");
        add("reveriefoundry.configuration.enabled", "Enable Damage Numbers");
        add("reveriefoundry.configuration.enabled.tooltip", "Enable or disable damage number particles");
        add("reveriefoundry.configuration.shadow", "Text Shadow");
        add("reveriefoundry.configuration.shadow.tooltip", "Enable text shadow for damage numbers");

        // KeepInventory config
        add("reveriefoundry.configuration.keepinventory", "KeepInventory Settings");
        add("reveriefoundry.configuration.keepinventory.enabled", "Enable KeepInventory");
        add("reveriefoundry.configuration.keepinventory.enabled.tooltip", "Enable KeepInventory mod functionality");
        add("reveriefoundry.configuration.keepExperience", "Keep Experience");
        add("reveriefoundry.configuration.keepExperience.tooltip", "Keep player experience after death");
        add("reveriefoundry.configuration.keepScore", "Keep Score");
        add("reveriefoundry.configuration.keepScore.tooltip", "Keep player score after death");
        add("reveriefoundry.configuration.keepHunger", "Keep Hunger");
        add("reveriefoundry.configuration.keepHunger.tooltip", "Keep player hunger after death");
        add("reveriefoundry.configuration.keepSaturation", "Keep Saturation");
        add("reveriefoundry.configuration.keepSaturation.tooltip", "Keep player saturation after death");
        add("reveriefoundry.configuration.keepPotionEffects", "Keep Potion Effects");
        add("reveriefoundry.configuration.keepPotionEffects.tooltip", "Keep player potion effects after death");
        add("reveriefoundry.configuration.applyDurabilityPenalty", "Apply Durability Penalty");
        add("reveriefoundry.configuration.applyDurabilityPenalty.tooltip", "Apply durability penalty to kept items after death");
        add("reveriefoundry.configuration.keepAllSlots", "Keep All Slots");
        add("reveriefoundry.configuration.keepAllSlots.tooltip", "Keep all slots without specifying individually (like vanilla rule)");
        add("reveriefoundry.configuration.keptSlots", "Kept Slots");
        // The example uses the vanilla player inventory numbering: 0–8 is the hotbar, 36–39 the
        // armor slots and 40 the offhand. So it keeps the hotbar and everything worn.
        add("reveriefoundry.configuration.keptSlots.tooltip", "Comma-separated list of slot IDs to keep. Example: '0,1,2,3,4,5,6,7,8,36,37,38,39,40'");
        add("reveriefoundry.configuration.keptItems", "Kept Items");
        add("reveriefoundry.configuration.keptItems.tooltip", "Comma-separated list of item IDs to keep. Example: 'minecraft:torch,minecraft:arrow'");
        add("reveriefoundry.configuration.experienceModifier", "Experience Modifier");
        // The modifier multiplies the old value. With 0.5, 120 becomes 60, and values between 0.0
        // and 1.0 scale in proportion.
        add("reveriefoundry.configuration.experienceModifier.tooltip", "Modifier multiplied by previous experience amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.hungerModifier", "Hunger Modifier");
        add("reveriefoundry.configuration.hungerModifier.tooltip", "Modifier multiplied by previous hunger amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.hungerMinLimit", "Hunger Minimum Limit");
        // This limit acts as a floor. If previous hunger 4 with modifier 0.5 gives 2, a limit of 6
        // raises it to 6.
        add("reveriefoundry.configuration.hungerMinLimit.tooltip", "Minimum hunger value after death to prevent spawning with empty hunger bar");
        add("reveriefoundry.configuration.saturationModifier", "Saturation Modifier");
        add("reveriefoundry.configuration.saturationModifier.tooltip", "Modifier multiplied by previous saturation amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.durabilityModifier", "Durability Modifier");
        // The same 0.0–1.0 scale applies to kept items. With 0.75, an item keeps three quarters of
        // its durability.
        add("reveriefoundry.configuration.durabilityModifier.tooltip", "Modifier applied to item durability when kept (0.0 = lose all durability, 1.0 = keep all)");

        // LootLocator config
        add("reveriefoundry.configuration.loot_locator", "Loot Finder Settings");
        add("reveriefoundry.configuration.loot_locator.enabled", "Enable Loot Finder");
        add("reveriefoundry.configuration.loot_locator.enabled.tooltip", "Enable Loot Finder functionality");
        add("reveriefoundry.configuration.searchRadiusXZ", "Search Radius (Horizontal)");
        add("reveriefoundry.configuration.searchRadiusXZ.tooltip", "Horizontal search radius in blocks for finding loot containers");
        add("reveriefoundry.configuration.searchRadiusY", "Search Radius (Vertical)");
        add("reveriefoundry.configuration.searchRadiusY.tooltip", "Vertical search radius in blocks for finding loot containers");
        add("reveriefoundry.configuration.glowDuration", "Glow Duration");
        // These two options are in seconds, unlike the tick-based search options below.
        add("reveriefoundry.configuration.glowDuration.tooltip", "Duration of the glow effect in seconds when using the item");
        add("reveriefoundry.configuration.glowCooldown", "Glow Cooldown");
        add("reveriefoundry.configuration.glowCooldown.tooltip", "Cooldown time in seconds before the item can be used again");
        add("reveriefoundry.configuration.searchFrequency", "Search Frequency");
        // At 20 ticks per second, a value of 40 searches every 2 seconds. Lower values search more
        // often.
        add("reveriefoundry.configuration.searchFrequency.tooltip", "How often (in ticks) the item searches for nearby loot containers. 20 ticks = 1 second");
        add("reveriefoundry.configuration.searchCacheDuration", "Search Cache Duration");
        // Uses the same tick unit: 100 keeps cached results for 5 seconds.
        add("reveriefoundry.configuration.searchCacheDuration.tooltip", "How long (in ticks) to cache search results to improve performance");
        add("reveriefoundry.configuration.enableGlow", "Enable Glow");
        add("reveriefoundry.configuration.enableGlow.tooltip", "Enable glow effect when using the Loot Finder");
        add("reveriefoundry.configuration.requireItemInHand", "Require Item In Hand");
        add("reveriefoundry.configuration.requireItemInHand.tooltip", "Require the Loot Finder to be in hand for glow effect to work");

        // Gateway config
        add("reveriefoundry.configuration.gateway", "Gateway Spawning Configuration");
        add("reveriefoundry.configuration.gateway.enabled", "Enable Gateway Spawning");
        add("reveriefoundry.configuration.gateway.enabled.tooltip", "Enable automatic gateway spawning in the End dimension");
        add("reveriefoundry.configuration.gateway.debug", "Debug Mode");
        add("reveriefoundry.configuration.gateway.debug.tooltip", "Enable debug logging for gateway spawning");
        add("reveriefoundry.configuration.gateway.spawnRate", "Spawn Rate");
        // This is a percent chance per in-game day, from 1 to 100. A value of 25 spawns on about
        // one day in four, and 100 spawns every day.
        add("reveriefoundry.configuration.gateway.spawnRate.tooltip", "Chance of gateway spawning each in-game day (1-100)");
        add("reveriefoundry.configuration.gateway.minDistance", "Minimum Distance");
        // This and the maximum below bound the same distance. A valid setup has the minimum no
        // larger than the maximum.
        add("reveriefoundry.configuration.gateway.minDistance.tooltip", "Minimum spawn distance from the nearest player (blocks)");
        add("reveriefoundry.configuration.gateway.maxDistance", "Maximum Distance");
        add("reveriefoundry.configuration.gateway.maxDistance.tooltip", "Maximum spawn distance from the nearest player (blocks)");
        add("reveriefoundry.configuration.gateway.gateways", "Gateway List");
        add("reveriefoundry.configuration.gateway.gateways.tooltip", "List of gateway IDs that can spawn in the End");

        // Anti stack death config
        add("reveriefoundry.configuration.anti_stack_death", "Anti Stack Death Settings");
        add("reveriefoundry.configuration.anti_stack_death.entities", "Anti Stack Death Entities");
        // Each list entry is one string with a semicolon between the entity id and the count, e.g.
        // "minecraft:zombie;5".
        add("reveriefoundry.configuration.anti_stack_death.entities.tooltip", "Configure entities that will reset when a player dies too many times to them. Format: 'entity_registry_name;max_death_count'");

        // Cloud Rider Charm
        add("item.reveriefoundry.flight_charm", "Cloud Rider Charm");
        // A § followed by one character is a formatting code. §e is yellow, §c red, §a green, and
        // a code stays in effect until another colour code or §r.
        add("message.reveriefoundry.flight_charm_returned", "§e↩ Flight charm returned (flight blocked)");
        add("message.reveriefoundry.flight_stuck", "§c⚠ Flight blocked, charm returned");
        add("message.reveriefoundry.flight_descending", "§e⬇ Descending...");
        add("message.reveriefoundry.flight_cruising", "§a✈ Cruising...");
        // Three integers in order, e.g. "(100, 64, -20)". Passing fewer arguments leaves a
        // placeholder unfilled.
        add("message.reveriefoundry.flight_arrived", "§a✓ Arrived at (%d, %d, %d)!");
        // Takes one integer, the number of levels required, e.g. "Need 5 levels".
        add("message.reveriefoundry.xp_insufficient", "Not enough experience! Need %d levels");

        // Item - Erosion Scepter
        add("item.reveriefoundry.erosion_scepter", "Erosion Scepter");
        add("item.reveriefoundry.erosion_scepter.nameProper", "%s Erosion Scepter");

        add("item.reveriefoundry.erosion_scepter_head", "Erosion Scepter Head");
        add("item.reveriefoundry.erosion_scepter_head.nameProper", "%s Erosion Scepter Head");
        add("item.reveriefoundry.erosion_scepter_head.desc", "Main part used to craft Erosion Scepter");

        add("item.reveriefoundry.erosion_scepter_blueprint", "Erosion Scepter Blueprint");
        add("item.reveriefoundry.erosion_scepter_template", "Erosion Scepter Template");

        add("item.reveriefoundry.blueprint.erosion_scepter.desc", "Used to craft Erosion Scepter");
        add("item.reveriefoundry.blueprint.erosion_scepter_head.desc", "Used to craft Erosion Scepter Head");

        add("part.reveriefoundry.erosion_scepter_head.prefix", "Erosion");
        add("gearType.reveriefoundry.erosion_scepter", "Erosion Scepter");

        // Item - Mode Pickaxe
        add("item.reveriefoundry.mode_pickaxe", "Multi-Function Pickaxe");
        add("item.reveriefoundry.mode_pickaxe.nameProper", "%s Multi-Function Pickaxe");

        add("item.reveriefoundry.mode_pickaxe_head", "Multi-Function Pickaxe Head");
        add("item.reveriefoundry.mode_pickaxe_head.nameProper", "%s Multi-Function Pickaxe Head");
        add("item.reveriefoundry.mode_pickaxe_head.desc", "Main part used to craft Multi-Function Pickaxe");

        add("item.reveriefoundry.mode_pickaxe_blueprint", "Multi-Function Pickaxe Blueprint");
        add("item.reveriefoundry.mode_pickaxe_template", "Multi-Function Pickaxe Template");

        add("item.reveriefoundry.blueprint.mode_pickaxe.desc", "Used to craft Multi-Function Pickaxe");
        add("item.reveriefoundry.blueprint.mode_pickaxe_head.desc", "Used to craft Multi-Function Pickaxe Head");

        add("part.reveriefoundry.mode_pickaxe_head.prefix", "Multi-Function");
        add("gearType.reveriefoundry.mode_pickaxe", "Multi-Function Pickaxe");

        // Mode pickaxe messages
        add("message.reveriefoundry.mode_switch", "Switched to mode: %s");

        // Mode pickaxe tooltips
        add("tooltip.reveriefoundry.current_mode", "Current Mode");
        add("tooltip.reveriefoundry.switch_mode", "Switch Mode");
        // The range is passed as a string argument, so any rounding happens before it reaches this
        // text.
        add("tooltip.reveriefoundry.range_info", "Range: %s blocks");

        // Mode names
        add("mode.reveriefoundry.small_tunnel", "Small Tunnel");
        add("mode.reveriefoundry.large_tunnel", "Large Tunnel");
        add("mode.reveriefoundry.mining_tunnel", "Mining Tunnel");
        add("mode.reveriefoundry.escape_tunnel", "Escape Tunnel");

        // Mode descriptions
        add("tooltip.reveriefoundry.mode.small_tunnel.desc", "1×1 straight tunnel");
        // 3×3 means nine blocks cleared per step, against one for the small tunnel.
        add("tooltip.reveriefoundry.mode.large_tunnel.desc", "3×3 large tunnel");
        add("tooltip.reveriefoundry.mode.mining_tunnel.desc", "Staircase down mining");
        add("tooltip.reveriefoundry.mode.escape_tunnel.desc", "Staircase up escape");

        // Item - 重复符文物品相关
        add("message.reveriefoundry.duplicate_rune", "You already have the same rune equipped!");
        add("message.reveriefoundry.duplicate_unique_item", "You already have the same item equipped!");

        // 唯一特质
        add("attribute.reveriefoundry.arcane_scythe_conversion", "Scythe Blade Conversion");
        // The 75% and the 4:5 ratio are fixed text. They do not come from arguments.
        add("attribute.reveriefoundry.arcane_scythe_conversion.desc", "Consumes 75% of excess scythe proficiency, converted at a 4:5 ratio");

        // Item - Magic Scythe
        add("item.reveriefoundry.magic_scythe", "Arcane Scythe");
        add("item.reveriefoundry.magic_scythe.nameProper", "%s Arcane Scythe");

        add("item.reveriefoundry.magic_scythe_blade", "Arcane Scythe Blade");
        add("item.reveriefoundry.magic_scythe_blade.nameProper", "%s Arcane Scythe Blade");
        add("item.reveriefoundry.magic_scythe_blade.desc", "Main part used to craft Arcane Scythe");

        add("item.reveriefoundry.magic_scythe_blueprint", "Arcane Scythe Blueprint");
        add("item.reveriefoundry.magic_scythe_template", "Arcane Scythe Template");

        add("item.reveriefoundry.blueprint.magic_scythe.desc", "Used to craft Arcane Scythe");
        add("item.reveriefoundry.blueprint.magic_scythe_blade.desc", "Used to craft Arcane Scythe Blade");

        add("part.reveriefoundry.magic_scythe_blade.prefix", "Arcane Scythe Blade");
        add("gearType.reveriefoundry.magic_scythe", "Arcane Scythe");

        // Item - Soulreaper Scythe
        add("item.reveriefoundry.deliverance_scythe", "Soulreaper Scythe");
        add("item.reveriefoundry.deliverance_scythe.nameProper", "%s Soulreaper Scythe");

        add("item.reveriefoundry.deliverance_scythe_blade", "Soulreaper Scythe Blade");
        add("item.reveriefoundry.deliverance_scythe_blade.nameProper", "%s Soulreaper Scythe Blade");
        add("item.reveriefoundry.deliverance_scythe_blade.desc", "Main part used to craft Soulreaper Scythe");

        add("item.reveriefoundry.deliverance_scythe_blueprint", "Soulreaper Scythe Blueprint");
        add("item.reveriefoundry.deliverance_scythe_template", "Soulreaper Scythe Template");

        add("item.reveriefoundry.blueprint.deliverance_scythe.desc", "Used to craft Soulreaper Scythe");
        add("item.reveriefoundry.blueprint.deliverance_scythe_blade.desc", "Used to craft Soulreaper Scythe Blade");

        add("part.reveriefoundry.deliverance_scythe_blade.prefix", "Soulreaper Scythe Blade");
        add("gearType.reveriefoundry.deliverance_scythe", "Soulreaper Scythe");

        // Soul Fading System - 灵魂消逝系统
        // ==================== 全局消息系统 ====================
        add("reveriefoundry.soulfading.message.fading", "Soul is fading... Remaining max health: %s");
        add("reveriefoundry.soulfading.message.healed", "Soul healed! Remaining death penalties: %s");
        add("reveriefoundry.soulfading.add.success", "Added %s to Soul Fading system");
        add("reveriefoundry.soulfading.remove.success", "Removed %s from Soul Fading system");
        add("reveriefoundry.soulfading.reset.success", "Reset death count for %s");
        add("reveriefoundry.soulfading.list.empty", "No players are currently in Soul Fading system");
        // The count is an integer, e.g. "Players in Soul Fading system (2):". Entry lines follow
        // with a leading " - ".
        add("reveriefoundry.soulfading.list.header", "Players in Soul Fading system (%d):");
        // Four arguments; the last must be an integer. With A, B, Enabled and 3 it reads " - A (B)
        // - Enabled - Deaths: 3".
        add("reveriefoundry.soulfading.list.entry", " - %s (%s) - %s - Deaths: %d");
        add("reveriefoundry.soulfading.status.enabled", "Enabled");
        add("reveriefoundry.soulfading.status.disabled", "Disabled");

        // ==================== MomLove 光环系统 ====================
        add("reveriefoundry.momlove.add.success", "Added %s to MomLove protection");
        add("reveriefoundry.momlove.add.fail.duplicate", "%s is already protected");
        add("reveriefoundry.momlove.remove.success", "Removed %s from MomLove protection");
        add("reveriefoundry.momlove.remove.fail.not_found", "%s is not protected");
        add("reveriefoundry.momlove.list.empty", "No players are currently protected");
        add("reveriefoundry.momlove.list.header", "Protected players (%d):");
        // Two arguments in the same bracketed layout as the Soul Fading entries, without status or
        // count.
        add("reveriefoundry.momlove.list.entry", " - %s (%s)");

        // Item - Soul Hunter Helmet
        add("item.reveriefoundry.soul_hunter_helmet", "Soul Hunter Helmet");
        add("item.reveriefoundry.soul_hunter_helmet.nameProper", "%s Soul Hunter Helmet");

        add("item.reveriefoundry.soul_hunter_helmet_plate", "Soul Hunter Helmet");
        add("item.reveriefoundry.soul_hunter_helmet_plate.nameProper", "%s Soul Hunter Helmet");

        add("item.reveriefoundry.soul_hunter_helmet_blueprint", "Soul Hunter Helmet Blueprint");
        add("item.reveriefoundry.soul_hunter_helmet_template", "Soul Hunter Helmet Template");

        add("item.reveriefoundry.blueprint.soul_hunter_helmet.desc", "Used to craft Soul Hunter Helmet");
        add("item.reveriefoundry.blueprint.soul_hunter_helmet_plate.desc", "Used to craft Soul Hunter Helmet");

        add("part.reveriefoundry.soul_hunter_helmet_plate.prefix", "Soul Hunter");

        // Item - Soul Hunter Chestplate
        add("item.reveriefoundry.soul_hunter_chestplate", "Soul Hunter Chestplate");
        add("item.reveriefoundry.soul_hunter_chestplate.nameProper", "%s Soul Hunter Chestplate");

        add("item.reveriefoundry.soul_hunter_chestplate_plate", "Soul Hunter Chestplate");
        add("item.reveriefoundry.soul_hunter_chestplate_plate.nameProper", "%s Soul Hunter Chestplate");

        add("item.reveriefoundry.soul_hunter_chestplate_blueprint", "Soul Hunter Chestplate Blueprint");
        add("item.reveriefoundry.soul_hunter_chestplate_template", "Soul Hunter Chestplate Template");

        add("item.reveriefoundry.blueprint.soul_hunter_chestplate.desc", "Used to craft Soul Hunter Chestplate");
        add("item.reveriefoundry.blueprint.soul_hunter_chestplate_plate.desc", "Used to craft Soul Hunter Chestplate");

        add("part.reveriefoundry.soul_hunter_chestplate_plate.prefix", "Soul Hunter");

        // Item - Soul Hunter Leggings
        add("item.reveriefoundry.soul_hunter_leggings", "Soul Hunter Leggings");
        add("item.reveriefoundry.soul_hunter_leggings.nameProper", "%s Soul Hunter Leggings");

        add("item.reveriefoundry.soul_hunter_leggings_plate", "Soul Hunter Leggings");
        add("item.reveriefoundry.soul_hunter_leggings_plate.nameProper", "%s Soul Hunter Leggings");

        add("item.reveriefoundry.soul_hunter_leggings_blueprint", "Soul Hunter Leggings Blueprint");
        add("item.reveriefoundry.soul_hunter_leggings_template", "Soul Hunter Leggings Template");

        add("item.reveriefoundry.blueprint.soul_hunter_leggings.desc", "Used to craft Soul Hunter Leggings");
        add("item.reveriefoundry.blueprint.soul_hunter_leggings_plate.desc", "Used to craft Soul Hunter Leggings");

        add("part.reveriefoundry.soul_hunter_leggings_plate.prefix", "Soul Hunter");

        // Item - Soul Hunter Boots
        add("item.reveriefoundry.soul_hunter_boots", "Soul Hunter Boots");
        add("item.reveriefoundry.soul_hunter_boots.nameProper", "%s Soul Hunter Boots");

        add("item.reveriefoundry.soul_hunter_boots_plate", "Soul Hunter Boots");
        add("item.reveriefoundry.soul_hunter_boots_plate.nameProper", "%s Soul Hunter Boots");

        add("item.reveriefoundry.soul_hunter_boots_blueprint", "Soul Hunter Boots Blueprint");
        add("item.reveriefoundry.soul_hunter_boots_template", "Soul Hunter Boots Template");

        add("item.reveriefoundry.blueprint.soul_hunter_boots.desc", "Used to craft Soul Hunter Boots");
        add("item.reveriefoundry.blueprint.soul_hunter_boots_plate.desc", "Used to craft Soul Hunter Boots");

        add("part.reveriefoundry.soul_hunter_boots_plate.prefix", "Soul Hunter");

        // GearType 翻译
        add("gearType.reveriefoundry.soul_hunter_helmet", "Soul Hunter Helmet");
        add("gearType.reveriefoundry.soul_hunter_chestplate", "Soul Hunter Chestplate");
        add("gearType.reveriefoundry.soul_hunter_leggings", "Soul Hunter Leggings");
        add("gearType.reveriefoundry.soul_hunter_boots", "Soul Hunter Boots");

        // Item - Malignant Stronghold Helmet
        add("item.reveriefoundry.malignant_stronghold_helmet", "Malignant Stronghold Helmet");
        add("item.reveriefoundry.malignant_stronghold_helmet.nameProper", "%s Malignant Stronghold Helmet");

        add("item.reveriefoundry.malignant_stronghold_helmet_plate", "Malignant Stronghold Helmet Plate");
        add("item.reveriefoundry.malignant_stronghold_helmet_plate.nameProper", "%s Malignant Stronghold Helmet Plate");

        add("item.reveriefoundry.malignant_stronghold_helmet_blueprint", "Malignant Stronghold Helmet Blueprint");
        add("item.reveriefoundry.malignant_stronghold_helmet_template", "Malignant Stronghold Helmet Template");

        add("item.reveriefoundry.blueprint.malignant_stronghold_helmet.desc", "Used to craft Malignant Stronghold Helmet");
        add("item.reveriefoundry.blueprint.malignant_stronghold_helmet_plate.desc", "Used to craft Malignant Stronghold Helmet Plate");

        add("part.reveriefoundry.malignant_stronghold_helmet_plate.prefix", "Malignant Stronghold Helmet Plate");

        // Item - Malignant Stronghold Chestplate
        add("item.reveriefoundry.malignant_stronghold_chestplate", "Malignant Stronghold Chestplate");
        add("item.reveriefoundry.malignant_stronghold_chestplate.nameProper", "%s Malignant Stronghold Chestplate");

        add("item.reveriefoundry.malignant_stronghold_chestplate_plate", "Malignant Stronghold Chestplate Plate");
        add("item.reveriefoundry.malignant_stronghold_chestplate_plate.nameProper", "%s Malignant Stronghold Chestplate Plate");

        add("item.reveriefoundry.malignant_stronghold_chestplate_blueprint", "Malignant Stronghold Chestplate Blueprint");
        add("item.reveriefoundry.malignant_stronghold_chestplate_template", "Malignant Stronghold Chestplate Template");

        add("item.reveriefoundry.blueprint.malignant_stronghold_chestplate.desc", "Used to craft Malignant Stronghold Chestplate");
        add("item.reveriefoundry.blueprint.malignant_stronghold_chestplate_plate.desc", "Used to craft Malignant Stronghold Chestplate Plate");

        add("part.reveriefoundry.malignant_stronghold_chestplate_plate.prefix", "Malignant Stronghold Chestplate Plate");

        // Item - Malignant Stronghold Leggings
        add("item.reveriefoundry.malignant_stronghold_leggings", "Malignant Stronghold Leggings");
        add("item.reveriefoundry.malignant_stronghold_leggings.nameProper", "%s Malignant Stronghold Leggings");

        add("item.reveriefoundry.malignant_stronghold_leggings_plate", "Malignant Stronghold Leggings Plate");
        add("item.reveriefoundry.malignant_stronghold_leggings_plate.nameProper", "%s Malignant Stronghold Leggings Plate");

        add("item.reveriefoundry.malignant_stronghold_leggings_blueprint", "Malignant Stronghold Leggings Blueprint");
        add("item.reveriefoundry.malignant_stronghold_leggings_template", "Malignant Stronghold Leggings Template");

        add("item.reveriefoundry.blueprint.malignant_stronghold_leggings.desc", "Used to craft Malignant Stronghold Leggings");
        add("item.reveriefoundry.blueprint.malignant_stronghold_leggings_plate.desc", "Used to craft Malignant Stronghold Leggings Plate");

        add("part.reveriefoundry.malignant_stronghold_leggings_plate.prefix", "Malignant Stronghold Leggings Plate");

        // Item - Malignant Stronghold Boots
        add("item.reveriefoundry.malignant_stronghold_boots", "Malignant Stronghold Boots");
        add("item.reveriefoundry.malignant_stronghold_boots.nameProper", "%s Malignant Stronghold Boots");

        add("item.reveriefoundry.malignant_stronghold_boots_plate", "Malignant Stronghold Boots Plate");
        add("item.reveriefoundry.malignant_stronghold_boots_plate.nameProper", "%s Malignant Stronghold Boots Plate");

        add("item.reveriefoundry.malignant_stronghold_boots_blueprint", "Malignant Stronghold Boots Blueprint");
        add("item.reveriefoundry.malignant_stronghold_boots_template", "Malignant Stronghold Boots Template");

        add("item.reveriefoundry.blueprint.malignant_stronghold_boots.desc", "Used to craft Malignant Stronghold Boots");
        add("item.reveriefoundry.blueprint.malignant_stronghold_boots_plate.desc", "Used to craft Malignant Stronghold Boots Plate");

        add("part.reveriefoundry.malignant_stronghold_boots_plate.prefix", "Malignant Stronghold Boots Plate");

        // GearType 翻译
        add("gearType.reveriefoundry.malignant_stronghold_helmet", "Malignant Stronghold Helmet");
        add("gearType.reveriefoundry.malignant_stronghold_chestplate", "Malignant Stronghold Chestplate");
        add("gearType.reveriefoundry.malignant_stronghold_leggings", "Malignant Stronghold Leggings");
        add("gearType.reveriefoundry.malignant_stronghold_boots", "Malignant Stronghold Boots");

        // Item - Super Bone Meal
        add("item.reveriefoundry.super_bone_meal", "Sorrow Powder");
        // 3x3x3 covers 27 blocks centred on the target.
        add("tooltip.reveriefoundry.super_bone_meal.description", "Fertilizes crops in a 3x3x3 area");

        // Item - Pump-Charge Shotgun
        add("item.reveriefoundry.pump_charge_shotgun", "Pump-Charge Shotgun");
        add("item.reveriefoundry.pump_charge_shotgun.nameProper", "%s Pump-Charge Shotgun");
        add("item.reveriefoundry.pump_charge_shotgun.desc", "Pump to charge, release to fire");
        add("item.reveriefoundry.pump_charge_shotgun.desc2", "Sneak + right-click to pump");
        // The maximum of 4 is fixed in the text, and only the current count is an argument. A
        // different pump limit needs this string changed as well.
        add("item.reveriefoundry.pump_charge_shotgun.pumps", "Pumps: %d / 4");

        add("item.reveriefoundry.pump_charge_shotgun_blueprint", "Pump-Charge Shotgun Blueprint");
        add("item.reveriefoundry.pump_charge_shotgun_blueprint.desc", "Used to craft Pump-Charge Shotgun");

        add("item.reveriefoundry.pump_charge_shotgun_barrel", "Shotgun Barrel");
        add("item.reveriefoundry.pump_charge_shotgun_barrel.nameProper", "%s Shotgun Barrel");

        add("item.reveriefoundry.blueprint.pump_charge_shotgun.desc", "Used to craft Shotgun Barrel");
        add("part.reveriefoundry.pump_charge_shotgun_barrel.prefix", "Shotgun Barrel");

        add("gearType.reveriefoundry.pump_charge_shotgun", "Pump-Charge Shotgun");

        // Lock Pick Items
        add("item.reveriefoundry.burglar_lock_pick", "Burglar's Lock Pick");
        add("item.reveriefoundry.master_thief_lock_pick", "Master Thief's Lock Pick");
        add("item.reveriefoundry.mythic_lock_pick", "Mythic Lock Pick");
        add("item.reveriefoundry.universal_lock_pick", "Universal Lock Pick");

        // Lock Pick Tooltips
        add("tooltip.reveriefoundry.burglar_lock_pick.specials", "§6Burglar's Lock Pick");
        add("tooltip.reveriefoundry.master_thief_lock_pick.specials", "§6Master Thief's Lock Pick");
        add("tooltip.reveriefoundry.mythic_lock_pick.specials", "§6Mythic Lock Pick");
        add("tooltip.reveriefoundry.universal_lock_pick.specials", "§6Universal Lock Pick");
        // "%%" becomes a single percent sign when the text goes through argument substitution, so
        // the tooltip reads "30% success rate". The 30 is fixed text, not an argument.
        add("tooltip.reveriefoundry.universal_lock_pick.warning", "§cWarning: All locks have a fixed 30%% success rate!");
        add("tooltip.reveriefoundry.mythic_lock_pick.warning", "§cWarning: Low success rate on high-tier locks!");

        // Rarity Names - Gear Rarities
        add("rarity.reveriefoundry.common", "Common");
        add("rarity.reveriefoundry.uncommon", "Uncommon");
        add("rarity.reveriefoundry.scarce", "Scarce");
        add("rarity.reveriefoundry.epic", "Epic");
        add("rarity.reveriefoundry.legendary", "Legendary");
        add("rarity.reveriefoundry.mythical", "Mythical");

        // Rarity Names - Skull Parts
        add("rarity.reveriefoundry.wither", "Wither");
        add("rarity.reveriefoundry.skull", "Skull");
        add("rarity.reveriefoundry.gold_skull", "Gold Skull");
        add("rarity.reveriefoundry.crystal_skull", "Crystal Skull");
        add("rarity.reveriefoundry.cauldron", "Cauldron");
        add("rarity.reveriefoundry.bone", "Bone");

        // Supercharge Tooltips
        add("tooltip.reveriefoundry.supercharged.title", "⚡ Supercharged");
        add("tooltip.reveriefoundry.supercharged.damage", "  ×5 Attack Damage");
        add("tooltip.reveriefoundry.supercharged.durability", "  Consumes 50% Durability");
        add("tooltip.reveriefoundry.supercharged.time", "Time Remaining: %s");

        // JEI Category
        add("jei.reveriefoundry.gateway_loot", "Gateway Loot");
        // One argument placed before "Drops", e.g. a gateway name giving "<name> Drops".
        add("jei.reveriefoundry.gateway.loot_total", "%s Drops");
        add("jei.reveriefoundry.gateway.source", "Source");

        // Tooltip - Starcharge
        add("tooltip.reveriefoundry.starcharged", "✦ Starlight Charge");

        // Gateway Command Messages
        add("reveriefoundry.gateway.status.title", "= Gateway Status =");
        // Status labels end in ": " so a value can follow directly on the same line, e.g.
        // "Runtime: Enabled".
        add("reveriefoundry.gateway.status.runtime", "Runtime: ");
        add("reveriefoundry.gateway.status.runtime.enabled", "Enabled");
        add("reveriefoundry.gateway.status.runtime.disabled", "Disabled");
        add("reveriefoundry.gateway.status.config", "Config: ");
        add("reveriefoundry.gateway.status.spawn_rate", "Spawn Rate: ");
        add("reveriefoundry.gateway.status.min_distance", "Min Distance: ");
        add("reveriefoundry.gateway.status.max_distance", "Max Distance: ");
        add("reveriefoundry.gateway.status.current", "Current Status: ");
        // Four integers in order: the three block coordinates, then the remaining ticks. At 20
        // ticks per second, 200 remaining reads as 10 seconds of wait.
        add("reveriefoundry.gateway.status.pending", "Pending at [%d, %d, %d], %d ticks remaining");
        add("reveriefoundry.gateway.status.no_pending", "No pending spawn");
        add("reveriefoundry.gateway.enable.success", "Gateway spawning §aenabled");
        add("reveriefoundry.gateway.enable.fail", "Gateway spawning §cdisabled");
        add("reveriefoundry.gateway.force.success", "§aForcing gateway spawn... Check your surroundings!");
        add("reveriefoundry.gateway.force.fail.end_not_loaded", "§cEnd dimension not loaded");
        add("reveriefoundry.gateway.force.fail.disabled", "§cGateway spawning is currently disabled");
        // §a is green and §f is white, so the coordinates show white and the surrounding text
        // green. The "10 seconds" is fixed text, so a different delay needs this string edited
        // too.
        add("reveriefoundry.gateway.forceat.success", "§aGateway scheduled at [§f%s, %s§a] in 10 seconds!");
        // §5 sets dark purple and §l bold. No reset follows, so the whole line stays bold.
        add("reveriefoundry.gateway.announce.today", "§5§l✦ A Gateway will appear today! ✦");
        // The countdown in seconds comes first, then two coordinates. The argument order must
        // match the format order.
        add("reveriefoundry.gateway.announce.countdown", "§d⚔ Gateway spawning in %d seconds at [%d, %d]! ⚔");
        add("reveriefoundry.gateway.announce.countdown_update", "§d⏳ Gateway in %d seconds at [%d, %d]");
        add("reveriefoundry.gateway.announce.manifest", "§5§l✦ %s has manifested! ✦");
        add("reveriefoundry.gateway.announce.approaching", "A %s is approaching!");
        add("reveriefoundry.gateway.announce.mysterious", "A mysterious gateway is approaching!");
        add("reveriefoundry.gateway.waypoint.name", "Gateway: %s");
        add("reveriefoundry.gateway.waypoint.mysterious", "Mysterious Gateway");
        add("reveriefoundry.gateway.error.missing_data", "Cannot spawn gateway: missing data");
        add("reveriefoundry.gateway.error.no_players", "No players in End, cannot spawn gateway");
        add("reveriefoundry.gateway.error.unknown_gateway", "Unknown gateway: %s");
        add("reveriefoundry.gateway.error.create_failed", "Failed to create gateway entity: %s");
        add("reveriefoundry.gateway.error.no_position", "Could not find valid spawn position for gateway");
        add("reveriefoundry.gateway.error.spawn_failed", "Failed to spawn gateway: %s");

        // Loot Locator Item
        add("item.reveriefoundry.loot_locator", "Loot Locator");
        add("item.reveriefoundry.loot_locator.desc", "Points to the nearest unopened loot container");

        // Traits property
        add("property.reveriefoundry.traits.prefix", "Traits");
        // The leading space keeps "total" from running into whatever is placed before it, e.g. "3
        // total".
        add("property.reveriefoundry.traits.suffix", " total");
        add("property.reveriefoundry.traits.shift_hint", "[Shift]");

        // ==================== Options Page - Leaf Culling ====================
        add("reveriefoundry.options.leaf_culling.page", "Reverie Foundry");
        add("reveriefoundry.options.leaf_culling.name", "Leaf Culling");
        // Each "\n" becomes a real line break in the stored string. That gives one heading line
        // plus one line per mode, in the same order as the four option names below.
        add("reveriefoundry.options.leaf_culling.tooltip", "Controls how aggressively leaf blocks are culled to improve performance.\n- None: No additional culling\n- Hollow: Culls leaves facing other leaves (2-layer check)\n- Solid: Only renders leaves on the surface of leaf clusters\n- Solid (Aggressive): Same as Solid but ignores vertical faces");
        add("reveriefoundry.options.leaf_culling.none", "None");
        add("reveriefoundry.options.leaf_culling.hollow", "Hollow");
        add("reveriefoundry.options.leaf_culling.solid", "Solid");
        add("reveriefoundry.options.leaf_culling.solid_aggressive", "Solid (Aggressive)");

        // ==================== Material Catalog Search Extensions ====================
        add("gui.reveriefoundry.search_box.hint", "Search by name...");
        add("gui.reveriefoundry.search.result_count", "Found %d materials");
        add("gui.reveriefoundry.search.trait_result_count", "Found %d traits");
        add("gui.reveriefoundry.search.no_results", "No matching results found");
        // Also in the silentgear namespace, unlike the reveriefoundry search keys above it.
        add("gui.silentgear.material_book.search_by_name", "Search by Name");

        // ==================== Trait Book ====================
        add("item.reveriefoundry.trait_book", "Trait Compendium");
        add("gui.reveriefoundry.trait_book.title", "Trait Compendium");
        add("gui.reveriefoundry.trait_book.subtitle", "A comprehensive guide to all traits");
        add("gui.reveriefoundry.trait_book.view_all", "View All Traits");
        add("gui.reveriefoundry.trait_book.by_name", "by Name");
        add("gui.reveriefoundry.trait_book.by_id", "by ID");
        add("gui.reveriefoundry.trait_book.search", "Search Traits");
        add("gui.reveriefoundry.trait_book.search_by_name", "Search by Name");
        add("gui.reveriefoundry.trait_book.all_traits.by_name", "All Traits by Name");
        add("gui.reveriefoundry.trait_book.all_traits.by_id", "All Traits by ID");
        add("gui.reveriefoundry.trait_book.id", "ID: %s");
        add("gui.reveriefoundry.trait_book.max_level", "Max Level: %d");
        add("gui.reveriefoundry.trait_book.description", "Description");
        add("gui.reveriefoundry.trait_book.condition", "Condition");
        add("gui.reveriefoundry.trait_book.effects", "Effects");
        add("gui.reveriefoundry.trait_book.extra_info", "Extra Info");
        // ==================== 书本搜索UI ====================
        add("gui.reveriefoundry.trait_book.no_traits", "No traits found");
        add("gui.reveriefoundry.trait_book.traits", "Traits");

        // ==================== JEI 扩展 ====================
        // Spirit Spawn Category
        add("jei.reveriefoundry.spirit.primary", "Primary Spirit: %s");
        add("jei.reveriefoundry.spirit.name", "Spirit: %s");
        add("jei.reveriefoundry.spirit.count", "Count: %s");

        // Reaping Event Category
        add("jei.reveriefoundry.reaping_drop", "Esoteric Reaping");
        add("jei.reveriefoundry.reaping.chance", "Chance: %s");
        add("jei.reveriefoundry.reaping.count", "Count: %s");

        // Spirit Item Category
        add("jei.reveriefoundry.spirit_drop", "Entity Spirit Drops");

        // Catalyst Salvage Category
        add("jei.reveriefoundry.catalyst_salvage", "Material Salvage");
        add("jei.reveriefoundry.material", "Material: %s");
        add("jei.reveriefoundry.chance", "Chance: %s");

        // ==================== 自我进化效果 (Self Evolution) ====================
        // 效果本身
        add("effect.reveriefoundry.self_evolution", "Self Evolution");
        // Worked example of the described effect: a target with 200 max health takes 2 damage per
        // second and 20 when the effect expires.
        add("effect.reveriefoundry.self_evolution.description", "Deals 1% max health damage per second. Deals 10% max health damage when expires. If the target is killed by the final damage, drops evolved materials. If the target is killed during the effect, applies Self Evolution to nearby entities.");

        // 死亡消息
        add("death.attack.self_evolution", "%1$s perished in self-evolution");
        add("death.attack.self_evolution.player", "%1$s was ended by %2$s during self-evolution");

        // 药水效果翻译
        add("item.minecraft.potion.effect.self_evolution", "Potion of Self Evolution");
        add("item.minecraft.splash_potion.effect.self_evolution", "Splash Potion of Self Evolution");
        add("item.minecraft.lingering_potion.effect.self_evolution", "Lingering Potion of Self Evolution");
        add("item.minecraft.tipped_arrow.effect.self_evolution", "Arrow of Self Evolution");

        // Item - Boomerang
        add("item.reveriefoundry.boomerang", "Boomerang");
        add("item.reveriefoundry.boomerang.nameProper", "%s Boomerang");
        add("item.reveriefoundry.boomerang.desc", "Right-click to throw, clears cooldown on return");

        add("item.reveriefoundry.boomerang_blade", "Boomerang Blade");
        add("item.reveriefoundry.boomerang_blade.nameProper", "%s Boomerang Blade");
        add("item.reveriefoundry.boomerang_blade.desc", "Main part used to craft Boomerang");

        add("item.reveriefoundry.boomerang_blueprint", "Boomerang Blueprint");
        add("item.reveriefoundry.boomerang_template", "Boomerang Template");

        add("item.reveriefoundry.blueprint.boomerang.desc", "Used to craft Boomerang");
        add("item.reveriefoundry.blueprint.boomerang_blade.desc", "Used to craft Boomerang Blade");

        add("part.reveriefoundry.boomerang_blade.prefix", "Boomerang Blade");
        add("gearType.reveriefoundry.boomerang", "Boomerang");

        // Boomerang Tooltips
        add("tooltip.reveriefoundry.boomerang.speed", "Fly Speed: %s");
        add("tooltip.reveriefoundry.boomerang.damage", "Attack Damage: %s");

        // Item - Whip
        add("item.reveriefoundry.whip", "Whip");
        add("item.reveriefoundry.whip.nameProper", "%s Whip");
        add("item.reveriefoundry.whip.desc", "Right-click to throw whip to attack enemies");

        add("item.reveriefoundry.whip_head", "Whip Handle");
        add("item.reveriefoundry.whip_head.nameProper", "%s Whip Handle");
        add("item.reveriefoundry.whip_head.desc", "Main part used to craft Whip");

        add("item.reveriefoundry.whip_blueprint", "Whip Blueprint");
        add("item.reveriefoundry.whip_template", "Whip Template");

        add("item.reveriefoundry.blueprint.whip.desc", "Used to craft Whip");
        add("item.reveriefoundry.blueprint.whip_head.desc", "Used to craft Whip Handle");

        add("part.reveriefoundry.whip_head.prefix", "Whip Handle");
        add("gearType.reveriefoundry.whip", "Whip");

        // Whip Tooltips
        add("tooltip.reveriefoundry.whip.damage", "Damage: %s");
        add("tooltip.reveriefoundry.whip.speed", "Attack Speed: %s");
        // Like the yo-yo time, the cooldown argument is followed by a fixed "s" unit, so it is
        // expected in seconds.
        add("tooltip.reveriefoundry.whip.cooldown", "Base Cooldown: %s s");
        add("tooltip.reveriefoundry.whip.range", "Range: %s");

        // Item - Yo-yo
        add("item.reveriefoundry.yoyos", "Yo-yo");
        add("item.reveriefoundry.yoyos.nameProper", "%s Yo-yo");
        add("item.reveriefoundry.yoyos.desc", "Left-click to throw yo-yo, scroll wheel to adjust release length");

        add("item.reveriefoundry.yoyos_head", "Yo-yo Body");
        add("item.reveriefoundry.yoyos_head.nameProper", "%s Yo-yo Body");
        add("item.reveriefoundry.yoyos_head.desc", "Main part used to craft Yo-yo");

        add("item.reveriefoundry.yoyos_blueprint", "Yo-yo Blueprint");
        add("item.reveriefoundry.yoyos_template", "Yo-yo Template");

        add("item.reveriefoundry.blueprint.yoyos.desc", "Used to craft Yo-yo");
        add("item.reveriefoundry.blueprint.yoyos_head.desc", "Used to craft Yo-yo Body");

        add("part.reveriefoundry.yoyos_head.prefix", "Yo-yo Body");
        add("gearType.reveriefoundry.yoyos", "Yo-yo");

        // Yo-yo Tooltips
        add("tooltip.reveriefoundry.yoyos.damage", "Damage: %s");
        add("tooltip.reveriefoundry.yoyos.range", "Max Range: %s");
        // The existence time argument is shown with "seconds" appended, so it must already be
        // converted from ticks.
        add("tooltip.reveriefoundry.yoyos.time", "Exist Time: %s seconds");

        // Key Binding
        add("key.reveriefoundry.show_effect", "Show Embed Effect");
        // §6 colours only the bullet gold, and §r resets before the rest of the hint.
        add("tooltip.reveriefoundry.hold_key_hint", "§6·§r Hold [Alt] to view embed effect");

        // Creative Mode Tab
        add("itemGroup.reveriefoundry", "Reverie Foundry");

        // ==================== JEI 分类名称 ====================
        add("jei.silentgear.materials", "Silent Gear - Materials");
        add("jei.silentgear.material_traits", "Silent Gear - Material Traits");
        add("jei.silentgear.traits", "Silent Gear - Traits");

        // ==================== JEI 标签字段 ====================
        // 通用字段
        add("jei.silentgear.label.id", "ID:");
        add("jei.silentgear.label.source", "Source:");
        add("jei.silentgear.label.inherits_from", "Inherits From:");
        add("jei.silentgear.label.categories", "Categories:");
        add("jei.silentgear.label.allowed_parts", "Allowed Parts:");
        add("jei.silentgear.label.traits", "Traits:");
        add("jei.silentgear.label.max_level", "Max Level:");
        add("jei.silentgear.label.description", "Description:");

        // 状态标签
        add("jei.silentgear.label.no_info", "No Info");
        add("jei.silentgear.label.no_traits", "No Traits");
        add("jei.silentgear.label.no_description", "No Description");
        add("jei.silentgear.label.type", "Type:");
        add("jei.silentgear.label.type.simple", "Simple");
        add("jei.silentgear.label.type.compound", "Compound");
        add("jei.silentgear.label.properties", "Properties:");
        add("jei.silentgear.label.no_properties", "No Properties");
        add("jei.silentgear.label.unknown", "Unknown");
        add("jei.silentgear.label.parent", "Parent:");

        // Harvest Level
        add("jei.reveriefoundry.harvest_level", "Harvest Level");

        // JEI Layout Config
        add("reveriefoundry.configuration.jei_layout", "JEI Layout Settings");
        add("reveriefoundry.configuration.icon", "Icon Settings");
        add("reveriefoundry.configuration.iconSize", "Icon Size");
        add("reveriefoundry.configuration.iconX", "Icon X Position");
        add("reveriefoundry.configuration.iconY", "Icon Y Position");
        add("reveriefoundry.configuration.textStartX", "Text Start X Position");
        add("reveriefoundry.configuration.text", "Text Settings");
        add("reveriefoundry.configuration.topPadding", "Top Padding");
        add("reveriefoundry.configuration.lineHeight", "Line Height");
        add("reveriefoundry.configuration.lineSpacing", "Line Spacing");
        add("reveriefoundry.configuration.indent", "Indent");
        add("reveriefoundry.configuration.titleHeight", "Title Height");
        add("reveriefoundry.configuration.sectionSpacing", "Section Spacing");
        add("reveriefoundry.configuration.textMaxWidth", "Text Max Width");
        add("reveriefoundry.configuration.scroll_area", "Scroll Area Settings");
        add("reveriefoundry.configuration.scrollAreaX", "Scroll Area X Position");
        add("reveriefoundry.configuration.scrollAreaY", "Scroll Area Y Position");
        add("reveriefoundry.configuration.scrollAreaWidth", "Scroll Area Width");
        add("reveriefoundry.configuration.scrollAreaHeight", "Scroll Area Height");
        add("reveriefoundry.configuration.slots", "Slot Layout Settings");
        add("reveriefoundry.configuration.materialAreaStartX", "Material Area Start X");
        add("reveriefoundry.configuration.materialAreaStartY", "Material Area Start Y");
        add("reveriefoundry.configuration.slotSize", "Slot Size");
        add("reveriefoundry.configuration.slotsPerRow", "Slots Per Row");
        add("reveriefoundry.configuration.limits", "Text Limits");
        add("reveriefoundry.configuration.maxPartsPerLine", "Max Parts Per Line");
        add("reveriefoundry.configuration.maxTraitLineWidth", "Max Trait Line Width");
        add("reveriefoundry.configuration.tooltipWidth", "Tooltip Width");

        // Color Config
        add("reveriefoundry.configuration.colors", "Color Settings");
        add("reveriefoundry.configuration.textColorGray", "Gray Text");
        add("reveriefoundry.configuration.textColorPurple", "Purple Text");
        add("reveriefoundry.configuration.textColorBlack", "Black Text");
        add("reveriefoundry.configuration.textColorDarkGray", "Dark Gray Text");
        add("reveriefoundry.configuration.textColorLabel", "Label Color");
        add("reveriefoundry.configuration.textColorValue", "Value Color");
        add("reveriefoundry.configuration.textColorTitle", "Title Color");
        add("reveriefoundry.configuration.textColorSubtitle", "Subtitle Color");
        add("reveriefoundry.configuration.textColorPropName", "Property Name Color");

        // Row Limit Config
        add("reveriefoundry.configuration.row_limits", "Row Limit Settings");
        add("reveriefoundry.configuration.maxMaterialRows", "Max Material Rows");
        add("reveriefoundry.configuration.maxMaterialRows.tooltip", "Maximum allowed material rows when using dynamic calculation");
        add("reveriefoundry.configuration.fixedMaxRows", "Fixed Rows");
        add("reveriefoundry.configuration.fixedMaxRows.tooltip", "Fixed row count when dynamic calculation is disabled");
        add("reveriefoundry.configuration.enableDynamicRowCalculation", "Enable Dynamic Row Calculation");
        add("reveriefoundry.configuration.enableDynamicRowCalculation.tooltip", "Calculate rows dynamically based on available space, use fixed rows if disabled");

        // ==================== 火焰龙息 (Fire Dragon Breath) ====================
        // 实体名称
        add("entity.reveriefoundry.fire_dragon_breath_projectile", "Fire Dragon Breath");
        add("entity.reveriefoundry.fire_dragon_breath_pool", "Fire Dragon Breath");

        // 法术
        add("spell.reveriefoundry.fire_dragon_breath", "Fire Dragon Breath");
        add("spell.reveriefoundry.fire_dragon_breath.guide", "Breathes fire forward, igniting enemies and leaving fire zones on the ground.");
        // GUI属性
        add("ui.reveriefoundry.fire_dragon_breath.damage", "Fire Damage: %s");
        add("ui.reveriefoundry.fire_dragon_breath.burn_time", "Burn Time: %s seconds");
        // The 30% chance is fixed text and comes out as "30%" through the escape. Only the damage
        // and the timing lines above take arguments.
        add("ui.reveriefoundry.fire_dragon_breath.puddle_chance", "Fire Pool Chance: 30%%");

        // ==================== 寒冰龙息 (Ice Dragon Breath) ====================
        // 实体名称
        add("entity.reveriefoundry.ice_ddragon_breath_projectile", "Ice Dragon Breath");
        add("entity.reveriefoundry.ice_ddragon_breath_pool", "Ice Dragon Breath");

        // 法术
        add("spell.reveriefoundry.ice_dragon_breath", "Ice Dragon Breath");
        add("spell.reveriefoundry.ice_dragon_breath.guide", "Breathes ice forward, freezing enemies and leaving ice zones on the ground.");
        // GUI属性
        add("ui.reveriefoundry.ice_dragon_breath.damage", "Ice Damage: %s");
        add("ui.reveriefoundry.ice_dragon_breath.freeze_time", "Freeze Time: %s seconds");
        add("ui.reveriefoundry.ice_dragon_breath.slow_amplifier", "Slow Level: %s");
        // Same fixed "30%%" as the fire and lightning breath lines. A change to one pool chance
        // needs each matching string edited by hand.
        add("ui.reveriefoundry.ice_dragon_breath.puddle_chance", "Ice Pool Chance: 30%%");

        // ==================== 落雷龙息 (Lightning Dragon Breath) ====================
        // 实体名称
        add("entity.reveriefoundry.lightning_ddragon_breath_projectile", "Lightning Dragon Breath");
        add("entity.reveriefoundry.lightning_ddragon_breath_pool", "Lightning Dragon Breath");

        // 法术
        add("spell.reveriefoundry.lightning_dragon_breath", "Lightning Dragon Breath");
        add("spell.reveriefoundry.lightning_dragon_breath.guide", "Breathes lightning forward, paralyzing enemies and leaving lightning zones on the ground.");
        // GUI属性
        add("ui.reveriefoundry.lightning_dragon_breath.damage", "Lightning Damage: %s");
        add("ui.reveriefoundry.lightning_dragon_breath.weakness_time", "Weakness Time: %s seconds");
        add("ui.reveriefoundry.lightning_dragon_breath.slow_time", "Slow Time: %s seconds");
        add("ui.reveriefoundry.lightning_dragon_breath.puddle_chance", "Lightning Pool Chance: 30%%");

        // ==================== 属性组 (Spell Properties) ====================
        // 属性组名称
        add("propertyGroup.silentgear.spell", "Spell Properties");

        // 属性名称
        add("property.silentgear.max_mana", "Max Mana");
        add("property.silentgear.spell_slots", "Spell Slots");
        add("property.silentgear.spell_power", "Spell Power");
        add("property.silentgear.spell_resist", "Spell Resist");
        add("property.silentgear.mana_regen", "Mana Regen");
        add("property.silentgear.geas_limit", "Geas Limit");
        add("property.silentgear.healing_received", "Healing Received");
        add("property.silentgear.socket_slots", "Socket Slots");

        // ==================== 插槽系统 (Socket System) ====================
        // Tooltip
        add("tooltip.reveriefoundry.socketable", "Socketable");

        // 消息
        add("message.reveriefoundry.no_weapon", "§cYou must hold a weapon!");
        add("message.reveriefoundry.not_silent_gear", "§cMust be a Silent Gear weapon to open socket interface!");

        // ==================== GearType 配置 (Gear Type Localization) ====================
        add("gearType.reveriefoundry.staff", "Staff");
        add("gearType.reveriefoundry.spellbook", "Spellbook");
        add("gearType.reveriefoundry.heavy_helmet", "Heavy Helmet");
        add("gearType.reveriefoundry.heavy_chestplate", "Heavy Chestplate");
        add("gearType.reveriefoundry.heavy_leggings", "Heavy Leggings");
        add("gearType.reveriefoundry.heavy_boots", "Heavy Boots");
        add("gearType.reveriefoundry.robe_helmet", "Robe Hood");
        add("gearType.reveriefoundry.robe_chestplate", "Robe Robe");
        add("gearType.reveriefoundry.robe_leggings", "Robe Skirt");
        add("gearType.reveriefoundry.robe_boots", "Robe Boots");

        add("gearType.reveriefoundry.scythe", "Soul Scythe");
        add("gearType.reveriefoundry.infernal_forge", "Infernal Forge");
        add("gearType.reveriefoundry.flame_bulwark", "Bulwark");
        add("gearType.reveriefoundry.soul_spear", "Soul Spear");
        add("gearType.reveriefoundry.annihilator", "Annihilator");
        add("gearType.reveriefoundry.meat_shredder", "Meat Shredder");
        add("gearType.reveriefoundry.seeking_bow", "Seeking Bow");
        add("gearType.reveriefoundry.autoloader_crossbow", "Autoloader Crossbow");
        add("gearType.reveriefoundry.astrape", "Astrape");
        add("gearType.reveriefoundry.furioso", "furioso");
        add("gearType.reveriefoundry.flamberge", "Flamberge");
        add("gearType.reveriefoundry.wide_excavator", "Wide Excavator");
        add("gearType.reveriefoundry.sundering_anchor", "Sundering Anchor");
        add("gearType.reveriefoundry.tiansha_star_blade", "Tiansha Star Blade");
        add("gearType.reveriefoundry.lightning_spike", "Lightning Spike");
        add("gearType.reveriefoundry.greatsword", "Greatsword");
        add("gearType.reveriefoundry.ancient_spear", "Ancient Spear");
        add("gearType.reveriefoundry.brontes", "Brontes");
        add("gearType.reveriefoundry.ceraunus", "Ceraunus");
        add("gearType.reveriefoundry.cursed_bow", "Cursed Bow");
        add("gearType.reveriefoundry.incinerator", "Incinerator");
        add("gearType.reveriefoundry.void_assault_shoulder_weapon", "Void Assault Shoulder Weapon");
        add("gearType.reveriefoundry.tidal_claws", "Tidal Claws");
        add("gearType.reveriefoundry.summon_sword", "Flying Sword");
        add("gearType.reveriefoundry.hex_staff", "Hex Staff");
        add("gearType.reveriefoundry.unwinding_chaos_staff", "Unwinding Chaos Staff");
        add("gearType.reveriefoundry.tyrving", "Tyrving");
        add("gearType.reveriefoundry.weight_of_worlds", "Weight of Worlds");
        add("gearType.reveriefoundry.cane", "Cane");

        // ==================== 工具配置 (Item Localization) ====================
        // Staff
        add("item.reveriefoundry.staff", "Staff");
        add("item.reveriefoundry.staff.nameProper", "%s Staff");
        add("item.reveriefoundry.staff_head", "Staff Core");
        add("item.reveriefoundry.staff_head.nameProper", "%s Staff Core");
        add("item.reveriefoundry.staff_blueprint", "Staff Core Blueprint");
        add("item.reveriefoundry.staff_template", "Staff Core Template");
        add("item.reveriefoundry.blueprint.staff.desc", "Used to craft Staff");
        add("item.reveriefoundry.blueprint.staff_head.desc", "Used to craft Staff Core");
        add("part.reveriefoundry.staff_head.prefix", "Staff Core");

        // Spellbook
        add("item.reveriefoundry.spellbook", "Spellbook");
        add("item.reveriefoundry.spellbook.nameProper", "%s Spellbook");
        add("item.reveriefoundry.spellbook_cover", "Spellbook Cover");
        add("item.reveriefoundry.spellbook_cover.nameProper", "%s Spellbook Cover");
        add("item.reveriefoundry.spellbook_blueprint", "Spellbook Blueprint");
        add("item.reveriefoundry.spellbook_template", "Spellbook Template");
        add("item.reveriefoundry.blueprint.spellbook.desc", "Used to craft Spellbook");
        add("item.reveriefoundry.blueprint.spellbook_cover.desc", "Used to craft Spellbook Cover");
        add("part.reveriefoundry.spellbook_cover.prefix", "Spellbook Cover");

        // Heavy Helmet
        add("item.reveriefoundry.heavy_helmet", "Heavy Helmet");
        add("item.reveriefoundry.heavy_helmet.nameProper", "%s Heavy Helmet");
        add("item.reveriefoundry.heavy_helmet_plate", "Heavy Helmet Plate");
        add("item.reveriefoundry.heavy_helmet_plate.nameProper", "%s Heavy Helmet Plate");
        add("item.reveriefoundry.heavy_helmet_blueprint", "Heavy Helmet Blueprint");
        add("item.reveriefoundry.heavy_helmet_template", "Heavy Helmet Template");
        add("item.reveriefoundry.blueprint.heavy_helmet.desc", "Used to craft Heavy Helmet");
        add("item.reveriefoundry.blueprint.heavy_helmet_plate.desc", "Used to craft Heavy Helmet Plate");
        add("part.reveriefoundry.heavy_helmet_plate.prefix", "Heavy Helmet Plate");

        // Heavy Chestplate
        add("item.reveriefoundry.heavy_chestplate", "Heavy Chestplate");
        add("item.reveriefoundry.heavy_chestplate.nameProper", "%s Heavy Chestplate");
        add("item.reveriefoundry.heavy_chestplate_plate", "Heavy Chestplate Plate");
        add("item.reveriefoundry.heavy_chestplate_plate.nameProper", "%s Heavy Chestplate Plate");
        add("item.reveriefoundry.heavy_chestplate_blueprint", "Heavy Chestplate Blueprint");
        add("item.reveriefoundry.heavy_chestplate_template", "Heavy Chestplate Template");
        add("item.reveriefoundry.blueprint.heavy_chestplate.desc", "Used to craft Heavy Chestplate");
        add("item.reveriefoundry.blueprint.heavy_chestplate_plate.desc", "Used to craft Heavy Chestplate Plate");
        add("part.reveriefoundry.heavy_chestplate_plate.prefix", "Heavy Chestplate Plate");

        // Heavy Leggings
        add("item.reveriefoundry.heavy_leggings", "Heavy Leggings");
        add("item.reveriefoundry.heavy_leggings.nameProper", "%s Heavy Leggings");
        add("item.reveriefoundry.heavy_leggings_plate", "Heavy Leggings Plate");
        add("item.reveriefoundry.heavy_leggings_plate.nameProper", "%s Heavy Leggings Plate");
        add("item.reveriefoundry.heavy_leggings_blueprint", "Heavy Leggings Blueprint");
        add("item.reveriefoundry.heavy_leggings_template", "Heavy Leggings Template");
        add("item.reveriefoundry.blueprint.heavy_leggings.desc", "Used to craft Heavy Leggings");
        add("item.reveriefoundry.blueprint.heavy_leggings_plate.desc", "Used to craft Heavy Leggings Plate");
        add("part.reveriefoundry.heavy_leggings_plate.prefix", "Heavy Leggings Plate");

        // Heavy Boots
        add("item.reveriefoundry.heavy_boots", "Heavy Boots");
        add("item.reveriefoundry.heavy_boots.nameProper", "%s Heavy Boots");
        add("item.reveriefoundry.heavy_boots_plate", "Heavy Boots Plate");
        add("item.reveriefoundry.heavy_boots_plate.nameProper", "%s Heavy Boots Plate");
        add("item.reveriefoundry.heavy_boots_blueprint", "Heavy Boots Blueprint");
        add("item.reveriefoundry.heavy_boots_template", "Heavy Boots Template");
        add("item.reveriefoundry.blueprint.heavy_boots.desc", "Used to craft Heavy Boots");
        add("item.reveriefoundry.blueprint.heavy_boots_plate.desc", "Used to craft Heavy Boots Plate");
        add("part.reveriefoundry.heavy_boots_plate.prefix", "Heavy Boots Plate");

        // Robe Helmet
        add("item.reveriefoundry.robe_helmet", "Robe Hood");
        add("item.reveriefoundry.robe_helmet.nameProper", "%s Robe Hood");
        add("item.reveriefoundry.robe_helmet_fabric", "Robe Hood Fabric");
        add("item.reveriefoundry.robe_helmet_fabric.nameProper", "%s Robe Hood Fabric");
        add("item.reveriefoundry.robe_helmet_blueprint", "Robe Hood Blueprint");
        add("item.reveriefoundry.robe_helmet_template", "Robe Hood Template");
        add("item.reveriefoundry.blueprint.robe_helmet.desc", "Used to craft Robe Hood");
        add("item.reveriefoundry.blueprint.robe_helmet_fabric.desc", "Used to craft Robe Hood Fabric");
        add("part.reveriefoundry.robe_helmet_fabric.prefix", "Robe Hood Fabric");

        // Robe Chestplate
        add("item.reveriefoundry.robe_chestplate", "Robe Robe");
        add("item.reveriefoundry.robe_chestplate.nameProper", "%s Robe Robe");
        add("item.reveriefoundry.robe_chestplate_fabric", "Robe Robe Fabric");
        add("item.reveriefoundry.robe_chestplate_fabric.nameProper", "%s Robe Robe Fabric");
        add("item.reveriefoundry.robe_chestplate_blueprint", "Robe Robe Blueprint");
        add("item.reveriefoundry.robe_chestplate_template", "Robe Robe Template");
        add("item.reveriefoundry.blueprint.robe_chestplate.desc", "Used to craft Robe Robe");
        add("item.reveriefoundry.blueprint.robe_chestplate_fabric.desc", "Used to craft Robe Robe Fabric");
        add("part.reveriefoundry.robe_chestplate_fabric.prefix", "Robe Robe Fabric");

        // Robe Leggings
        add("item.reveriefoundry.robe_leggings", "Robe Skirt");
        add("item.reveriefoundry.robe_leggings.nameProper", "%s Robe Skirt");
        add("item.reveriefoundry.robe_leggings_fabric", "Robe Skirt Fabric");
        add("item.reveriefoundry.robe_leggings_fabric.nameProper", "%s Robe Skirt Fabric");
        add("item.reveriefoundry.robe_leggings_blueprint", "Robe Skirt Blueprint");
        add("item.reveriefoundry.robe_leggings_template", "Robe Skirt Template");
        add("item.reveriefoundry.blueprint.robe_leggings.desc", "Used to craft Robe Skirt");
        add("item.reveriefoundry.blueprint.robe_leggings_fabric.desc", "Used to craft Robe Skirt Fabric");
        add("part.reveriefoundry.robe_leggings_fabric.prefix", "Robe Skirt Fabric");

        // Robe Boots
        add("item.reveriefoundry.robe_boots", "Robe Boots");
        add("item.reveriefoundry.robe_boots.nameProper", "%s Robe Boots");
        add("item.reveriefoundry.robe_boots_fabric", "Robe Boots Fabric");
        add("item.reveriefoundry.robe_boots_fabric.nameProper", "%s Robe Boots Fabric");
        add("item.reveriefoundry.robe_boots_blueprint", "Robe Boots Blueprint");
        add("item.reveriefoundry.robe_boots_template", "Robe Boots Template");
        add("item.reveriefoundry.blueprint.robe_boots.desc", "Used to craft Robe Boots");
        add("item.reveriefoundry.blueprint.robe_boots_fabric.desc", "Used to craft Robe Boots Fabric");
        add("part.reveriefoundry.robe_boots_fabric.prefix", "Robe Boots Fabric");

        // Scythe
        add("item.reveriefoundry.scythe", "Soul Scythe");
        add("item.reveriefoundry.scythe.nameProper", "%s Soul Scythe");
        add("item.reveriefoundry.scythe_blade", "Scythe Blade");
        add("item.reveriefoundry.scythe_blade.nameProper", "%s Scythe Blade");
        add("item.reveriefoundry.scythe_blueprint", "Scythe Blueprint");
        add("item.reveriefoundry.scythe_template", "Scythe Template");
        add("item.reveriefoundry.blueprint.scythe.desc", "Used to craft Soul Scythe");
        add("item.reveriefoundry.blueprint.scythe_blade.desc", "Used to craft Scythe Blade");
        add("part.reveriefoundry.scythe_blade.prefix", "Scythe Blade");

        // Bulwark
        add("item.reveriefoundry.flame_bulwark", "Bulwark");
        add("item.reveriefoundry.flame_bulwark.nameProper", "%s Bulwark");
        add("item.reveriefoundry.flame_bulwark.desc", "Sneak and right-click to charge");
        add("item.reveriefoundry.flame_bulwark.desc2", "Deals extra damage while charging");
        add("item.reveriefoundry.flame_bulwark.broken", "Broken");
        // Two arguments in order, charge damage then charge speed. The two spaces before "Charge
        // Speed" separate them.
        add("item.reveriefoundry.flame_bulwark.stats", "Charge Damage: %s  Charge Speed: %s");

        add("item.reveriefoundry.flame_bulwark_plate", "Bulwark Shield Plate");
        add("item.reveriefoundry.flame_bulwark_plate.nameProper", "%s Bulwark Shield Plate");
        add("item.reveriefoundry.flame_bulwark_plate.desc", "Main part used to craft Bulwark");

        add("item.reveriefoundry.flame_bulwark_blueprint", "Bulwark Blueprint");
        add("item.reveriefoundry.flame_bulwark_template", "Bulwark Template");

        add("item.reveriefoundry.blueprint.flame_bulwark.desc", "Used to craft Bulwark");
        add("item.reveriefoundry.blueprint.flame_bulwark_plate.desc", "Used to craft Bulwark Shield Plate");

        add("part.reveriefoundry.flame_bulwark_plate.prefix", "Bulwark Shield Plate");

        // Infernal Forge
        add("item.reveriefoundry.infernal_forge", "Infernal Forge");
        add("item.reveriefoundry.infernal_forge.nameProper", "%s Infernal Forge");
        add("item.reveriefoundry.infernal_forge.desc", "Right-click to unleash earthquake attack");
        add("item.reveriefoundry.infernal_forge.desc2", "Below half health enters berserk state, deals fire damage");

        add("item.reveriefoundry.infernal_forge_head", "Hammer Head");
        add("item.reveriefoundry.infernal_forge_head.nameProper", "%s Hammer Head");
        add("item.reveriefoundry.infernal_forge_head.desc", "Main part used to craft Infernal Forge");

        add("item.reveriefoundry.infernal_forge_blueprint", "Infernal Forge Blueprint");
        add("item.reveriefoundry.infernal_forge_template", "Infernal Forge Template");

        add("item.reveriefoundry.blueprint.infernal_forge.desc", "Used to craft Infernal Forge");
        add("item.reveriefoundry.blueprint.infernal_forge_head.desc", "Used to craft Hammer Head");

        add("part.reveriefoundry.infernal_forge_head.prefix", "Hammer Head");

        // Soul Spear
        add("item.reveriefoundry.soul_spear", "Soul Spear");
        add("item.reveriefoundry.soul_spear.nameProper", "%s Soul Spear");
        add("item.reveriefoundry.soul_spear.desc", "Charge right-click to dash forward");
        add("item.reveriefoundry.soul_spear.desc2", "Sneak + right-click to release thrust attack around you");

        add("item.reveriefoundry.soul_spear_blade", "Spear Blade");
        add("item.reveriefoundry.soul_spear_blade.nameProper", "%s Spear Blade");
        add("item.reveriefoundry.soul_spear_blade.desc", "Main part used to craft Soul Spear");

        add("item.reveriefoundry.soul_spear_blueprint", "Soul Spear Blueprint");
        add("item.reveriefoundry.soul_spear_template", "Soul Spear Template");

        add("item.reveriefoundry.blueprint.soul_spear.desc", "Used to craft Soul Spear");
        add("item.reveriefoundry.blueprint.soul_spear_blade.desc", "Used to craft Spear Blade");

        add("part.reveriefoundry.soul_spear_blade.prefix", "Spear Blade");

        // Annihilator
        add("item.reveriefoundry.annihilator", "Annihilator");
        add("item.reveriefoundry.annihilator.nameProper", "%s Annihilator");
        add("item.reveriefoundry.annihilator.desc", "Higher critical damage");
        add("item.reveriefoundry.annihilator.desc2", "Dual wield and charge right-click to unleash devastating shockwave");

        add("item.reveriefoundry.annihilator_blade", "Annihilator Core");
        add("item.reveriefoundry.annihilator_blade.nameProper", "%s Annihilator Core");
        add("item.reveriefoundry.annihilator_blade.desc", "Main part used to craft Annihilator");

        add("item.reveriefoundry.annihilator_blueprint", "Annihilator Blueprint");
        add("item.reveriefoundry.annihilator_template", "Annihilator Template");

        add("item.reveriefoundry.blueprint.annihilator.desc", "Used to craft Annihilator");
        add("item.reveriefoundry.blueprint.annihilator_blade.desc", "Used to craft Annihilator Core");

        add("part.reveriefoundry.annihilator_blade.prefix", "Annihilator Core");

        // Meat Shredder
        add("item.reveriefoundry.meat_shredder", "Meat Shredder");
        add("item.reveriefoundry.meat_shredder.nameProper", "%s Meat Shredder");
        add("item.reveriefoundry.meat_shredder.desc", "Right-click to continuously shred enemies in front");

        add("item.reveriefoundry.meat_shredder_blade", "Shredder Blade");
        add("item.reveriefoundry.meat_shredder_blade.nameProper", "%s Shredder Blade");
        add("item.reveriefoundry.meat_shredder_blade.desc", "Main part used to craft Meat Shredder");

        add("item.reveriefoundry.meat_shredder_blueprint", "Meat Shredder Blueprint");
        add("item.reveriefoundry.meat_shredder_template", "Meat Shredder Template");

        add("item.reveriefoundry.blueprint.meat_shredder.desc", "Used to craft Meat Shredder");
        add("item.reveriefoundry.blueprint.meat_shredder_blade.desc", "Used to craft Shredder Blade");

        add("part.reveriefoundry.meat_shredder_blade.prefix", "Shredder Blade");

        // Seeking Bow
        add("item.reveriefoundry.seeking_bow", "Seeking Bow");
        add("item.reveriefoundry.seeking_bow.nameProper", "%s Seeking Bow");
        // Same single-argument form as nameProper, with the argument in the middle of the text.
        add("item.reveriefoundry.seeking_bow.unstrung", "Unstrung %s Seeking Bow");
        add("item.reveriefoundry.seeking_bow.desc", "Fires seeking sandstorm projectiles");

        add("item.reveriefoundry.seeking_bow_limb", "Bow Limb");
        add("item.reveriefoundry.seeking_bow_limb.nameProper", "%s Bow Limb");
        add("item.reveriefoundry.seeking_bow_limb.desc", "Main part used to craft Seeking Bow");

        add("item.reveriefoundry.seeking_bow_blueprint", "Seeking Bow Blueprint");
        add("item.reveriefoundry.seeking_bow_template", "Seeking Bow Template");

        add("item.reveriefoundry.blueprint.seeking_bow.desc", "Used to craft Seeking Bow");
        add("item.reveriefoundry.blueprint.seeking_bow_limb.desc", "Used to craft Bow Limb");

        add("part.reveriefoundry.seeking_bow_limb.prefix", "Bow Limb");

        // Autoloader Crossbow
        add("item.reveriefoundry.autoloader_crossbow", "Autoloader Crossbow");
        add("item.reveriefoundry.autoloader_crossbow.nameProper", "%s Autoloader Crossbow");
        add("item.reveriefoundry.autoloader_crossbow.desc", "Automatically reloads after shooting");

        add("item.reveriefoundry.autoloader_crossbow_limb", "Crossbow Limb");
        add("item.reveriefoundry.autoloader_crossbow_limb.nameProper", "%s Crossbow Limb");
        add("item.reveriefoundry.autoloader_crossbow_limb.desc", "Main part used to craft Autoloader Crossbow");

        add("item.reveriefoundry.autoloader_crossbow_blueprint", "Autoloader Crossbow Blueprint");
        add("item.reveriefoundry.autoloader_crossbow_template", "Autoloader Crossbow Template");

        add("item.reveriefoundry.blueprint.autoloader_crossbow.desc", "Used to craft Autoloader Crossbow");
        add("item.reveriefoundry.blueprint.autoloader_crossbow_limb.desc", "Used to craft Crossbow Limb");

        add("part.reveriefoundry.autoloader_crossbow_limb.prefix", "Crossbow Limb");

        // Astrape
        add("item.reveriefoundry.astrape", "Astrape");
        add("item.reveriefoundry.astrape.nameProper", "%s Astrape");
        add("item.reveriefoundry.astrape.desc", "Charge and throw lightning spear");

        add("item.reveriefoundry.astrape_blade", "Spear Head");
        add("item.reveriefoundry.astrape_blade.nameProper", "%s Spear Head");
        add("item.reveriefoundry.astrape_blade.desc", "Main part used to craft Astrape");

        add("item.reveriefoundry.astrape_blueprint", "Astrape Blueprint");
        add("item.reveriefoundry.astrape_template", "Astrape Template");

        add("item.reveriefoundry.blueprint.astrape.desc", "Used to craft Astrape");
        add("item.reveriefoundry.blueprint.astrape_blade.desc", "Used to craft Spear Head");

        add("part.reveriefoundry.astrape_blade.prefix", "Spear Head");

        // furioso
        add("item.reveriefoundry.furioso", "furioso");
        add("item.reveriefoundry.furioso.nameProper", "%s furioso");
        add("item.reveriefoundry.furioso.desc", "Multi-functional combat tool, can mine various blocks");
        add("item.reveriefoundry.furioso.desc2", "Randomly triggers special effects on attack");

        add("item.reveriefoundry.furioso_blade", "furioso Blade");
        add("item.reveriefoundry.furioso_blade.nameProper", "%s furioso Blade");
        add("item.reveriefoundry.furioso_blade.desc", "Main part used to craft furioso");

        add("item.reveriefoundry.furioso_blueprint", "furioso Blueprint");
        add("item.reveriefoundry.furioso_template", "furioso Template");

        add("item.reveriefoundry.blueprint.furioso.desc", "Used to craft furioso");
        add("item.reveriefoundry.blueprint.furioso_blade.desc", "Used to craft furioso Blade");

        add("part.reveriefoundry.furioso_blade.prefix", "furioso Blade");

        // Flamberge
        add("item.reveriefoundry.flamberge", "Flamberge");
        add("item.reveriefoundry.flamberge.nameProper", "%s Flamberge");
        add("item.reveriefoundry.flamberge.desc", "A wavy blade like solidified flame");
        add("item.reveriefoundry.flamberge.desc2", "Provides armor value while held");

        add("item.reveriefoundry.flamberge_blade", "Flamberge Blade");
        add("item.reveriefoundry.flamberge_blade.nameProper", "%s Flamberge Blade");
        add("item.reveriefoundry.flamberge_blade.desc", "Main part used to craft Flamberge");

        add("item.reveriefoundry.flamberge_blueprint", "Flamberge Blueprint");
        add("item.reveriefoundry.flamberge_template", "Flamberge Template");

        add("item.reveriefoundry.blueprint.flamberge.desc", "Used to craft Flamberge");
        add("item.reveriefoundry.blueprint.flamberge_blade.desc", "Used to craft Flamberge Blade");

        add("part.reveriefoundry.flamberge_blade.prefix", "Flamberge Blade");

        // Wide Excavator
        add("item.reveriefoundry.wide_excavator", "Wide Excavator");
        add("item.reveriefoundry.wide_excavator.nameProper", "%s Wide Excavator");
        // 5x5x5 covers 125 blocks per use.
        add("item.reveriefoundry.wide_excavator.desc", "Mines blocks in a 5x5x5 area");

        add("item.reveriefoundry.wide_excavator_head", "Excavator Head");
        add("item.reveriefoundry.wide_excavator_head.nameProper", "%s Excavator Head");
        add("item.reveriefoundry.wide_excavator_head.desc", "Main part used to craft Wide Excavator");

        add("item.reveriefoundry.wide_excavator_blueprint", "Wide Excavator Blueprint");
        add("item.reveriefoundry.wide_excavator_template", "Wide Excavator Template");

        add("item.reveriefoundry.blueprint.wide_excavator.desc", "Used to craft Wide Excavator");
        add("item.reveriefoundry.blueprint.wide_excavator_head.desc", "Used to craft Excavator Head");

        add("part.reveriefoundry.wide_excavator_head.prefix", "Excavator Head");

        // Sundering Anchor
        add("item.reveriefoundry.sundering_anchor", "Sundering Anchor");
        add("item.reveriefoundry.sundering_anchor.nameProper", "%s Sundering Anchor");

        add("item.reveriefoundry.sundering_anchor_blade", "Anchor Blade");
        add("item.reveriefoundry.sundering_anchor_blade.nameProper", "%s Anchor Blade");
        add("item.reveriefoundry.sundering_anchor_blade.desc", "Used to craft Sundering Anchor");

        add("item.reveriefoundry.sundering_anchor_blueprint", "Sundering Anchor Blueprint");
        add("item.reveriefoundry.sundering_anchor_template", "Sundering Anchor Template");

        add("item.reveriefoundry.blueprint.sundering_anchor.desc", "Used to craft Sundering Anchor");
        add("item.reveriefoundry.blueprint.sundering_anchor_blade.desc", "Used to craft Anchor Blade");

        // Tiansha Star Blade
        add("item.reveriefoundry.tiansha_star_blade", "Tiansha Star Blade");
        add("item.reveriefoundry.tiansha_star_blade.nameProper", "%s Tiansha Star Blade");
        add("item.reveriefoundry.tiansha_star_blade.desc", "Left-click: reduces target's max health based on damage dealt");
        // "20%%" comes out as "20%". Worked example of the described rule: a total reduction of 50
        // max health detonates for 10 damage.
        add("item.reveriefoundry.tiansha_star_blade.desc2", "Right-click: detonates all reductions, dealing 20%% of total reduction as damage");

        add("item.reveriefoundry.tiansha_star_blade_blade", "Star Blade Edge");
        add("item.reveriefoundry.tiansha_star_blade_blade.nameProper", "%s Star Blade Edge");
        add("item.reveriefoundry.tiansha_star_blade_blade.desc", "Main part used to craft Tiansha Star Blade");

        add("item.reveriefoundry.tiansha_star_blade_blueprint", "Tiansha Star Blade Blueprint");
        add("item.reveriefoundry.tiansha_star_blade_template", "Tiansha Star Blade Template");

        add("item.reveriefoundry.blueprint.tiansha_star_blade.desc", "Used to craft Tiansha Star Blade");
        add("item.reveriefoundry.blueprint.tiansha_star_blade_blade.desc", "Used to craft Star Blade Edge");

        add("part.reveriefoundry.tiansha_star_blade_blade.prefix", "Star Blade Edge");

        // Lightning Spike
        add("item.reveriefoundry.lightning_spike", "Lightning Spike");
        add("item.reveriefoundry.lightning_spike.nameProper", "%s Lightning Spike");
        // "10%%" comes out as "10%", the same escape as the other percentage strings with
        // placeholders.
        add("item.reveriefoundry.lightning_spike.desc", "Increases lightning spell power by 10%% of magic damage");
        // Worked example of the rule this text describes. With 10 attack damage the spell gains 2
        // levels and costs 30 + 2 × 15 = 60 mana. At attack speed 2 the base cooldown is 10 / 2 =
        // 5 seconds.
        add("item.reveriefoundry.lightning_spike.desc2", "Right-click consumes 30 mana to release Ion Slash: increases spell level by 1 and mana cost by 15 per 5 attack damage, base cooldown 10/attack speed seconds");

        add("item.reveriefoundry.lightning_spike_blade", "Lightning Spike Tip");
        add("item.reveriefoundry.lightning_spike_blade.nameProper", "%s Lightning Spike Tip");
        add("item.reveriefoundry.lightning_spike_blade.desc", "Main part used to craft Lightning Spike");

        add("item.reveriefoundry.lightning_spike_blueprint", "Lightning Spike Blueprint");
        add("item.reveriefoundry.lightning_spike_template", "Lightning Spike Template");

        add("item.reveriefoundry.blueprint.lightning_spike.desc", "Used to craft Lightning Spike");
        add("item.reveriefoundry.blueprint.lightning_spike_blade.desc", "Used to craft Lightning Spike Tip");

        add("part.reveriefoundry.lightning_spike_blade.prefix", "Lightning Spike Tip");

        // Greatsword
        add("item.reveriefoundry.greatsword", "Greatsword");
        add("item.reveriefoundry.greatsword.nameProper", "%s Greatsword");
        add("item.reveriefoundry.greatsword.desc", "A heavy greatsword that combines offense and defense");
        add("item.reveriefoundry.greatsword.desc2", "Can block with both main hand and off hand");
        add("item.reveriefoundry.greatsword.block", "My sword and shield!");

        add("item.reveriefoundry.greatsword_blade", "Greatsword Blade");
        add("item.reveriefoundry.greatsword_blade.nameProper", "%s Greatsword Blade");
        add("item.reveriefoundry.greatsword_blade.desc", "Main part used to craft Greatsword");

        add("item.reveriefoundry.greatsword_blueprint", "Greatsword Blueprint");
        add("item.reveriefoundry.greatsword_template", "Greatsword Template");

        add("item.reveriefoundry.blueprint.greatsword.desc", "Used to craft Greatsword");
        add("item.reveriefoundry.blueprint.greatsword_blade.desc", "Used to craft Greatsword Blade");

        add("part.reveriefoundry.greatsword_blade.prefix", "Greatsword Blade");

        // Ancient Spear
        add("item.reveriefoundry.ancient_spear", "Ancient Spear");
        add("item.reveriefoundry.ancient_spear.nameProper", "%s Ancient Spear");
        add("item.reveriefoundry.ancient_spear.desc", "Releases sandstorm whirlwind on hit");

        add("item.reveriefoundry.ancient_spear_head", "Spear Head");
        add("item.reveriefoundry.ancient_spear_head.nameProper", "%s Spear Head");
        add("item.reveriefoundry.ancient_spear_head.desc", "Main part used to craft Ancient Spear");

        add("item.reveriefoundry.ancient_spear_blueprint", "Ancient Spear Blueprint");
        add("item.reveriefoundry.ancient_spear_template", "Ancient Spear Template");

        add("item.reveriefoundry.blueprint.ancient_spear.desc", "Used to craft Ancient Spear");
        add("item.reveriefoundry.blueprint.ancient_spear_head.desc", "Used to craft Spear Head");

        add("part.reveriefoundry.ancient_spear_head.prefix", "Spear Head");

        // Brontes
        add("item.reveriefoundry.brontes", "Brontes");
        add("item.reveriefoundry.brontes.nameProper", "%s Brontes");
        add("item.reveriefoundry.brontes.desc", "Throwable, deals area storm damage on hit");

        add("item.reveriefoundry.brontes_head", "Hammer Head");
        add("item.reveriefoundry.brontes_head.nameProper", "%s Hammer Head");
        add("item.reveriefoundry.brontes_head.desc", "Main part used to craft Brontes");

        add("item.reveriefoundry.brontes_blueprint", "Brontes Blueprint");
        add("item.reveriefoundry.brontes_template", "Brontes Template");

        add("item.reveriefoundry.blueprint.brontes.desc", "Used to craft Brontes");
        add("item.reveriefoundry.blueprint.brontes_head.desc", "Used to craft Hammer Head");

        add("part.reveriefoundry.brontes_head.prefix", "Hammer Head");

        // Ceraunus
        add("item.reveriefoundry.ceraunus", "Ceraunus");
        add("item.reveriefoundry.ceraunus.nameProper", "%s Ceraunus");
        add("item.reveriefoundry.ceraunus.desc", "Throwable, deals lightning damage on hit");
        add("item.reveriefoundry.ceraunus.desc2", "Sneak + right-click releases shockwave");

        add("item.reveriefoundry.ceraunus_blade", "Anchor Blade");
        add("item.reveriefoundry.ceraunus_blade.nameProper", "%s Anchor Blade");
        add("item.reveriefoundry.ceraunus_blade.desc", "Main part used to craft Ceraunus");

        add("item.reveriefoundry.ceraunus_blueprint", "Ceraunus Blueprint");
        add("item.reveriefoundry.ceraunus_template", "Ceraunus Template");

        add("item.reveriefoundry.blueprint.ceraunus.desc", "Used to craft Ceraunus");
        add("item.reveriefoundry.blueprint.ceraunus_blade.desc", "Used to craft Anchor Blade");

        add("part.reveriefoundry.ceraunus_blade.prefix", "Anchor Blade");

        // Cursed Bow
        add("item.reveriefoundry.cursed_bow", "Cursed Bow");
        add("item.reveriefoundry.cursed_bow.nameProper", "%s Cursed Bow");
        // Same middle-placed argument as the Seeking Bow's unstrung name.
        add("item.reveriefoundry.cursed_bow.unstrung", "Unstrung %s Cursed Bow");
        add("item.reveriefoundry.cursed_bow.desc", "Fires homing cursed arrows");

        add("item.reveriefoundry.cursed_bow_limb", "Cursed Bow Limb");
        add("item.reveriefoundry.cursed_bow_limb.nameProper", "%s Cursed Bow Limb");
        add("item.reveriefoundry.cursed_bow_limb.desc", "Main part used to craft Cursed Bow");

        add("item.reveriefoundry.cursed_bow_blueprint", "Cursed Bow Blueprint");
        add("item.reveriefoundry.cursed_bow_template", "Cursed Bow Template");

        add("item.reveriefoundry.blueprint.cursed_bow.desc", "Used to craft Cursed Bow");
        add("item.reveriefoundry.blueprint.cursed_bow_limb.desc", "Used to craft Cursed Bow Limb");

        add("part.reveriefoundry.cursed_bow_limb.prefix", "Cursed Bow Limb");

        // Incinerator
        add("item.reveriefoundry.incinerator", "Incinerator");
        add("item.reveriefoundry.incinerator.nameProper", "%s Incinerator");
        add("item.reveriefoundry.incinerator.desc", "Charge right-click to unleash flame strike");

        add("item.reveriefoundry.incinerator_blade", "Incinerator Blade");
        add("item.reveriefoundry.incinerator_blade.nameProper", "%s Incinerator Blade");
        add("item.reveriefoundry.incinerator_blade.desc", "Main part used to craft Incinerator");

        add("item.reveriefoundry.incinerator_blueprint", "Incinerator Blueprint");
        add("item.reveriefoundry.incinerator_template", "Incinerator Template");

        add("item.reveriefoundry.blueprint.incinerator.desc", "Used to craft Incinerator");
        add("item.reveriefoundry.blueprint.incinerator_blade.desc", "Used to craft Incinerator Blade");

        add("part.reveriefoundry.incinerator_blade.prefix", "Incinerator Blade");

        // Void Assault Shoulder Weapon
        add("item.reveriefoundry.void_assault_shoulder_weapon", "Void Assault Shoulder Weapon");
        add("item.reveriefoundry.void_assault_shoulder_weapon.nameProper", "%s Void Assault Shoulder Weapon");
        add("item.reveriefoundry.void_assault_shoulder_weapon.desc", "Charge to fire void missiles");

        add("item.reveriefoundry.void_assault_shoulder_weapon_head", "Shoulder Weapon Core");
        add("item.reveriefoundry.void_assault_shoulder_weapon_head.nameProper", "%s Shoulder Weapon Core");
        add("item.reveriefoundry.void_assault_shoulder_weapon_head.desc", "Main part used to craft Void Assault Shoulder Weapon");

        add("item.reveriefoundry.void_assault_shoulder_weapon_blueprint", "Void Assault Shoulder Weapon Blueprint");
        add("item.reveriefoundry.void_assault_shoulder_weapon_template", "Void Assault Shoulder Weapon Template");

        add("item.reveriefoundry.blueprint.void_assault_shoulder_weapon.desc", "Used to craft Void Assault Shoulder Weapon");
        add("item.reveriefoundry.blueprint.void_assault_shoulder_weapon_head.desc", "Used to craft Shoulder Weapon Core");

        add("part.reveriefoundry.void_assault_shoulder_weapon_head.prefix", "Shoulder Weapon Core");

        // Tidal Claws
        add("item.reveriefoundry.tidal_claws", "Tidal Claws");
        add("item.reveriefoundry.tidal_claws.nameProper", "%s Tidal Claws");
        add("item.reveriefoundry.tidal_claws.desc", "Right-click to fire hook");
        add("item.reveriefoundry.tidal_claws.desc2", "Launches tentacles on attack");

        add("item.reveriefoundry.tidal_claws_blade", "Tidal Claws Blade");
        add("item.reveriefoundry.tidal_claws_blade.nameProper", "%s Tidal Claws Blade");
        add("item.reveriefoundry.tidal_claws_blade.desc", "Main part used to craft Tidal Claws");

        add("item.reveriefoundry.tidal_claws_blueprint", "Tidal Claws Blueprint");
        add("item.reveriefoundry.blueprint.tidal_claws.desc", "Used to craft Tidal Claws");

        add("item.reveriefoundry.blueprint.tidal_claws_blade.desc", "Used to craft Tidal Claws Blade");
        add("item.reveriefoundry.tidal_claws_template", "Tidal Claws Template");

        add("part.reveriefoundry.tidal_claws_blade.prefix", "Tidal Claws Blade");

        // Summon Sword
        add("item.reveriefoundry.summon_sword", "Flying Sword");
        add("item.reveriefoundry.summon_sword.nameProper", "%s Flying Sword");
        add("item.reveriefoundry.summon_sword.desc", "Right-click to summon flying sword to fight for you, hold right-click to recall");

        add("item.reveriefoundry.summon_sword_blade", "Flying Sword Blade");
        add("item.reveriefoundry.summon_sword_blade.nameProper", "%s Flying Sword Blade");
        add("item.reveriefoundry.summon_sword_blade.desc", "Main part used to craft Flying Sword");

        add("item.reveriefoundry.summon_sword_blueprint", "Flying Sword Blueprint");
        add("item.reveriefoundry.summon_sword_template", "Flying Sword Template");

        add("item.reveriefoundry.blueprint.summon_sword.desc", "Used to craft Flying Sword");
        add("item.reveriefoundry.blueprint.summon_sword_blade.desc", "Used to craft Flying Sword Blade");

        add("part.reveriefoundry.summon_sword_blade.prefix", "Flying Sword Blade");

        add("tooltip.reveriefoundry.summon_sword.damage", "Summon Damage: %s");
        // 飞剑实体命名
        add("entity.reveriefoundry.rf_summon_sword", "Flying Sword");
        // Hex Staff
        add("item.reveriefoundry.hex_staff", "Hex Staff");
        add("item.reveriefoundry.hex_staff.nameProper", "%s Hex Staff");

        add("item.reveriefoundry.hex_staff_head", "Hex Staff Head");
        add("item.reveriefoundry.hex_staff_head.nameProper", "%s Hex Staff Head");
        add("item.reveriefoundry.hex_staff_head.desc", "Main part used to craft Hex Staff");

        add("item.reveriefoundry.hex_staff_blueprint", "Hex Staff Blueprint");
        add("item.reveriefoundry.hex_staff_template", "Hex Staff Template");

        add("item.reveriefoundry.blueprint.hex_staff.desc", "Used to craft Hex Staff");
        add("item.reveriefoundry.blueprint.hex_staff_head.desc", "Used to craft Hex Staff Head");

        add("part.reveriefoundry.hex_staff_head.prefix", "Hex Staff Head");

        // Unwinding Chaos Staff
        add("item.reveriefoundry.unwinding_chaos_staff", "Unwinding Chaos Staff");
        add("item.reveriefoundry.unwinding_chaos_staff.nameProper", "%s Unwinding Chaos Staff");

        add("item.reveriefoundry.unwinding_chaos_staff_head", "Unwinding Chaos Staff Head");
        add("item.reveriefoundry.unwinding_chaos_staff_head.nameProper", "%s Unwinding Chaos Staff Head");
        add("item.reveriefoundry.unwinding_chaos_staff_head.desc", "Main part used to craft Unwinding Chaos Staff");

        add("item.reveriefoundry.unwinding_chaos_staff_blueprint", "Unwinding Chaos Staff Blueprint");
        add("item.reveriefoundry.unwinding_chaos_staff_template", "Unwinding Chaos Staff Template");

        add("item.reveriefoundry.blueprint.unwinding_chaos_staff.desc", "Used to craft Unwinding Chaos Staff");
        add("item.reveriefoundry.blueprint.unwinding_chaos_staff_head.desc", "Used to craft Unwinding Chaos Staff Head");

        add("part.reveriefoundry.unwinding_chaos_staff_head.prefix", "Unwinding Chaos Staff Head");

        // Tyrving
        add("item.reveriefoundry.tyrving", "Tyrving");
        add("item.reveriefoundry.tyrving.nameProper", "%s Tyrving");

        add("item.reveriefoundry.tyrving_blade", "Tyrving Blade");
        add("item.reveriefoundry.tyrving_blade.nameProper", "%s Tyrving Blade");
        add("item.reveriefoundry.tyrving_blade.desc", "Main part used to craft Tyrving");

        add("item.reveriefoundry.tyrving_blueprint", "Tyrving Blueprint");
        add("item.reveriefoundry.tyrving_template", "Tyrving Template");

        add("item.reveriefoundry.blueprint.tyrving.desc", "Used to craft Tyrving");
        add("item.reveriefoundry.blueprint.tyrving_blade.desc", "Used to craft Tyrving Blade");

        add("part.reveriefoundry.tyrving_blade.prefix", "Tyrving Blade");

        // Weight of Worlds
        add("item.reveriefoundry.weight_of_worlds", "Weight of Worlds");
        add("item.reveriefoundry.weight_of_worlds.nameProper", "%s Weight of Worlds");

        add("item.reveriefoundry.weight_of_worlds_blade", "Weight of Worlds Blade");
        add("item.reveriefoundry.weight_of_worlds_blade.nameProper", "%s Weight of Worlds Blade");
        add("item.reveriefoundry.weight_of_worlds_blade.desc", "Main part used to craft Weight of Worlds");

        add("item.reveriefoundry.weight_of_worlds_blueprint", "Weight of Worlds Blueprint");
        add("item.reveriefoundry.weight_of_worlds_template", "Weight of Worlds Template");

        add("item.reveriefoundry.blueprint.weight_of_worlds.desc", "Used to craft Weight of Worlds");
        add("item.reveriefoundry.blueprint.weight_of_worlds_blade.desc", "Used to craft Weight of Worlds Blade");

        add("part.reveriefoundry.weight_of_worlds_blade.prefix", "Weight of Worlds Blade");

        // Cane
        add("item.reveriefoundry.cane", "Cane");
        add("item.reveriefoundry.cane.nameProper", "%s Cane");

        add("item.reveriefoundry.cane_head", "Cane Head");
        add("item.reveriefoundry.cane_head.nameProper", "%s Cane Head");
        add("item.reveriefoundry.cane_head.desc", "Main part used to craft Cane");

        add("item.reveriefoundry.cane_blueprint", "Cane Blueprint");
        add("item.reveriefoundry.cane_template", "Cane Template");

        add("item.reveriefoundry.blueprint.cane.desc", "Used to craft Cane");
        add("item.reveriefoundry.blueprint.cane_head.desc", "Used to craft Cane Head");

        add("part.reveriefoundry.cane_head.prefix", "Cane Head");

        // Jade Plugin
        add("config.jade.plugin_reveriefoundry.custom_tooltip", "Custom Tooltip");

        // ==================== 死亡消息 (Death Messages) ====================
        // Hyperius death message
        add("death.attack.hyperius", "%1$s was annihilated by ████████");
        add("death.attack.hyperius.player", "%1$s was annihilated by %2$s while trying to resist ████████");

        // Hyperius leak death message
        add("death.attack.hyperius_leak", "%1$s's ████████ leaked away completely");
        add("death.attack.hyperius_leak.player", "%1$s's ████████ was detonated by %2$s");

        // Shredder death message
        add("death.attack.shredder", "%1$s was shredded into a mist of blood");
        add("death.attack.shredder.player", "%1$s was shredded by %2$s");

        // Alcohol poisoning death message
        add("death.attack.alcohol_poisoning", "%1$s died from alcohol poisoning");
        add("death.attack.alcohol_poisoning.player", "%1$s lost their life due to excessive drinking");

        // Tiansha Star Blade death message
        add("death.attack.tiansha_release", "%1$s was shattered by the Tiansha Star Blade");
        add("death.attack.tiansha_release.player", "%1$s was shattered by %2$s's Tiansha Star Blade");

        // ==================== 生命恢复/消耗效果属性 (Life Regen Attributes) ====================
        // 生命恢复速度属性
        add("attribute.reveriefoundry.life_regen_amount", "Life Regen Amount");
        add("attribute.reveriefoundry.life_regen_amount.description", "Amount of health restored or deducted each time");
        add("attribute.reveriefoundry.life_regen_interval", "Life Regen Interval");
        // The interval is in ticks, so at 20 ticks per second a value of 40 means one regeneration
        // every 2 seconds.
        add("attribute.reveriefoundry.life_regen_interval.description", "Interval between regenerations in ticks (positive for healing)");

        // ==================== 引力锚点效果 (Gravity Anchor Effect) ====================
        // 引力锚点效果
        add("effect.reveriefoundry.gravity_anchor", "Gravity Anchor");
        add("effect.reveriefoundry.gravity_anchor.description", "Marks the target as a gravity anchor, attracting projectiles towards it.");

        // ==================== 血肉碾碎机效果 (Crystal Proliferation Effect) ====================
        // 血肉碾碎机效果
        add("effect.reveriefoundry.strange_crystal", "Crystal Proliferation");
        add("effect.reveriefoundry.strange_crystal.description", "Chance to generate strange crystals on kill");

        add("effect.reveriefoundry.family_sacrifice", "Family Sacrifice");
        add("effect.reveriefoundry.family_sacrifice.description", "This is family, a little altruistic sacrifice means nothing");

        // 巨剑格挡效果本地化
        add("effect.reveriefoundry.greatsword_block_buff", "Moment of Awe");
        // This value contains a bare percent sign, which stays as written only when the text is
        // used without argument substitution.
        add("effect.reveriefoundry.greatsword_block_buff.description", "Your next attack deals 50% more damage");

        add("effect.reveriefoundry.remnant_possession", "Remnant's Wrath");
        add("effect.reveriefoundry.remnant_possession.description", "Your attacks have a chance to call down steles upon your enemies");

        add("effect.reveriefoundry.wisp_guardian", "Wisp Guardian");
        add("effect.reveriefoundry.wisp_guardian.description", "Summons wisps to protect you");

        // ==================== 按键绑定 (Key Mappings) ====================
        add("key.category.reveriefoundry", "Reverie Foundry");
        add("key.reveriefoundry.open_soul_ui", "Open Socket UI");
        // The trailing space here and the leading space in the suffix are the separators. The key
        // name goes between the two parts: "Hold " + key + " to view socket effects".
        add("tooltip.reveriefoundry.hold_alt_prefix", "Hold ");
        add("tooltip.reveriefoundry.hold_alt_suffix", " to view socket effects");

        // ==================== 工具强化 (Forge System) ====================
        add("msg.reveriefoundry.forge_level_up", " §e%s Forge Level increased to §6%s!");
        // The trailing §7 switches to gray, so text that comes after this in the same line
        // continues in gray.
        add("tooltip.reveriefoundry.forge_level", "§6Forge %s §7");
        add("tooltip.reveriefoundry.forge_details", "§7§lForge Bonuses:");
        // The leading §7 is overridden straight away by §6, so only the level text is gold. The
        // closing §7 returns what follows to gray.
        add("tooltip.reveriefoundry.forge_level_title", "§7§6%s Forge§7");
        add("tooltip.reveriefoundry.forge_total", "§7§lTotal Bonuses:");
        add("tooltip.reveriefoundry.forge_attack_damage", "Attack Damage");
        add("tooltip.reveriefoundry.forge_attack_speed", "Attack Speed");
        add("tooltip.reveriefoundry.forge_magic_damage", "Magic Damage");
        add("tooltip.reveriefoundry.forge_armor", "Armor");
        add("tooltip.reveriefoundry.forge_armor_toughness", "Armor Toughness");
        add("tooltip.reveriefoundry.forge_magic_armor", "Magic Armor");
        add("tooltip.reveriefoundry.forge_harvest_speed", "Harvest Speed");
        add("tooltip.reveriefoundry.forge_ranged_damage", "Ranged Damage");
        add("tooltip.reveriefoundry.forge_draw_speed", "Draw Speed");
        add("tooltip.reveriefoundry.forge_durability", "Durability");
        add("tooltip.reveriefoundry.forge_armor_durability", "Armor Durability");
        add("tooltip.reveriefoundry.forge_spell_power", "Spell Power");
        add("tooltip.reveriefoundry.forge_max_mana", "Max Mana");
        add("tooltip.reveriefoundry.forge_mana_regen", "Mana Regen");
        add("tooltip.reveriefoundry.forge_spell_resist", "Spell Resist");
        add("tooltip.reveriefoundry.forge_healing_multiplier", "Healing Multiplier");
        // Only "Shift" is yellow (§e). §7 returns the text on either side to gray.
        add("tooltip.reveriefoundry.forge_hold_shift_for_details", "§7Hold §eShift§7 to show forge details");

        // ==================== 属性翻译 ====================
        add("property.silentgear.forge_positive_chance", "Forge Probability Modifier");
        add("property.silentgear.forge_power", "Forge Strength Modifier");
        add("tooltip.reveriefoundry.forge_attack_reach", "Attack Reach");
        add("tooltip.reveriefoundry.forge_block_reach", "Block Reach");
        add("tooltip.reveriefoundry.forge_knockback_resistance", "Knockback Resistance");
        add("tooltip.reveriefoundry.forge_projectile_speed", "Projectile Speed");
        add("tooltip.reveriefoundry.forge_projectile_accuracy", "Projectile Accuracy");
        add("tooltip.reveriefoundry.forge_repair_efficiency", "Repair Efficiency");
        add("tooltip.reveriefoundry.forge_enchantment_value", "Enchantment Value");

        // Prospector Tweak
        add("message.reveriefoundry.prospector.found", "§a[Prospector] Found %s ores");
    }
}
