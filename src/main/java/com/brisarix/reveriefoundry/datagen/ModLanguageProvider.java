/*
 * Builds the mod's language files at data-generation time by feeding key/value pairs into
 * NeoForge's LanguageProvider, which collects them and writes one JSON file per provider instance.
 * The constructor fixes the locale, and when the data generator runs the provider the base class
 * calls addTranslations, which picks addEnglish or addChinese by comparing that locale with the
 * two constants; any other locale adds nothing. Each helper is a flat run of add calls that share
 * no state beyond the base class's key map, so a key may appear only once per locale. The two
 * helpers use largely parallel keys, so one lookup resolves in either language.
 */
package com.brisarix.reveriefoundry.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;

/**
 * Generates the language entries for the supported locales (English and Simplified Chinese).
 */
public class ModLanguageProvider extends LanguageProvider {
    /**
     * Locale code for English. It serves as the case label in addTranslations and, through the
     * base class, as the lang file's base name (en_us.json). It is a compile-time constant, which
     * Java requires for a String switch label. A caller must pass exactly this lowercase text for
     * the English entries to be produced.
     */
    public static final String EN_US = "en_us";
    /**
     * Locale code for Simplified Chinese, used the same way as EN_US: it is matched in the switch
     * and names the output file zh_cn.json. Case matters, because String switches compare with
     * equals, so "zh_CN" would fall through to the default branch and produce nothing.
     */
    public static final String ZH_CN = "zh_cn";
    /**
     * Copy of the locale passed to the constructor. addTranslations reads it to decide which block
     * of entries to add. It is final, so one instance always generates exactly one language.
     */
    private final String locale;

    /**
     * One instance yields one language file. To get both files, one provider must be constructed
     * with EN_US and another with ZH_CN; a single instance never writes both.
     */
    public ModLanguageProvider(PackOutput output, String locale) {
        super(output, "reveriefoundry", locale);
        this.locale = locale;
    }

    /**
     * Invoked by the base class while the provider runs, before the collected map is serialized.
     * Everything written to the file must therefore be added during this call.
     */
    @Override
    protected void addTranslations() {
        // A String switch hashes the value and then checks it with equals, so matching is exact
        // and case-sensitive. A null locale would throw a NullPointerException at this point
        // rather than reaching the default branch.
        switch (locale) {
            case EN_US:
                addEnglish();
                // The break prevents fall-through into the Chinese case. Without it an English run
                // would also add the Chinese values. The first key those calls repeat would then
                // be rejected by the base add as a duplicate, and generation would fail.
                break;
            case ZH_CN:
                addChinese();
                // Same reason as the English branch; here the break only ends the switch, because
                // default adds nothing.
                break;
            // An unrecognized locale adds no entries, so that provider contributes no
            // translations. Adding a third language requires a new constant, a new case and a
            // matching helper.
            default:
                break;
        }
    }

    /**
     * Adds every English string through the base class's add(key, value), which stores the pair
     * and throws IllegalStateException if the key was already added. Keys must therefore stay
     * unique within this method. The base class keeps the pairs in a key-sorted map, so the
     * grouping and order of calls here do not change the order of the generated JSON.
     */
    private void addEnglish() {
        // Damage type tooltips
        add("tooltip.reveriefoundry.damage_type.slash", "Slash");
        // The three damage-type labels share one key prefix and differ only in the last segment.
        // Code that builds the key from a damage-type name needs those names to be exactly slash,
        // pierce and strike.
        add("tooltip.reveriefoundry.damage_type.pierce", "Pierce");
        add("tooltip.reveriefoundry.damage_type.strike", "Strike");

        // Item - Gale Spinner
        add("item.reveriefoundry.gale_spinner", "Gale Spinner");
        // The ".nameProper" variant holds one %s placeholder in front of the gear name. Whatever
        // formats this key supplies the text for that slot. A key looked up without an argument
        // would show the placeholder unfilled.
        add("item.reveriefoundry.gale_spinner.nameProper", "%s Gale Spinner");
        // The desc and desc2 keys are separate entries, so a tooltip shows them as two independent
        // lines. A third line would need its own key here and a matching lookup in the code that
        // builds the tooltip.
        add("item.reveriefoundry.gale_spinner.desc", "Hold right-click to spin, striking all enemies around you");
        add("item.reveriefoundry.gale_spinner.desc2", "Attack interval scales with attack speed, radius scales with reach");

        // The part item gets its own plain name, a nameProper variant and a description, mirroring
        // the finished gear's key set but under the "_blade" suffix.
        add("item.reveriefoundry.gale_spinner_blade", "Gale Spinner Blade");
        add("item.reveriefoundry.gale_spinner_blade.nameProper", "%s Gale Spinner Blade");
        add("item.reveriefoundry.gale_spinner_blade.desc", "Main part used to craft Gale Spinner");

        // Blueprint and template items follow the "<gear>_blueprint" and "<gear>_template" naming.
        // The explanatory text for them lives under a different key shape, the
        // "blueprint.<target>.desc" entries a few lines below.
        add("item.reveriefoundry.gale_spinner_blueprint", "Gale Spinner Blueprint");
        add("item.reveriefoundry.gale_spinner_template", "Gale Spinner Template");

        // Blueprint descriptions use "item.reveriefoundry.blueprint.<target>.desc", which is keyed
        // by the thing being crafted rather than by the blueprint item's own id. One pattern
        // therefore covers both the gear and its part.
        add("item.reveriefoundry.blueprint.gale_spinner.desc", "Used to craft Gale Spinner");
        add("item.reveriefoundry.blueprint.gale_spinner_blade.desc", "Used to craft Gale Spinner Blade");

        // The part prefix is a shorter label than the part item's full name, and gearType names
        // the tool category. These are three separate keys that may hold different text for the
        // same gear.
        add("part.reveriefoundry.gale_spinner_blade.prefix", "Gale Spinner");
        add("gearType.reveriefoundry.gale_spinner", "Gale Spinner");

        // Effect - Butterfly Funeral
        add("effect.reveriefoundry.butterfly_funeral", "Butterfly Funeral");
        // Effect descriptions use the effect's translation key plus ".description". The name and
        // the description are read independently.
        add("effect.reveriefoundry.butterfly_funeral.description", "Souls of the departed swirl around you, gnawing at your sanity.");
        // Death messages follow the vanilla "death.attack.<id>" scheme. %1$s is the positional
        // form of the first argument, the victim's name. Vanilla switches to the ".player" variant
        // when the damage has an attacker.
        add("death.attack.sanity", "%1$s was consumed by the Butterfly Funeral");
        // In the ".player" variant %2$s is the second argument, the attacker's name. Positional
        // specifiers let a translation reorder the two names without changing the code that
        // supplies them.
        add("death.attack.sanity.player", "%1$s was consumed by %2$s's Butterfly Funeral");
        add("sound.reveriefoundry.butterfly_funeral_hurt", "Butterfly Funeral");

        // Material Catalog
        add("item.reveriefoundry.catalog", "Silent Gear Catalog");
        add("screen.reveriefoundry.catalog", "Silent Gear Catalog");
        add("gui.reveriefoundry.search", "Search");
        // Placeholder text for the search field. It is shown only while the field is empty, so it
        // has no format arguments.
        add("gui.reveriefoundry.search_hint", "Search materials or traits...");
        add("sort.reveriefoundry.sort_mode", "Sort Mode");
        // The three sort modes share the "sort.reveriefoundry.mode." prefix. Code that appends a
        // mode name must produce exactly effective, flat or multiplier to find these entries.
        add("sort.reveriefoundry.mode.effective", "Effective");
        add("sort.reveriefoundry.mode.flat", "Flat");
        add("sort.reveriefoundry.mode.multiplier", "Multiplier");
        // Filter labels sit under the "filter." prefix, separate from the sort keys above, even
        // though they describe the same flat and multiplier distinction.
        add("filter.reveriefoundry.has_flat", "Flat Only");
        add("filter.reveriefoundry.has_multiplier", "Multiplier Only");
        add("filter.reveriefoundry.has_both", "Flat + Multiplier");
        add("button.reveriefoundry.materials", "Materials");
        add("button.reveriefoundry.traits", "Traits");
        add("button.reveriefoundry.filter", "Filter");
        add("button.reveriefoundry.part", "Part");
        add("button.reveriefoundry.sort", "Sort");
        // The ascending and descending arrows are stored as translations, so the sort toggle can
        // be relabelled per locale; the Chinese block keeps the same glyphs.
        add("button.reveriefoundry.sort_asc", "↑");
        add("button.reveriefoundry.sort_desc", "↓");
        add("catalog.reveriefoundry.nav", "Navigation");
        add("catalog.reveriefoundry.loading", "Loading data...");
        add("catalog.reveriefoundry.no_entries", "No matching entries");
        add("catalog.reveriefoundry.no_materials_with_filter", "No materials have the selected attributes");
        // A single %s receives the count. The text is the same for one entry or many, since these
        // entries carry no plural forms.
        add("catalog.reveriefoundry.entry_count", "%s entries");
        // Both this value and the next begin with " | " so they read correctly only when appended
        // after another string. For example, "12 entries" followed by this key with 3 gives "12
        // entries | Filter:3".
        add("catalog.reveriefoundry.filter_count", " | Filter:%s");
        add("catalog.reveriefoundry.part_count", " | Part:%s");
        // Two %s slots, filled in argument order. Both locales use this exact layout, so the order
        // of the arguments fixes which value appears first.
        add("catalog.reveriefoundry.sort_label", " | %s %s");
        add("catalog.reveriefoundry.id", "ID");
        add("catalog.reveriefoundry.level", "Level");
        // The trailing colon is part of the translation, so the code printing the count appends
        // only the number.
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
        // Two wordings of the same hint exist under different keys; a caller picks one by key, and
        // the two are never merged.
        add("detail.reveriefoundry.click_trait", "(Click trait to view materials with this trait)");
        add("detail.reveriefoundry.click_to_view_materials", "Click to view materials with this trait");
        // The backslash-escaped quotes become literal double quotes in the Java string. The JSON
        // writer escapes them again, so the quotes reach the screen around the %s value.
        add("trait.reveriefoundry.materials_with", "Materials with \"%s\"");
        add("trait.reveriefoundry.material_count", "%s materials");
        add("trait.reveriefoundry.no_materials", "No materials have this trait");

        // Damage numbers config
        add("reveriefoundry.configuration.damage_numbers", "Damage Number Settings");
        // Keys shaped "reveriefoundry.configuration.<name>" with a ".tooltip" companion follow the
        // naming NeoForge's built-in configuration screen looks up for each config entry. The
        // <name> part must match the config entry's name exactly for the label to appear.
        add("reveriefoundry.configuration.enabled", "Enable Damage Numbers");
        add("reveriefoundry.configuration.enabled.tooltip", "Enable or disable damage number particles");
        // Label and tooltip are separate entries. A missing tooltip key would leave only the
        // label, while a missing label shows the raw key.
        add("reveriefoundry.configuration.shadow", "Text Shadow");
        add("reveriefoundry.configuration.shadow.tooltip", "Enable text shadow for damage numbers");

        // KeepInventory config
        add("reveriefoundry.configuration.keepinventory", "KeepInventory Settings");
        add("reveriefoundry.configuration.keepinventory.enabled", "Enable KeepInventory");
        add("reveriefoundry.configuration.keepinventory.enabled.tooltip", "Enable KeepInventory mod functionality");
        // These setting keys switch to camelCase after the prefix, while the section keys use
        // snake_case. Lookup is a plain string match, so each spelling has to be reproduced
        // exactly where the key is built.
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
        // The example list sits inside single quotes as literal text. Nothing here parses or
        // checks it; it only appears in the tooltip.
        add("reveriefoundry.configuration.keptSlots.tooltip", "Comma-separated list of slot IDs to keep. Example: '0,1,2,3,4,5,6,7,8,36,37,38,39,40'");
        add("reveriefoundry.configuration.keptItems", "Kept Items");
        add("reveriefoundry.configuration.keptItems.tooltip", "Comma-separated list of item IDs to keep. Example: 'minecraft:torch,minecraft:arrow'");
        add("reveriefoundry.configuration.experienceModifier", "Experience Modifier");
        // The "0.0 = lose all, 1.0 = keep all" range is descriptive text. This provider neither
        // enforces it nor computes anything from it.
        add("reveriefoundry.configuration.experienceModifier.tooltip", "Modifier multiplied by previous experience amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.hungerModifier", "Hunger Modifier");
        add("reveriefoundry.configuration.hungerModifier.tooltip", "Modifier multiplied by previous hunger amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.hungerMinLimit", "Hunger Minimum Limit");
        // Tooltips can run to a full sentence; their wrapping is left to whatever renders them,
        // since no line breaks are embedded.
        add("reveriefoundry.configuration.hungerMinLimit.tooltip", "Minimum hunger value after death to prevent spawning with empty hunger bar");
        add("reveriefoundry.configuration.saturationModifier", "Saturation Modifier");
        add("reveriefoundry.configuration.saturationModifier.tooltip", "Modifier multiplied by previous saturation amount (0.0 = lose all, 1.0 = keep all)");
        add("reveriefoundry.configuration.durabilityModifier", "Durability Modifier");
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
        add("reveriefoundry.configuration.glowDuration.tooltip", "Duration of the glow effect in seconds when using the item");
        add("reveriefoundry.configuration.glowCooldown", "Glow Cooldown");
        add("reveriefoundry.configuration.glowCooldown.tooltip", "Cooldown time in seconds before the item can be used again");
        add("reveriefoundry.configuration.searchFrequency", "Search Frequency");
        // The tick-to-second ratio in this text is a fixed sentence, not a value computed from
        // configuration.
        add("reveriefoundry.configuration.searchFrequency.tooltip", "How often (in ticks) the item searches for nearby loot containers. 20 ticks = 1 second");
        add("reveriefoundry.configuration.searchCacheDuration", "Search Cache Duration");
        add("reveriefoundry.configuration.searchCacheDuration.tooltip", "How long (in ticks) to cache search results to improve performance");
        add("reveriefoundry.configuration.enableGlow", "Enable Glow");
        add("reveriefoundry.configuration.enableGlow.tooltip", "Enable glow effect when using the Loot Finder");
        add("reveriefoundry.configuration.requireItemInHand", "Require Item In Hand");
        add("reveriefoundry.configuration.requireItemInHand.tooltip", "Require the Loot Finder to be in hand for glow effect to work");

        // Gateway config
        add("reveriefoundry.configuration.gateway", "Gateway Spawning Configuration");
        add("reveriefoundry.configuration.gateway.enabled", "Enable Gateway Spawning");
        // Gateway config keys add a second segment, "gateway.", after "configuration.", so these
        // entries only resolve if the config names are nested the same way.
        add("reveriefoundry.configuration.gateway.enabled.tooltip", "Enable automatic gateway spawning in the End dimension");
        add("reveriefoundry.configuration.gateway.debug", "Debug Mode");
        add("reveriefoundry.configuration.gateway.debug.tooltip", "Enable debug logging for gateway spawning");
        add("reveriefoundry.configuration.gateway.spawnRate", "Spawn Rate");
        // The "(1-100)" range is descriptive only; nothing in this provider validates the
        // configured value against it.
        add("reveriefoundry.configuration.gateway.spawnRate.tooltip", "Chance of gateway spawning each in-game day (1-100)");
        add("reveriefoundry.configuration.gateway.minDistance", "Minimum Distance");
        add("reveriefoundry.configuration.gateway.minDistance.tooltip", "Minimum spawn distance from the nearest player (blocks)");
        add("reveriefoundry.configuration.gateway.maxDistance", "Maximum Distance");
        add("reveriefoundry.configuration.gateway.maxDistance.tooltip", "Maximum spawn distance from the nearest player (blocks)");
        add("reveriefoundry.configuration.gateway.gateways", "Gateway List");
        add("reveriefoundry.configuration.gateway.gateways.tooltip", "List of gateway IDs that can spawn in the End");

        // Anti stack death config
        add("reveriefoundry.configuration.anti_stack_death", "Anti Stack Death Settings");
        add("reveriefoundry.configuration.anti_stack_death.entities", "Anti Stack Death Entities");
        // The quoted format string is shown literally to the user and is not parsed here.
        add("reveriefoundry.configuration.anti_stack_death.entities.tooltip", "Configure entities that will reset when a player dies too many times to them. Format: 'entity_registry_name;max_death_count'");

        // Cloud Rider Charm
        add("item.reveriefoundry.flight_charm", "Cloud Rider Charm");
        // The § sequences are Minecraft formatting codes embedded in the text. §e turns the rest
        // of the line yellow, §c below turns it red and §a green. They apply when the message is
        // rendered, not when it is stored.
        add("message.reveriefoundry.flight_charm_returned", "§e↩ Flight charm returned (flight blocked)");
        add("message.reveriefoundry.flight_stuck", "§c⚠ Flight blocked, charm returned");
        add("message.reveriefoundry.flight_descending", "§e⬇ Descending...");
        add("message.reveriefoundry.flight_cruising", "§a✈ Cruising...");
        // Three %s slots take the arrival coordinates in argument order. The § code at the start
        // colours the whole message, including the substituted numbers.
        add("message.reveriefoundry.flight_arrived", "§a✓ Arrived at (%s, %s, %s)!");
        // A single %s carries the required level count. This key has no formatting code, so it
        // renders in the default chat colour.
        add("message.reveriefoundry.xp_insufficient", "Not enough experience! Need %s levels");

        // Item - Erosion Scepter
        add("item.reveriefoundry.erosion_scepter", "Erosion Scepter");
        // The Erosion Scepter repeats the gear layout: gear name, nameProper, a "_head" part with
        // its own name and description, blueprint, template and the two blueprint descriptions.
        add("item.reveriefoundry.erosion_scepter.nameProper", "%s Erosion Scepter");

        add("item.reveriefoundry.erosion_scepter_head", "Erosion Scepter Head");
        add("item.reveriefoundry.erosion_scepter_head.nameProper", "%s Erosion Scepter Head");
        add("item.reveriefoundry.erosion_scepter_head.desc", "Main part used to craft Erosion Scepter");

        add("item.reveriefoundry.erosion_scepter_blueprint", "Erosion Scepter Blueprint");
        add("item.reveriefoundry.erosion_scepter_template", "Erosion Scepter Template");

        add("item.reveriefoundry.blueprint.erosion_scepter.desc", "Used to craft Erosion Scepter");
        add("item.reveriefoundry.blueprint.erosion_scepter_head.desc", "Used to craft Erosion Scepter Head");

        // This part prefix is shorter than both the part's name and the gear name, so it is the
        // text where the part is labelled by prefix.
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
        // The single %s receives the range value; the unit word follows it in the template, so the
        // caller passes only the number.
        add("tooltip.reveriefoundry.range_info", "Range: %s blocks");

        // Mode names
        add("mode.reveriefoundry.small_tunnel", "Small Tunnel");
        add("mode.reveriefoundry.large_tunnel", "Large Tunnel");
        add("mode.reveriefoundry.mining_tunnel", "Mining Tunnel");
        add("mode.reveriefoundry.escape_tunnel", "Escape Tunnel");

        // Mode descriptions
        add("tooltip.reveriefoundry.mode.small_tunnel.desc", "1×1 straight tunnel");
        add("tooltip.reveriefoundry.mode.large_tunnel.desc", "3×3 large tunnel");
        add("tooltip.reveriefoundry.mode.mining_tunnel.desc", "Staircase down mining");
        add("tooltip.reveriefoundry.mode.escape_tunnel.desc", "Staircase up escape");

        // Item - 重复符文物品相关
        add("message.reveriefoundry.duplicate_rune", "You already have the same rune equipped!");
        add("message.reveriefoundry.duplicate_unique_item", "You already have the same item equipped!");

        // 唯一特质
        add("attribute.reveriefoundry.arcane_scythe_conversion", "Scythe Blade Conversion");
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

        // Unlike the Gale Spinner and Erosion Scepter entries, this part prefix repeats the full
        // part name instead of a shortened word.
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
        add("reveriefoundry.soulfading.list.header", "Players in Soul Fading system (%s):");
        // Four %s slots are filled strictly in argument order, and the separators between them are
        // part of the template. Swapping two arguments at the call site would silently swap the
        // shown fields.
        add("reveriefoundry.soulfading.list.entry", " - %s (%s) - %s - Deaths: %s");
        // The status words are plain entries, so another template can show one by looking it up
        // and passing the result as an argument.
        add("reveriefoundry.soulfading.status.enabled", "Enabled");
        add("reveriefoundry.soulfading.status.disabled", "Disabled");

        // ==================== MomLove 光环系统 ====================
        add("reveriefoundry.momlove.add.success", "Added %s to MomLove protection");
        // Failure outcomes get their own keys, such as ".fail.duplicate" and ".fail.not_found",
        // alongside the ".success" keys. Each outcome of a command picks a distinct message.
        add("reveriefoundry.momlove.add.fail.duplicate", "%s is already protected");
        add("reveriefoundry.momlove.remove.success", "Removed %s from MomLove protection");
        add("reveriefoundry.momlove.remove.fail.not_found", "%s is not protected");
        add("reveriefoundry.momlove.list.empty", "No players are currently protected");
        add("reveriefoundry.momlove.list.header", "Protected players (%s):");
        // The leading " - " makes each list entry read as an indented bullet under the header key
        // above.
        add("reveriefoundry.momlove.list.entry", " - %s (%s)");

        // Item - Soul Hunter Helmet
        add("item.reveriefoundry.soul_hunter_helmet", "Soul Hunter Helmet");
        add("item.reveriefoundry.soul_hunter_helmet.nameProper", "%s Soul Hunter Helmet");

        // The part item and the finished helmet carry identical display text, so the two can be
        // told apart only by key, not by name.
        add("item.reveriefoundry.soul_hunter_helmet_plate", "Soul Hunter Helmet");
        add("item.reveriefoundry.soul_hunter_helmet_plate.nameProper", "%s Soul Hunter Helmet");

        add("item.reveriefoundry.soul_hunter_helmet_blueprint", "Soul Hunter Helmet Blueprint");
        add("item.reveriefoundry.soul_hunter_helmet_template", "Soul Hunter Helmet Template");

        add("item.reveriefoundry.blueprint.soul_hunter_helmet.desc", "Used to craft Soul Hunter Helmet");
        // Both blueprint descriptions for this set resolve to the same sentence, even though one
        // targets the gear and the other the part.
        add("item.reveriefoundry.blueprint.soul_hunter_helmet_plate.desc", "Used to craft Soul Hunter Helmet");

        // All four Soul Hunter parts share one prefix text, while each piece keeps a distinct
        // gearType entry later on.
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

        // In this English set the part's name ends in "Plate", so part and gear are
        // distinguishable by name, unlike the Soul Hunter set above.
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
        // The "3x3x3" size is plain display text; the key has no placeholder for the radius, so it
        // stays fixed even if the behaviour changes.
        add("tooltip.reveriefoundry.super_bone_meal.description", "Fertilizes crops in a 3x3x3 area");

        // Item - Pump-Charge Shotgun
        add("item.reveriefoundry.pump_charge_shotgun", "Pump-Charge Shotgun");
        add("item.reveriefoundry.pump_charge_shotgun.nameProper", "%s Pump-Charge Shotgun");
        // Like other desc/desc2 pairs, these two usage hints are separate entries and render as
        // separate lines.
        add("item.reveriefoundry.pump_charge_shotgun.desc", "Pump to charge, release to fire");
        add("item.reveriefoundry.pump_charge_shotgun.desc2", "Sneak + right-click to pump");
        // Only the first number is substituted through %s; the "/ 4" is literal template text and
        // does not follow any runtime maximum.
        add("item.reveriefoundry.pump_charge_shotgun.pumps", "Pumps: %s / 4");

        add("item.reveriefoundry.pump_charge_shotgun_blueprint", "Pump-Charge Shotgun Blueprint");
        // The shotgun has both "pump_charge_shotgun_blueprint.desc" and
        // "blueprint.pump_charge_shotgun.desc". They are different keys, so adding both does not
        // trip the base class's duplicate check.
        add("item.reveriefoundry.pump_charge_shotgun_blueprint.desc", "Used to craft Pump-Charge Shotgun");

        // The shotgun's part is called a barrel and has no template or part-description keys here,
        // which differs from the gear blocks above.
        add("item.reveriefoundry.pump_charge_shotgun_barrel", "Shotgun Barrel");
        add("item.reveriefoundry.pump_charge_shotgun_barrel.nameProper", "%s Shotgun Barrel");

        add("item.reveriefoundry.blueprint.pump_charge_shotgun.desc", "Used to craft Pump-Charge Shotgun");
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
        // In a Minecraft translation template "%%" renders as a single literal percent sign, so
        // this shows "30%". The § code at the start colours the whole warning red.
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
        // The two leading spaces indent the line under the title when these keys render as
        // consecutive tooltip lines.
        add("tooltip.reveriefoundry.supercharged.damage", "  ×5 Attack Damage");
        add("tooltip.reveriefoundry.supercharged.durability", "  Consumes 25% Durability");
        // The remaining time arrives as an already formatted argument; the template adds only the
        // label.
        add("tooltip.reveriefoundry.supercharged.time", "Time Remaining: %s");

        // JEI Category
        add("jei.reveriefoundry.gateway_loot", "Gateway Loot");
        // The %s leads the sentence here, so the count is placed before the word "Drops".
        add("jei.reveriefoundry.gateway.loot_total", "%s Drops");
        add("jei.reveriefoundry.gateway.source", "Source");

        // Tooltip - Starcharge
        add("tooltip.reveriefoundry.starcharged", "✦ Starlight Charge");

        // Gateway Command Messages
        add("reveriefoundry.gateway.status.title", "= Gateway Status =");
        // Label keys ending in ": " hold no placeholder. The caller is expected to append the
        // value as a separate component after the label.
        add("reveriefoundry.gateway.status.runtime", "Runtime: ");
        add("reveriefoundry.gateway.status.runtime.enabled", "Enabled");
        add("reveriefoundry.gateway.status.runtime.disabled", "Disabled");
        add("reveriefoundry.gateway.status.config", "Config: ");
        add("reveriefoundry.gateway.status.spawn_rate", "Spawn Rate: ");
        add("reveriefoundry.gateway.status.min_distance", "Min Distance: ");
        add("reveriefoundry.gateway.status.max_distance", "Max Distance: ");
        add("reveriefoundry.gateway.status.current", "Current Status: ");
        // Four %s slots: three coordinates and then the remaining tick count, filled in argument
        // order.
        add("reveriefoundry.gateway.status.pending", "Pending at [%s, %s, %s], %s ticks remaining");
        add("reveriefoundry.gateway.status.no_pending", "No pending spawn");
        // A § code mid-string colours only the text after it, so just the final word turns green
        // here and red in the next entry.
        add("reveriefoundry.gateway.enable.success", "Gateway spawning §aenabled");
        add("reveriefoundry.gateway.enable.fail", "Gateway spawning §cdisabled");
        add("reveriefoundry.gateway.force.success", "§aForcing gateway spawn... Check your surroundings!");
        add("reveriefoundry.gateway.force.fail.end_not_loaded", "§cEnd dimension not loaded");
        add("reveriefoundry.gateway.force.fail.disabled", "§cGateway spawning is currently disabled");
        // The colour switches mid-message. §a makes the opening text and bracket green, §f turns
        // the two coordinates white, and the second §a restores green for the closing bracket and
        // the rest.
        add("reveriefoundry.gateway.forceat.success", "§aGateway scheduled at [§f%s, %s§a] in 10 seconds!");
        // Order matters in "§5§l". A colour code resets bold and other styles, so bold is applied
        // after the dark-purple colour; placing §l first would be cancelled by §5.
        add("reveriefoundry.gateway.announce.today", "§5§l✦ A Gateway will appear today! ✦");
        // Three %s slots take the countdown and the two horizontal coordinates, in that argument
        // order.
        add("reveriefoundry.gateway.announce.countdown", "§d⚔ Gateway spawning in %s seconds at [%s, %s]! ⚔");
        add("reveriefoundry.gateway.announce.countdown_update", "§d⏳ Gateway in %s seconds at [%s, %s]");
        // The %s receives the gateway's name; the bold purple from the leading codes applies to
        // that substituted name as well.
        add("reveriefoundry.gateway.announce.manifest", "§5§l✦ %s has manifested! ✦");
        add("reveriefoundry.gateway.announce.approaching", "A %s is approaching!");
        add("reveriefoundry.gateway.announce.mysterious", "A mysterious gateway is approaching!");
        // Waypoint names use one %s, while the ".mysterious" fallback has no placeholder for when
        // no name is available.
        add("reveriefoundry.gateway.waypoint.name", "Gateway: %s");
        add("reveriefoundry.gateway.waypoint.mysterious", "Mysterious Gateway");
        // The error messages carry no formatting codes, so they take the default colour of
        // whatever displays them.
        add("reveriefoundry.gateway.error.missing_data", "Cannot spawn gateway: missing data");
        add("reveriefoundry.gateway.error.no_players", "No players in End, cannot spawn gateway");
        // The three error keys ending in %s expect one argument each, such as an id or error text;
        // the others take none.
        add("reveriefoundry.gateway.error.unknown_gateway", "Unknown gateway: %s");
        add("reveriefoundry.gateway.error.create_failed", "Failed to create gateway entity: %s");
        add("reveriefoundry.gateway.error.no_position", "Could not find valid spawn position for gateway");
        add("reveriefoundry.gateway.error.spawn_failed", "Failed to spawn gateway: %s");

        // Loot Locator Item
        add("item.reveriefoundry.loot_locator", "Loot Locator");
        // The item's description is a separate key from its name, following the ".desc" suffix
        // used by the gear items.
        add("item.reveriefoundry.loot_locator.desc", "Points to the nearest unopened loot container");

        // Traits property
        add("property.reveriefoundry.traits.prefix", "Traits");
        add("property.reveriefoundry.traits.suffix", " total");
        add("property.reveriefoundry.traits.shift_hint", "[Shift]");

        // ==================== Options Page - Leaf Culling ====================
        add("reveriefoundry.options.leaf_culling.page", "Reverie Foundry");
        add("reveriefoundry.options.leaf_culling.name", "Leaf Culling");
        // The "\n" sequences put real newline characters into the string, splitting the tooltip
        // into a summary line followed by one line per option.
        add("reveriefoundry.options.leaf_culling.tooltip", "Controls how aggressively leaf blocks are culled to improve performance.\n- None: No additional culling\n- Hollow: Culls leaves facing other leaves (2-layer check)\n- Solid: Only renders leaves on the surface of leaf clusters\n- Solid (Aggressive): Same as Solid but ignores vertical faces");
        // The four option labels share the "reveriefoundry.options.leaf_culling." prefix, so the
        // option's internal names must be exactly none, hollow, solid and solid_aggressive.
        add("reveriefoundry.options.leaf_culling.none", "None");
        add("reveriefoundry.options.leaf_culling.hollow", "Hollow");
        add("reveriefoundry.options.leaf_culling.solid", "Solid");
        add("reveriefoundry.options.leaf_culling.solid_aggressive", "Solid (Aggressive)");

        // ==================== Material Catalog Search Extensions ====================
        add("gui.reveriefoundry.search_box.hint", "Search by name...");
        add("gui.reveriefoundry.search.result_count", "Found %s materials");
        add("gui.reveriefoundry.search.trait_result_count", "Found %s traits");
        add("gui.reveriefoundry.search.no_results", "No matching results found");
        // This key uses the silentgear namespace yet is written into this mod's file. Because lang
        // entries from all loaded files merge into one table, the entry still resolves. If another
        // file for this locale also defines it, the later-loaded value wins.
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
        // Only the ID and max-level lines take a %s; the other trait-book keys are fixed headings.
        add("gui.reveriefoundry.trait_book.id", "ID: %s");
        add("gui.reveriefoundry.trait_book.max_level", "Max Level: %s");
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
        // Chance and count arrive as already formatted arguments; the template adds only the label
        // and colon.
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
        // This description contains bare percent signs with no "%%" doubling, and it is passed to
        // add unchanged like every other value.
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
        // The unit word follows the placeholder, so the caller passes only the number of seconds.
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
        add("tooltip.reveriefoundry.yoyos.time", "Exist Time: %s seconds");

        // Key Binding
        add("key.reveriefoundry.show_effect", "Show Embed Effect");
        // "§6·" draws a gold dot and "§r" resets formatting, so the rest of the hint renders in
        // the default tooltip colour.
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
        // The type values sit one level below "label.type", so the label and its two possible
        // values are read as three separate keys.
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
        // The row-limit group pairs each label with a tooltip again, unlike the layout entries
        // just above.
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
        // "%%" renders as one "%", so this line shows a fixed "30%" with no argument.
        add("ui.reveriefoundry.fire_dragon_breath.puddle_chance", "Fire Pool Chance: 30%%");

        // ==================== 寒冰龙息 (Ice Dragon Breath) ====================
        // 实体名称
        add("entity.reveriefoundry.ice_dragon_breath_projectile", "Ice Dragon Breath");
        add("entity.reveriefoundry.ice_dragon_breath_pool", "Ice Dragon Breath");

        // 法术
        add("spell.reveriefoundry.ice_dragon_breath", "Ice Dragon Breath");
        add("spell.reveriefoundry.ice_dragon_breath.guide", "Breathes ice forward, freezing enemies and leaving ice zones on the ground.");
        // GUI属性
        add("ui.reveriefoundry.ice_dragon_breath.damage", "Ice Damage: %s");
        add("ui.reveriefoundry.ice_dragon_breath.freeze_time", "Freeze Time: %s seconds");
        // The slow amplifier is passed as a value for %s; this template adds nothing to it.
        add("ui.reveriefoundry.ice_dragon_breath.slow_amplifier", "Slow Level: %s");
        add("ui.reveriefoundry.ice_dragon_breath.puddle_chance", "Ice Pool Chance: 30%%");

        // ==================== 落雷龙息 (Lightning Dragon Breath) ====================
        // 实体名称
        add("entity.reveriefoundry.lightning_dragon_breath_projectile", "Lightning Dragon Breath");
        add("entity.reveriefoundry.lightning_dragon_breath_pool", "Lightning Dragon Breath");

        // 法术
        add("spell.reveriefoundry.lightning_dragon_breath", "Lightning Dragon Breath");
        add("spell.reveriefoundry.lightning_dragon_breath.guide", "Breathes lightning forward, paralyzing enemies and leaving lightning zones on the ground.");
        // GUI属性
        add("ui.reveriefoundry.lightning_dragon_breath.damage", "Lightning Damage: %s");
        add("ui.reveriefoundry.lightning_dragon_breath.weakness_time", "Weakness Time: %s seconds");
        add("ui.reveriefoundry.lightning_dragon_breath.slow_time", "Slow Time: %s seconds");
        // Same fixed-percentage pattern as the fire and ice pool lines, using "%%" for the literal
        // percent sign.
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
        // "furioso" stays lowercase, and the Chinese block uses the same text, so this name is not
        // localised.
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
        // A one-word state label for the shield, read by whatever marks it as broken; it takes no
        // argument.
        add("item.reveriefoundry.flame_bulwark.broken", "Broken");
        // Two %s slots in argument order, separated by two literal spaces.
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
        // The earthquake and berserk descriptions are split into desc and desc2 and render as two
        // tooltip lines.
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
        // The dash and the thrust attack are described in two separate keys.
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
        // desc and desc2 describe two separate behaviours of the same gear.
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
        // This gear has a single description line, so only ".desc" is defined.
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
        // The ".unstrung" variant places %s in the middle, so the substituted text appears between
        // "Unstrung" and the gear name.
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
        // One-line description; there is no desc2 for the crossbow.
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

        // The display text "Spear Head" is also used by the Ancient Spear's part below. The keys
        // differ, so both entries coexist.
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
        // The second description line states a held-item effect, shown as its own tooltip line.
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
        // The area size is fixed text, with no placeholder.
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

        // The Sundering Anchor block defines no part prefix key, unlike its neighbours; its
        // gearType entry sits in the list further up.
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
        // "%%" keeps the percent literal, so this renders "20%" without any argument.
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
        // The doubled percent sign renders as one "%"; the rest of the sentence is plain text.
        add("item.reveriefoundry.lightning_spike.desc", "Increases lightning spell power by 10%% of magic damage");
        // The figures and the "10/attack speed" expression are literal wording. No value is
        // substituted into this template.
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
        // Used as a separate line for the block action, independent of the two description lines.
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

        // "Hammer Head" is the same display text as the Infernal Forge's part; only the key tells
        // them apart.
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

        // The Ceraunus part shares the display text "Anchor Blade" with the Sundering Anchor's
        // part, under a different key.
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
        // Same unstrung pattern as the Seeking Bow, with %s between the fixed words.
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

        // The Tidal Claws entries add the blueprint description before the template key. Order has
        // no effect because the base class sorts keys before writing.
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

        // The summon damage tooltip takes one formatted value.
        add("tooltip.reveriefoundry.summon_sword.damage", "Summon Damage: %s");
        // 飞剑实体命名
        add("entity.reveriefoundry.rf_summon_sword", "Flying Sword");
        // Hex Staff
        add("item.reveriefoundry.hex_staff", "Hex Staff");
        // The Hex Staff follows the gear layout with a "_head" part and no description keys for
        // the finished item.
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
        // This ".player" variant never uses %2$s. The attacker's name is supplied but not shown,
        // and unused arguments are simply ignored by the formatter.
        add("death.attack.alcohol_poisoning.player", "%1$s lost their life due to excessive drinking");

        // Tiansha Star Blade death message
        add("death.attack.tiansha_release", "%1$s was shattered by the Tiansha Star Blade");
        add("death.attack.tiansha_release.player", "%1$s was shattered by %2$s's Tiansha Star Blade");

        // ==================== 生命恢复/消耗效果属性 (Life Regen Attributes) ====================
        // 生命恢复速度属性
        add("attribute.reveriefoundry.life_regen_amount", "Life Regen Amount");
        add("attribute.reveriefoundry.life_regen_amount.description", "Amount of health restored or deducted each time");
        add("attribute.reveriefoundry.life_regen_interval", "Life Regen Interval");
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
        add("effect.reveriefoundry.greatsword_block_buff.description", "Your next attack deals 50% more damage");

        add("effect.reveriefoundry.remnant_possession", "Remnant's Wrath");
        add("effect.reveriefoundry.remnant_possession.description", "Your attacks have a chance to call down steles upon your enemies");

        add("effect.reveriefoundry.wisp_guardian", "Wisp Guardian");
        add("effect.reveriefoundry.wisp_guardian.description", "Summons wisps to protect you");

        // ==================== 按键绑定 (Key Mappings) ====================
        add("key.category.reveriefoundry", "Reverie Foundry");
        add("key.reveriefoundry.open_soul_ui", "Open Socket UI");
        // Prefix and suffix are meant to surround a key name inserted between them. The trailing
        // space here and the leading space in the next entry keep the words apart, giving "Hold
        // Alt to view socket effects" when the key text is "Alt".
        add("tooltip.reveriefoundry.hold_alt_prefix", "Hold ");
        add("tooltip.reveriefoundry.hold_alt_suffix", " to view socket effects");

        // ==================== 工具强化 (Forge System) ====================
        add("msg.reveriefoundry.forge_level_up", " §e%s Forge Level increased to §6%s!");
        // The trailing §7 leaves any text appended afterwards in gray.
        add("tooltip.reveriefoundry.forge_level", "§6Forge %s §7");
        add("tooltip.reveriefoundry.forge_details", "§7§lForge Bonuses:");
        // §7 followed at once by §6 leaves only gold in effect, and the final §7 returns the
        // colour to gray for whatever follows.
        add("tooltip.reveriefoundry.forge_level_title", "§7§6%s Forge§7");
        add("tooltip.reveriefoundry.forge_total", "§7§lTotal Bonuses:");
        // The forge stat names are plain labels; values and signs are added by the caller, not by
        // these templates.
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
        // §e highlights only the key name, and §7 restores gray for the rest of the line.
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

    /**
     * Adds the Simplified Chinese strings with the same base add and the same duplicate rule as
     * addEnglish. It reuses most of the English keys so a lookup works in either locale. Grouping
     * and ordering differ from the English method, which does not matter because the written file
     * is sorted by key.
     */
    private void addChinese() {
        // --- 伤害类型词条 ---
        this.add("tooltip.reveriefoundry.damage_type.slash", "斩击");
        this.add("tooltip.reveriefoundry.damage_type.pierce", "突刺");
        this.add("tooltip.reveriefoundry.damage_type.strike", "打击");

        // --- 旋刃 ---
        this.add("item.reveriefoundry.gale_spinner", "旋刃");
        // Chinese nameProper templates join %s directly to the name without a space, since Chinese
        // text has no word spacing.
        this.add("item.reveriefoundry.gale_spinner.nameProper", "%s旋刃");
        this.add("item.reveriefoundry.gale_spinner.desc", "长按右键持续旋转，攻击周围所有敌人");
        this.add("item.reveriefoundry.gale_spinner.desc2", "判定间隔随攻速变化，攻击半径随触及距离变化");
        this.add("item.reveriefoundry.gale_spinner_blade", "旋刃刀片");
        this.add("item.reveriefoundry.gale_spinner_blade.nameProper", "%s旋刃刀片");
        this.add("item.reveriefoundry.gale_spinner_blade.desc", "用于制作旋刃的主要部件");
        this.add("item.reveriefoundry.gale_spinner_blueprint", "旋刃蓝图");
        this.add("item.reveriefoundry.gale_spinner_template", "旋刃模板");
        this.add("item.reveriefoundry.blueprint.gale_spinner.desc", "用于制作旋刃");
        this.add("item.reveriefoundry.blueprint.gale_spinner_blade.desc", "用于制作旋刃刀片");
        // The part prefix here repeats the gear name, just as the English prefix does.
        this.add("part.reveriefoundry.gale_spinner_blade.prefix", "旋刃");
        this.add("gearType.reveriefoundry.gale_spinner", "旋刃");

        // --- 亡蝶葬仪（精神损伤系统）---
        this.add("effect.reveriefoundry.butterfly_funeral", "亡蝶葬仪");
        this.add("effect.reveriefoundry.butterfly_funeral.description", "亡者之蝶环绕周身，侵蚀你的理智。");
        // Spaces around the %1$s and %2$s positions separate the substituted names from the
        // Chinese text.
        this.add("death.attack.sanity", "%1$s 被亡蝶葬仪吞噬了");
        this.add("death.attack.sanity.player", "%1$s 被 %2$s 的亡蝶葬仪吞噬了");
        this.add("sound.reveriefoundry.butterfly_funeral_hurt", "亡蝶葬仪");

        // --- 寂静装备目录 ---
        this.add("item.reveriefoundry.catalog", "寂静装备目录");
        // The item and the screen title share the same text here as well, under separate keys.
        this.add("screen.reveriefoundry.catalog", "寂静装备目录");

        // --- 材料图鉴搜索 ---
        this.add("gui.reveriefoundry.search", "搜索");
        this.add("gui.reveriefoundry.search_hint", "搜索材料或特性...");

        // --- 材料图鉴排序UI ---
        this.add("sort.reveriefoundry.sort_mode", "排序方式");
        // The sort-mode keys match the English ones, so the sort UI resolves them the same way in
        // both languages.
        this.add("sort.reveriefoundry.mode.effective", "综合值");
        this.add("sort.reveriefoundry.mode.flat", "基础值");
        this.add("sort.reveriefoundry.mode.multiplier", "倍率");
        this.add("filter.reveriefoundry.has_flat", "只有基础值");
        this.add("filter.reveriefoundry.has_multiplier", "只有倍率");
        this.add("filter.reveriefoundry.has_both", "基础值+倍率");

        // --- 材料图鉴按钮 ---
        this.add("button.reveriefoundry.materials", "材料");
        this.add("button.reveriefoundry.traits", "特性");
        this.add("button.reveriefoundry.filter", "筛选");
        this.add("button.reveriefoundry.part", "部位");
        this.add("button.reveriefoundry.sort", "排序");
        // The arrow glyphs are identical to the English values.
        this.add("button.reveriefoundry.sort_asc", "↑");
        this.add("button.reveriefoundry.sort_desc", "↓");

        // --- 材料图鉴状态 ---
        this.add("catalog.reveriefoundry.nav", "导航");
        this.add("catalog.reveriefoundry.loading", "加载数据中...");
        this.add("catalog.reveriefoundry.no_entries", "没有匹配的条目");
        this.add("catalog.reveriefoundry.no_materials_with_filter", "没有材料拥有选中的属性");

        // --- 材料图鉴状态栏 ---
        this.add("catalog.reveriefoundry.entry_count", "%s 个条目");
        // The "项" counter word follows %s, and the leading " | " lets the line be appended after
        // the entry count just as in English.
        this.add("catalog.reveriefoundry.filter_count", " | 筛选:%s项");
        this.add("catalog.reveriefoundry.part_count", " | 部位:%s项");
        // This template is identical in both locales.
        this.add("catalog.reveriefoundry.sort_label", " | %s %s");
        this.add("catalog.reveriefoundry.id", "ID");

        // --- 材料图鉴名称列 ---
        this.add("catalog.reveriefoundry.level", "等级");
        this.add("catalog.reveriefoundry.trait_count_short", "特性:");

        // --- 材料图鉴筛选GUI ---
        this.add("filter.reveriefoundry.filter_attributes", "筛选属性");
        this.add("filter.reveriefoundry.select_all", "全选");
        this.add("filter.reveriefoundry.clear", "清除");
        this.add("filter.reveriefoundry.has_traits", "有特性");

        // --- 材料图鉴部位筛选 ---
        this.add("part.reveriefoundry.filter_parts", "部位筛选");

        // --- 材料图鉴排序 ---
        this.add("sort.reveriefoundry.sort_by", "排序方式");
        this.add("sort.reveriefoundry.name", "名称");
        this.add("sort.reveriefoundry.level", "等级");
        this.add("sort.reveriefoundry.trait_count", "特性数量");

        // --- 材料图鉴详情 ---
        this.add("detail.reveriefoundry.traits", "特性");
        this.add("detail.reveriefoundry.attributes", "属性");
        this.add("detail.reveriefoundry.description", "描述");
        this.add("detail.reveriefoundry.click_trait", "(点击特性查看拥有该特性的材料)");
        this.add("detail.reveriefoundry.click_to_view_materials", "点击查看拥有此特性的材料");

        // --- 材料图鉴特性详情 ---
        this.add("trait.reveriefoundry.materials_with", "拥有「%s」的材料");
        this.add("trait.reveriefoundry.material_count", "%s 个材料");
        this.add("trait.reveriefoundry.no_materials", "没有材料拥有此特性");

        // --- Config 配置 ---
        this.add("reveriefoundry.configuration.damage_numbers", "伤害数字设置");
        // The config keys match the English ones, so NeoForge's configuration screen shows these
        // labels under the Chinese locale.
        this.add("reveriefoundry.configuration.enabled", "启用伤害数字");
        this.add("reveriefoundry.configuration.enabled.tooltip", "启用或禁用伤害数字粒子");
        this.add("reveriefoundry.configuration.shadow", "文字阴影");
        this.add("reveriefoundry.configuration.shadow.tooltip", "为伤害数字启用文字阴影");
        this.add("reveriefoundry.configuration.keepinventory", "保留物品栏设置");
        this.add("reveriefoundry.configuration.keepinventory.enabled", "启用保留物品栏");
        this.add("reveriefoundry.configuration.keepinventory.enabled.tooltip", "启用保留物品栏功能");
        this.add("reveriefoundry.configuration.keepExperience", "保留经验值");
        this.add("reveriefoundry.configuration.keepExperience.tooltip", "死亡后保留玩家经验值");
        this.add("reveriefoundry.configuration.keepScore", "保留分数");
        this.add("reveriefoundry.configuration.keepScore.tooltip", "死亡后保留玩家分数");
        this.add("reveriefoundry.configuration.keepHunger", "保留饱食度");
        this.add("reveriefoundry.configuration.keepHunger.tooltip", "死亡后保留玩家饱食度");
        this.add("reveriefoundry.configuration.keepSaturation", "保留饱和度");
        this.add("reveriefoundry.configuration.keepSaturation.tooltip", "死亡后保留玩家饱和度");
        this.add("reveriefoundry.configuration.keepPotionEffects", "保留药水效果");
        this.add("reveriefoundry.configuration.keepPotionEffects.tooltip", "死亡后保留玩家药水效果");
        this.add("reveriefoundry.configuration.applyDurabilityPenalty", "应用耐久惩罚");
        this.add("reveriefoundry.configuration.applyDurabilityPenalty.tooltip", "死亡后对保留的物品应用耐久惩罚");
        this.add("reveriefoundry.configuration.keepAllSlots", "保留所有槽位");
        this.add("reveriefoundry.configuration.keepAllSlots.tooltip", "保留所有槽位而不单独指定（类似原版规则）");
        this.add("reveriefoundry.configuration.keptSlots", "保留的槽位");
        // The example list inside the quotes is the same literal text as in English.
        this.add("reveriefoundry.configuration.keptSlots.tooltip", "要保留的槽位ID列表，用逗号分隔。示例：'0,1,2,3,4,5,6,7,8,36,37,38,39,40'");
        this.add("reveriefoundry.configuration.keptItems", "保留的物品");
        this.add("reveriefoundry.configuration.keptItems.tooltip", "要保留的物品ID列表，用逗号分隔。示例：'minecraft:torch,minecraft:arrow'");
        this.add("reveriefoundry.configuration.experienceModifier", "经验值修正");
        this.add("reveriefoundry.configuration.experienceModifier.tooltip", "乘以先前经验值的修正系数（0.0 = 全部丢失，1.0 = 全部保留）");
        this.add("reveriefoundry.configuration.hungerModifier", "饱食度修正");
        this.add("reveriefoundry.configuration.hungerModifier.tooltip", "乘以先前饱食度的修正系数（0.0 = 全部丢失，1.0 = 全部保留）");
        this.add("reveriefoundry.configuration.hungerMinLimit", "饱食度最低限制");
        this.add("reveriefoundry.configuration.hungerMinLimit.tooltip", "死亡后饱食度的最低值，防止重生时饥饿值全空");
        this.add("reveriefoundry.configuration.saturationModifier", "饱和度修正");
        this.add("reveriefoundry.configuration.saturationModifier.tooltip", "乘以先前饱和度的修正系数（0.0 = 全部丢失，1.0 = 全部保留）");
        this.add("reveriefoundry.configuration.durabilityModifier", "耐久修正");
        this.add("reveriefoundry.configuration.durabilityModifier.tooltip", "保留物品时应用的耐久修正系数（0.0 = 失去所有耐久，1.0 = 保留所有耐久）");
        this.add("reveriefoundry.configuration.loot_locator", "战利品定位器设置");
        this.add("reveriefoundry.configuration.loot_locator.enabled", "启用战利品定位器");
        this.add("reveriefoundry.configuration.loot_locator.enabled.tooltip", "启用战利品定位器功能");
        this.add("reveriefoundry.configuration.searchRadiusXZ", "搜索半径（水平）");
        this.add("reveriefoundry.configuration.searchRadiusXZ.tooltip", "寻找战利品容器的水平搜索半径（方块）");
        this.add("reveriefoundry.configuration.searchRadiusY", "搜索半径（垂直）");
        this.add("reveriefoundry.configuration.searchRadiusY.tooltip", "寻找战利品容器的垂直搜索半径（方块）");
        this.add("reveriefoundry.configuration.glowDuration", "发光持续时间");
        this.add("reveriefoundry.configuration.glowDuration.tooltip", "使用物品时发光效果的持续时间（秒）");
        this.add("reveriefoundry.configuration.glowCooldown", "发光冷却时间");
        this.add("reveriefoundry.configuration.glowCooldown.tooltip", "物品再次使用前的冷却时间（秒）");
        this.add("reveriefoundry.configuration.searchFrequency", "搜索频率");
        this.add("reveriefoundry.configuration.searchFrequency.tooltip", "物品搜索附近战利品容器的频率（Tick数，20 Tick = 1秒）");
        this.add("reveriefoundry.configuration.searchCacheDuration", "搜索缓存时间");
        this.add("reveriefoundry.configuration.searchCacheDuration.tooltip", "缓存搜索结果以提升性能的时间（Tick数）");
        this.add("reveriefoundry.configuration.enableGlow", "启用发光");
        this.add("reveriefoundry.configuration.enableGlow.tooltip", "使用战利品定位器时启用发光效果");
        this.add("reveriefoundry.configuration.requireItemInHand", "需要手持物品");
        this.add("reveriefoundry.configuration.requireItemInHand.tooltip", "发光效果需要手持战利品定位器才能生效");
        this.add("reveriefoundry.configuration.gateway", "传送门生成配置");
        this.add("reveriefoundry.configuration.gateway.enabled", "启用传送门生成");
        this.add("reveriefoundry.configuration.gateway.enabled.tooltip", "在末地维度启用自动传送门生成");
        this.add("reveriefoundry.configuration.gateway.debug", "调试模式");
        this.add("reveriefoundry.configuration.gateway.debug.tooltip", "启用传送门生成的调试日志");
        this.add("reveriefoundry.configuration.gateway.spawnRate", "生成概率");
        this.add("reveriefoundry.configuration.gateway.spawnRate.tooltip", "每个游戏天传送门生成的概率（1-100）");
        this.add("reveriefoundry.configuration.gateway.minDistance", "最小距离");
        this.add("reveriefoundry.configuration.gateway.minDistance.tooltip", "距离最近玩家的最小生成距离（方块）");
        this.add("reveriefoundry.configuration.gateway.maxDistance", "最大距离");
        this.add("reveriefoundry.configuration.gateway.maxDistance.tooltip", "距离最近玩家的最大生成距离（方块）");
        this.add("reveriefoundry.configuration.gateway.gateways", "传送门列表");
        this.add("reveriefoundry.configuration.gateway.gateways.tooltip", "可在末地生成的传送门ID列表");
        // Section title, entry and tooltip for this setting appear together here, as in the
        // English block.
        this.add("reveriefoundry.configuration.anti_stack_death", "逝不过三设置");
        this.add("reveriefoundry.configuration.anti_stack_death.entities", "逝不过三实体");
        this.add("reveriefoundry.configuration.anti_stack_death.entities.tooltip", "配置当玩家死亡次数过多时会重置的实体。格式：'实体注册名;最大死亡次数'");

        // --- 飞行物品 ---
        this.add("item.reveriefoundry.flight_charm", "腾云护符");
        // The § colour codes and leading symbols match the English messages, so only the words
        // change.
        this.add("message.reveriefoundry.flight_charm_returned", "§e↩ 已返还飞行物品（飞行受阻）");
        this.add("message.reveriefoundry.flight_stuck", "§c⚠ 飞行受阻，已返还飞行物品");
        this.add("message.reveriefoundry.flight_descending", "§e⬇ 正在降落...");
        this.add("message.reveriefoundry.flight_cruising", "§a✈ 开始巡航...");
        this.add("message.reveriefoundry.flight_arrived", "§a✓ 已到达 (%s, %s, %s)！");
        // The %s for the required level sits before the counter word "级".
        this.add("message.reveriefoundry.xp_insufficient", "经验等级不足！需要 %s 级");

        // --- 侵蚀权杖 ---
        this.add("item.reveriefoundry.erosion_scepter", "侵蚀权杖");
        this.add("item.reveriefoundry.erosion_scepter.nameProper", "%s侵蚀权杖");
        // Part, blueprint and template keys mirror the English Erosion Scepter block one for one.
        this.add("item.reveriefoundry.erosion_scepter_head", "侵蚀权杖杖头");
        this.add("item.reveriefoundry.erosion_scepter_head.nameProper", "%s侵蚀权杖杖头");
        this.add("item.reveriefoundry.erosion_scepter_head.desc", "用于制作侵蚀权杖的主要部件");
        this.add("item.reveriefoundry.erosion_scepter_blueprint", "侵蚀权杖蓝图");
        this.add("item.reveriefoundry.erosion_scepter_template", "侵蚀权杖模板");
        this.add("item.reveriefoundry.blueprint.erosion_scepter.desc", "用于制作侵蚀权杖");
        this.add("item.reveriefoundry.blueprint.erosion_scepter_head.desc", "用于制作侵蚀权杖杖头");
        this.add("part.reveriefoundry.erosion_scepter_head.prefix", "侵蚀权杖");
        this.add("gearType.reveriefoundry.erosion_scepter", "侵蚀权杖");

        // --- 多功能镐 ---
        this.add("item.reveriefoundry.mode_pickaxe", "多功能镐");
        this.add("item.reveriefoundry.mode_pickaxe.nameProper", "%s多功能镐");
        this.add("item.reveriefoundry.mode_pickaxe_head", "多功能镐头");
        this.add("item.reveriefoundry.mode_pickaxe_head.nameProper", "%s多功能镐头");
        this.add("item.reveriefoundry.mode_pickaxe_head.desc", "用于制作多功能镐的主要部件");
        this.add("item.reveriefoundry.mode_pickaxe_blueprint", "多功能镐蓝图");
        this.add("item.reveriefoundry.mode_pickaxe_template", "多功能镐模板");
        this.add("item.reveriefoundry.blueprint.mode_pickaxe.desc", "用于制作多功能镐");
        this.add("item.reveriefoundry.blueprint.mode_pickaxe_head.desc", "用于制作多功能镐头");
        this.add("part.reveriefoundry.mode_pickaxe_head.prefix", "多功能镐头");
        this.add("gearType.reveriefoundry.mode_pickaxe", "多功能镐");
        // This mode-switch message is grouped with the pickaxe's item keys here, while the English
        // method places it in its own section; output order is unaffected.
        this.add("message.reveriefoundry.mode_switch", "切换至模式: %s");
        this.add("tooltip.reveriefoundry.current_mode", "当前模式");
        this.add("tooltip.reveriefoundry.switch_mode", "切换模式");
        this.add("tooltip.reveriefoundry.range_info", "挖掘范围: %s 格");
        this.add("mode.reveriefoundry.small_tunnel", "小型通道");
        this.add("mode.reveriefoundry.large_tunnel", "大型通道");
        this.add("mode.reveriefoundry.mining_tunnel", "采矿通道");
        this.add("mode.reveriefoundry.escape_tunnel", "逃生通道");
        this.add("tooltip.reveriefoundry.mode.small_tunnel.desc", "1×1 直线通道");
        this.add("tooltip.reveriefoundry.mode.large_tunnel.desc", "3×3 大型通道");
        this.add("tooltip.reveriefoundry.mode.mining_tunnel.desc", "阶梯向下采矿");
        this.add("tooltip.reveriefoundry.mode.escape_tunnel.desc", "阶梯向上逃生");

        // --- 符文唯一性消息 ---
        this.add("message.reveriefoundry.duplicate_rune", "你已经装备了相同的符文！");
        this.add("message.reveriefoundry.duplicate_unique_item", "你已经装备了相同的物品！");

        // --- 奥法镰刀属性 ---
        this.add("attribute.reveriefoundry.arcane_scythe_conversion", "镰刃转化");
        this.add("attribute.reveriefoundry.arcane_scythe_conversion.desc", "消耗超出基础值的75%镰刀熟练度，按4:5比例转换");

        // --- 奥法镰刀 ---
        this.add("item.reveriefoundry.magic_scythe", "奥法镰刀");
        this.add("item.reveriefoundry.magic_scythe.nameProper", "%s奥法镰刀");
        this.add("item.reveriefoundry.magic_scythe_blade", "奥法镰刀刃");
        this.add("item.reveriefoundry.magic_scythe_blade.nameProper", "%s奥法镰刀刃");
        this.add("item.reveriefoundry.magic_scythe_blade.desc", "用于制作奥法镰刀的主要部件");
        this.add("item.reveriefoundry.magic_scythe_blueprint", "奥法镰刀蓝图");
        this.add("item.reveriefoundry.magic_scythe_template", "奥法镰刀模板");
        this.add("item.reveriefoundry.blueprint.magic_scythe.desc", "用于制作奥法镰刀");
        this.add("item.reveriefoundry.blueprint.magic_scythe_blade.desc", "用于制作奥法镰刀刃");
        this.add("part.reveriefoundry.magic_scythe_blade.prefix", "奥法镰刀刃");
        this.add("gearType.reveriefoundry.magic_scythe", "奥法镰刀");

        // --- 挽魂锋镰 ---
        this.add("item.reveriefoundry.deliverance_scythe", "挽魂锋镰");
        this.add("item.reveriefoundry.deliverance_scythe.nameProper", "%s挽魂锋镰");
        this.add("item.reveriefoundry.deliverance_scythe_blade", "挽魂锋镰刃");
        this.add("item.reveriefoundry.deliverance_scythe_blade.nameProper", "%s挽魂锋镰刃");
        this.add("item.reveriefoundry.deliverance_scythe_blade.desc", "用于制作挽魂锋镰的主要部件");
        this.add("item.reveriefoundry.deliverance_scythe_blueprint", "挽魂锋镰蓝图");
        this.add("item.reveriefoundry.deliverance_scythe_template", "挽魂锋镰模板");
        this.add("item.reveriefoundry.blueprint.deliverance_scythe.desc", "用于制作挽魂锋镰");
        this.add("item.reveriefoundry.blueprint.deliverance_scythe_blade.desc", "用于制作挽魂锋镰刃");
        this.add("part.reveriefoundry.deliverance_scythe_blade.prefix", "挽魂锋镰刃");
        this.add("gearType.reveriefoundry.deliverance_scythe", "挽魂锋镰");

        // --- 灵魂消逝系统 ---
        this.add("reveriefoundry.soulfading.message.fading", "灵魂正在消逝... 剩余最大生命: %s");
        this.add("reveriefoundry.soulfading.message.healed", "灵魂得到安抚！剩余死亡惩罚次数: %s");
        this.add("reveriefoundry.soulfading.add.success", "已添加 %s 到灵魂消逝系统");
        this.add("reveriefoundry.soulfading.remove.success", "已移除 %s 的灵魂消逝系统");
        this.add("reveriefoundry.soulfading.reset.success", "已重置 %s 的死亡次数");
        this.add("reveriefoundry.soulfading.list.empty", "当前没有启用灵魂消逝系统的玩家");
        this.add("reveriefoundry.soulfading.list.header", "灵魂消逝系统状态，玩家 (%s 个):");
        // The four %s slots sit in the same order as in English, so the call site supplies one
        // argument order for both locales.
        this.add("reveriefoundry.soulfading.list.entry", " - %s (%s) - %s - 死亡次数: %s");
        this.add("reveriefoundry.soulfading.status.enabled", "启用");
        this.add("reveriefoundry.soulfading.status.disabled", "禁用");

        // --- MomLove 保护系统 ---
        this.add("reveriefoundry.momlove.add.success", "已添加 %s 到 MomLove 保护列表");
        this.add("reveriefoundry.momlove.add.fail.duplicate", "%s 已在保护列表中");
        this.add("reveriefoundry.momlove.remove.success", "已移除 %s 的 MomLove 保护");
        this.add("reveriefoundry.momlove.remove.fail.not_found", "%s 不在保护列表中");
        this.add("reveriefoundry.momlove.list.empty", "当前没有受保护的玩家");
        this.add("reveriefoundry.momlove.list.header", "受保护的玩家 (%s 个):");
        this.add("reveriefoundry.momlove.list.entry", " - %s (%s)");

        // --- 灵魂猎手套装 ---
        this.add("item.reveriefoundry.soul_hunter_helmet", "灵魂猎手头盔");
        this.add("item.reveriefoundry.soul_hunter_helmet.nameProper", "%s灵魂猎手头盔");
        // The part item shows the same name as the finished helmet, as in the English block.
        this.add("item.reveriefoundry.soul_hunter_helmet_plate", "灵魂猎手头盔");
        this.add("item.reveriefoundry.soul_hunter_helmet_plate.nameProper", "%s灵魂猎手头盔");
        this.add("item.reveriefoundry.soul_hunter_helmet_blueprint", "灵魂猎手头盔蓝图");
        this.add("item.reveriefoundry.soul_hunter_helmet_template", "灵魂猎手头盔模板");
        this.add("item.reveriefoundry.blueprint.soul_hunter_helmet.desc", "用于制作灵魂猎手头盔");
        this.add("item.reveriefoundry.blueprint.soul_hunter_helmet_plate.desc", "用于制作灵魂猎手头盔");
        this.add("part.reveriefoundry.soul_hunter_helmet_plate.prefix", "灵魂猎手");

        this.add("item.reveriefoundry.soul_hunter_chestplate", "灵魂猎手胸甲");
        this.add("item.reveriefoundry.soul_hunter_chestplate.nameProper", "%s灵魂猎手胸甲");
        this.add("item.reveriefoundry.soul_hunter_chestplate_plate", "灵魂猎手胸甲");
        this.add("item.reveriefoundry.soul_hunter_chestplate_plate.nameProper", "%s灵魂猎手胸甲");
        this.add("item.reveriefoundry.soul_hunter_chestplate_blueprint", "灵魂猎手胸甲蓝图");
        this.add("item.reveriefoundry.soul_hunter_chestplate_template", "灵魂猎手胸甲模板");
        this.add("item.reveriefoundry.blueprint.soul_hunter_chestplate.desc", "用于制作灵魂猎手胸甲");
        this.add("item.reveriefoundry.blueprint.soul_hunter_chestplate_plate.desc", "用于制作灵魂猎手胸甲");
        this.add("part.reveriefoundry.soul_hunter_chestplate_plate.prefix", "灵魂猎手");

        this.add("item.reveriefoundry.soul_hunter_leggings", "灵魂猎手护腿");
        this.add("item.reveriefoundry.soul_hunter_leggings.nameProper", "%s灵魂猎手护腿");
        this.add("item.reveriefoundry.soul_hunter_leggings_plate", "灵魂猎手护腿");
        this.add("item.reveriefoundry.soul_hunter_leggings_plate.nameProper", "%s灵魂猎手护腿");
        this.add("item.reveriefoundry.soul_hunter_leggings_blueprint", "灵魂猎手护腿蓝图");
        this.add("item.reveriefoundry.soul_hunter_leggings_template", "灵魂猎手护腿模板");
        this.add("item.reveriefoundry.blueprint.soul_hunter_leggings.desc", "用于制作灵魂猎手护腿");
        this.add("item.reveriefoundry.blueprint.soul_hunter_leggings_plate.desc", "用于制作灵魂猎手护腿");
        this.add("part.reveriefoundry.soul_hunter_leggings_plate.prefix", "灵魂猎手");

        this.add("item.reveriefoundry.soul_hunter_boots", "灵魂猎手靴子");
        this.add("item.reveriefoundry.soul_hunter_boots.nameProper", "%s灵魂猎手靴子");
        this.add("item.reveriefoundry.soul_hunter_boots_plate", "灵魂猎手靴子");
        this.add("item.reveriefoundry.soul_hunter_boots_plate.nameProper", "%s灵魂猎手靴子");
        this.add("item.reveriefoundry.soul_hunter_boots_blueprint", "灵魂猎手靴子蓝图");
        this.add("item.reveriefoundry.soul_hunter_boots_template", "灵魂猎手靴子模板");
        this.add("item.reveriefoundry.blueprint.soul_hunter_boots.desc", "用于制作灵魂猎手靴子");
        this.add("item.reveriefoundry.blueprint.soul_hunter_boots_plate.desc", "用于制作灵魂猎手靴子");
        this.add("part.reveriefoundry.soul_hunter_boots_plate.prefix", "灵魂猎手");

        this.add("gearType.reveriefoundry.soul_hunter_helmet", "灵魂猎手头盔");
        this.add("gearType.reveriefoundry.soul_hunter_chestplate", "灵魂猎手胸甲");
        this.add("gearType.reveriefoundry.soul_hunter_leggings", "灵魂猎手护腿");
        this.add("gearType.reveriefoundry.soul_hunter_boots", "灵魂猎手靴子");

        // --- 恶念要塞套装 ---
        this.add("item.reveriefoundry.malignant_stronghold_helmet", "恶念要塞头盔");
        this.add("item.reveriefoundry.malignant_stronghold_helmet.nameProper", "%s恶念要塞头盔");
        // In Chinese the Malignant Stronghold part names repeat the gear names without a "plate"
        // word, so part and gear read identically by name.
        this.add("item.reveriefoundry.malignant_stronghold_helmet_plate", "恶念要塞头盔");
        this.add("item.reveriefoundry.malignant_stronghold_helmet_plate.nameProper", "%s恶念要塞头盔");
        this.add("item.reveriefoundry.malignant_stronghold_helmet_blueprint", "恶念要塞头盔蓝图");
        this.add("item.reveriefoundry.malignant_stronghold_helmet_template", "恶念要塞头盔模板");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_helmet.desc", "用于制作恶念要塞头盔");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_helmet_plate.desc", "用于制作恶念要塞头盔");
        this.add("part.reveriefoundry.malignant_stronghold_helmet_plate.prefix", "恶念要塞头盔");

        this.add("item.reveriefoundry.malignant_stronghold_chestplate", "恶念要塞胸甲");
        this.add("item.reveriefoundry.malignant_stronghold_chestplate.nameProper", "%s恶念要塞胸甲");
        this.add("item.reveriefoundry.malignant_stronghold_chestplate_plate", "恶念要塞胸甲");
        this.add("item.reveriefoundry.malignant_stronghold_chestplate_plate.nameProper", "%s恶念要塞胸甲");
        this.add("item.reveriefoundry.malignant_stronghold_chestplate_blueprint", "恶念要塞胸甲蓝图");
        this.add("item.reveriefoundry.malignant_stronghold_chestplate_template", "恶念要塞胸甲模板");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_chestplate.desc", "用于制作恶念要塞胸甲");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_chestplate_plate.desc", "用于制作恶念要塞胸甲");
        this.add("part.reveriefoundry.malignant_stronghold_chestplate_plate.prefix", "恶念要塞胸甲");

        this.add("item.reveriefoundry.malignant_stronghold_leggings", "恶念要塞护腿");
        this.add("item.reveriefoundry.malignant_stronghold_leggings.nameProper", "%s恶念要塞护腿");
        this.add("item.reveriefoundry.malignant_stronghold_leggings_plate", "恶念要塞护腿");
        this.add("item.reveriefoundry.malignant_stronghold_leggings_plate.nameProper", "%s恶念要塞护腿");
        this.add("item.reveriefoundry.malignant_stronghold_leggings_blueprint", "恶念要塞护腿蓝图");
        this.add("item.reveriefoundry.malignant_stronghold_leggings_template", "恶念要塞护腿模板");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_leggings.desc", "用于制作恶念要塞护腿");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_leggings_plate.desc", "用于制作恶念要塞护腿");
        this.add("part.reveriefoundry.malignant_stronghold_leggings_plate.prefix", "恶念要塞护腿");

        this.add("item.reveriefoundry.malignant_stronghold_boots", "恶念要塞靴子");
        this.add("item.reveriefoundry.malignant_stronghold_boots.nameProper", "%s恶念要塞靴子");
        this.add("item.reveriefoundry.malignant_stronghold_boots_plate", "恶念要塞靴子");
        this.add("item.reveriefoundry.malignant_stronghold_boots_plate.nameProper", "%s恶念要塞靴子");
        this.add("item.reveriefoundry.malignant_stronghold_boots_blueprint", "恶念要塞靴子蓝图");
        this.add("item.reveriefoundry.malignant_stronghold_boots_template", "恶念要塞靴子模板");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_boots.desc", "用于制作恶念要塞靴子");
        this.add("item.reveriefoundry.blueprint.malignant_stronghold_boots_plate.desc", "用于制作恶念要塞靴子");
        this.add("part.reveriefoundry.malignant_stronghold_boots_plate.prefix", "恶念要塞靴子");

        this.add("gearType.reveriefoundry.malignant_stronghold_helmet", "恶念要塞头盔");
        this.add("gearType.reveriefoundry.malignant_stronghold_chestplate", "恶念要塞胸甲");
        this.add("gearType.reveriefoundry.malignant_stronghold_leggings", "恶念要塞护腿");
        this.add("gearType.reveriefoundry.malignant_stronghold_boots", "恶念要塞靴子");

        // --- 超级骨粉 ---
        this.add("item.reveriefoundry.super_bone_meal", "苦难粉");
        // The area size is plain text here too.
        this.add("tooltip.reveriefoundry.super_bone_meal.description", "催熟 3x3x3 范围内的作物");

        // --- 泵动充能霰弹枪 ---
        this.add("item.reveriefoundry.pump_charge_shotgun", "泵动充能霰弹枪");
        this.add("item.reveriefoundry.pump_charge_shotgun.nameProper", "%s泵动充能霰弹枪");
        this.add("item.reveriefoundry.pump_charge_shotgun.desc", "泵动充能，释放射击");
        this.add("item.reveriefoundry.pump_charge_shotgun.desc2", "潜行+右键装填");
        // The "/ 4" stays literal; only the current count is substituted.
        this.add("item.reveriefoundry.pump_charge_shotgun.pumps", "泵数: %s / 4");
        this.add("item.reveriefoundry.pump_charge_shotgun_blueprint", "泵动充能霰弹枪蓝图");
        this.add("item.reveriefoundry.pump_charge_shotgun_blueprint.desc", "用于制作泵动充能霰弹枪");
        this.add("item.reveriefoundry.pump_charge_shotgun_barrel", "霰弹枪枪管");
        this.add("item.reveriefoundry.pump_charge_shotgun_barrel.nameProper", "%s霰弹枪枪管");
        this.add("item.reveriefoundry.blueprint.pump_charge_shotgun.desc", "用于制作泵动充能霰弹枪");
        this.add("part.reveriefoundry.pump_charge_shotgun_barrel.prefix", "霰弹枪枪管");
        this.add("gearType.reveriefoundry.pump_charge_shotgun", "泵动充能霰弹枪");

        // --- 开锁器 ---
        this.add("item.reveriefoundry.burglar_lock_pick", "窃贼开锁器");
        this.add("item.reveriefoundry.master_thief_lock_pick", "神偷开锁器");
        this.add("item.reveriefoundry.mythic_lock_pick", "神话开锁器");
        this.add("item.reveriefoundry.universal_lock_pick", "万能开锁器");
        this.add("tooltip.reveriefoundry.burglar_lock_pick.specials", "§6窃贼开锁器");
        this.add("tooltip.reveriefoundry.master_thief_lock_pick.specials", "§6神偷开锁器");
        this.add("tooltip.reveriefoundry.mythic_lock_pick.specials", "§6神话开锁器");
        this.add("tooltip.reveriefoundry.universal_lock_pick.specials", "§6万能开锁器");
        this.add("tooltip.reveriefoundry.universal_lock_pick.warning", "§c警告：所有锁成功率恒定为30%！");
        this.add("tooltip.reveriefoundry.mythic_lock_pick.warning", "§c警告：对高级锁成功率较低！");

        // --- 稀有度 ---
        this.add("rarity.reveriefoundry.common", "普通");
        this.add("rarity.reveriefoundry.uncommon", "罕见");
        this.add("rarity.reveriefoundry.scarce", "稀有");
        this.add("rarity.reveriefoundry.epic", "史诗");
        this.add("rarity.reveriefoundry.legendary", "传说");
        this.add("rarity.reveriefoundry.mythical", "神话");
        this.add("rarity.reveriefoundry.wither", "凋灵");
        this.add("rarity.reveriefoundry.skull", "骷髅");
        this.add("rarity.reveriefoundry.gold_skull", "金骷髅");
        this.add("rarity.reveriefoundry.crystal_skull", "水晶骷髅");
        this.add("rarity.reveriefoundry.cauldron", "坩埚");
        this.add("rarity.reveriefoundry.bone", "骨头");

        // --- 超充能 ---
        this.add("tooltip.reveriefoundry.supercharged.title", "⚡ 超充能");
        this.add("tooltip.reveriefoundry.supercharged.damage", "  ×5 攻击伤害");
        this.add("tooltip.reveriefoundry.supercharged.durability", "  消耗 25% 耐久度");
        this.add("tooltip.reveriefoundry.supercharged.time", "剩余时间: %s");

        // --- 传送门战利品 JEI ---
        this.add("jei.reveriefoundry.gateway_loot", "传送门战利品");
        // The "%s" leads, followed by the counter word for drop kinds.
        this.add("jei.reveriefoundry.gateway.loot_total", "%s 种掉落");
        this.add("jei.reveriefoundry.gateway.source", "来源");

        // --- 星光充能 ---
        this.add("tooltip.reveriefoundry.starcharged", "✦ 星光充能");

        // --- 永恒之门指令 ---
        this.add("reveriefoundry.gateway.status.title", "= 永恒之门状态 =");
        this.add("reveriefoundry.gateway.status.runtime", "运行时: ");
        this.add("reveriefoundry.gateway.status.runtime.enabled", "已启用");
        this.add("reveriefoundry.gateway.status.runtime.disabled", "已禁用");
        this.add("reveriefoundry.gateway.status.config", "配置: ");
        this.add("reveriefoundry.gateway.status.spawn_rate", "生成概率: ");
        this.add("reveriefoundry.gateway.status.min_distance", "最小距离: ");
        this.add("reveriefoundry.gateway.status.max_distance", "最大距离: ");
        this.add("reveriefoundry.gateway.status.current", "当前状态: ");
        // Four %s slots, the last being the remaining tick count, matching the English argument
        // order.
        this.add("reveriefoundry.gateway.status.pending", "待生成于 [%s, %s, %s]，剩余 %s 刻");
        this.add("reveriefoundry.gateway.status.no_pending", "无待生成的永恒之门");
        this.add("reveriefoundry.gateway.enable.success", "永恒之门生成已 §a启用");
        this.add("reveriefoundry.gateway.enable.fail", "永恒之门生成已 §c禁用");
        this.add("reveriefoundry.gateway.force.success", "§a强制生成永恒之门... 注意周围！");
        this.add("reveriefoundry.gateway.force.fail.end_not_loaded", "§c末地维度未加载");
        this.add("reveriefoundry.gateway.force.fail.disabled", "§c永恒之门生成当前已禁用");
        // The §a/§f/§a colour switches match the English version, so the coordinates render white
        // between green text.
        this.add("reveriefoundry.gateway.forceat.success", "§a永恒之门已安排在 [§f%s, %s§a] 10 秒后生成！");

        // --- 永恒之门聊天公告 ---
        this.add("reveriefoundry.gateway.announce.today", "§5§l✦ 今天将会出现一道永恒之门！✦");
        this.add("reveriefoundry.gateway.announce.countdown", "§d⚔ 永恒之门将在 %s 秒后出现在 [%s, %s]！⚔");
        this.add("reveriefoundry.gateway.announce.countdown_update", "§d⏳ 永恒之门将在 %s 秒后出现在 [%s, %s]");
        this.add("reveriefoundry.gateway.announce.manifest", "§5§l✦ %s 已降临！✦");
        this.add("reveriefoundry.gateway.announce.approaching", "一道 %s 正在逼近！");
        this.add("reveriefoundry.gateway.announce.mysterious", "周围的空间似乎正在被撕裂！");
        this.add("reveriefoundry.gateway.waypoint.name", "永恒之门: %s");
        // The Chinese waypoint fallback has no placeholder, as in English.
        this.add("reveriefoundry.gateway.waypoint.mysterious", "永恒之门");
        this.add("reveriefoundry.gateway.error.missing_data", "无法生成永恒之门：数据缺失");
        this.add("reveriefoundry.gateway.error.no_players", "末地没有玩家，无法生成永恒之门");
        this.add("reveriefoundry.gateway.error.unknown_gateway", "未知的永恒之门: %s");
        this.add("reveriefoundry.gateway.error.create_failed", "创建永恒之门实体失败: %s");
        this.add("reveriefoundry.gateway.error.no_position", "找不到合适的永恒之门生成位置");
        this.add("reveriefoundry.gateway.error.spawn_failed", "生成永恒之门失败: %s");

        // --- 战利品定位器 ---
        this.add("item.reveriefoundry.loot_locator", "战利品定位器");
        // The loot locator and the trait-count property keys are grouped together here; the
        // grouping has no effect on output.
        this.add("item.reveriefoundry.loot_locator.desc", "指向最近的未开启战利品容器");
        this.add("property.reveriefoundry.traits.prefix", "特性");
        // The Chinese suffix has no leading space, unlike English " total", so it attaches
        // directly to the number when appended after it.
        this.add("property.reveriefoundry.traits.suffix", "个");
        this.add("property.reveriefoundry.traits.shift_hint", "[Shift]");

        // --- 树叶剔除选项 ---
        this.add("reveriefoundry.options.leaf_culling.page", "Reverie Foundry");
        this.add("reveriefoundry.options.leaf_culling.name", "树叶剔除");
        // Embedded "\n" newlines split the tooltip into the same number of lines as the English
        // version.
        this.add("reveriefoundry.options.leaf_culling.tooltip", "控制树叶块的剔除激进程度以提升性能。\n- 无: 不进行额外剔除\n- 空心: 剔除面向其他树叶的面（2层检查）\n- 实心: 只渲染树叶簇表面的面\n- 激进实心: 与实心相同但忽略垂直方向");
        this.add("reveriefoundry.options.leaf_culling.none", "无");
        this.add("reveriefoundry.options.leaf_culling.hollow", "空心");
        this.add("reveriefoundry.options.leaf_culling.solid", "实心");
        this.add("reveriefoundry.options.leaf_culling.solid_aggressive", "激进实心");

        // --- 材料书 / 特性书搜索界面 ---
        this.add("gui.reveriefoundry.search_box.hint", "按名称搜索...");
        this.add("gui.reveriefoundry.search.result_count", "找到 %s 个材料");
        this.add("gui.reveriefoundry.search.trait_result_count", "找到 %s 个特性");
        this.add("gui.reveriefoundry.search.no_results", "未找到匹配结果");
        // The silentgear-namespaced key reaches the merged table from this file in Chinese as
        // well.
        this.add("gui.silentgear.material_book.search_by_name", "按名称搜索");

        // --- 特性书 ---
        this.add("item.reveriefoundry.trait_book", "特性宝典");
        this.add("gui.reveriefoundry.trait_book.title", "特性宝典");
        this.add("gui.reveriefoundry.trait_book.subtitle", "所有特性的完整指南");
        this.add("gui.reveriefoundry.trait_book.view_all", "查看所有特性");
        this.add("gui.reveriefoundry.trait_book.by_name", "按名称");
        this.add("gui.reveriefoundry.trait_book.by_id", "按ID");
        this.add("gui.reveriefoundry.trait_book.search", "搜索特性");
        this.add("gui.reveriefoundry.trait_book.search_by_name", "按名称搜索");
        this.add("gui.reveriefoundry.trait_book.all_traits.by_name", "所有特性（按名称）");
        this.add("gui.reveriefoundry.trait_book.all_traits.by_id", "所有特性（按ID）");
        this.add("gui.reveriefoundry.trait_book.id", "ID: %s");
        this.add("gui.reveriefoundry.trait_book.max_level", "最大等级: %s");
        this.add("gui.reveriefoundry.trait_book.description", "描述");
        this.add("gui.reveriefoundry.trait_book.condition", "条件");
        this.add("gui.reveriefoundry.trait_book.effects", "效果");
        this.add("gui.reveriefoundry.trait_book.extra_info", "额外信息");
        this.add("gui.reveriefoundry.trait_book.no_traits", "未找到任何特性");
        this.add("gui.reveriefoundry.trait_book.traits", "特性");

        // --- JEI 精魂插件 ---
        this.add("jei.reveriefoundry.spirit.primary", "主精魂：%s");
        this.add("jei.reveriefoundry.spirit.name", "精魂：%s");
        this.add("jei.reveriefoundry.spirit.count", "数量：%s");
        this.add("jei.reveriefoundry.reaping_drop", "隐秘收割");
        this.add("jei.reveriefoundry.reaping.chance", "概率：%s");
        this.add("jei.reveriefoundry.reaping.count", "数量：%s");
        this.add("jei.reveriefoundry.spirit_drop", "实体精魂掉落");
        this.add("jei.reveriefoundry.catalyst_salvage", "材料回收");
        this.add("jei.reveriefoundry.material", "材料：%s");
        this.add("jei.reveriefoundry.chance", "概率：%s");

        // --- 自我演化效果 ---
        this.add("effect.reveriefoundry.self_evolution", "自我演化");
        // Like its English counterpart, this description is passed through unchanged with bare
        // percent signs.
        this.add("effect.reveriefoundry.self_evolution.description", "每秒造成生命值上限1%的伤害，效果结束时造成生命值上限10%的伤害，如果效果结束时击杀了实体，则产生演化后材料，如果效果持续期间击杀了实体，则对周围实体添加自我演化效果");
        this.add("death.attack.self_evolution", "%1$s 在自我演化中消亡");
        this.add("death.attack.self_evolution.player", "%1$s 在自我演化中被 %2$s 终结");

        // --- 自我演化药水/箭矢 ---
        this.add("item.minecraft.potion.effect.self_evolution", "自我演化药水");
        this.add("item.minecraft.splash_potion.effect.self_evolution", "喷溅型自我演化药水");
        this.add("item.minecraft.lingering_potion.effect.self_evolution", "滞留型自我演化药水");
        this.add("item.minecraft.tipped_arrow.effect.self_evolution", "自我演化之箭");

        // --- 回旋镖 ---
        this.add("item.reveriefoundry.boomerang", "回旋镖");
        this.add("item.reveriefoundry.boomerang.nameProper", "%s回旋镖");
        this.add("item.reveriefoundry.boomerang.desc", "右键丢出回旋镖，回收后清除冷却");
        this.add("item.reveriefoundry.boomerang_blade", "回旋镖刀刃");
        this.add("item.reveriefoundry.boomerang_blade.nameProper", "%s回旋镖刀刃");
        this.add("item.reveriefoundry.boomerang_blueprint", "回旋镖蓝图");
        this.add("item.reveriefoundry.boomerang_template", "回旋镖模板");
        this.add("item.reveriefoundry.blueprint.boomerang.desc", "用于制作回旋镖");
        this.add("part.reveriefoundry.boomerang_blade.prefix", "回旋镖刀刃");
        this.add("gearType.reveriefoundry.boomerang", "回旋镖");
        this.add("tooltip.reveriefoundry.boomerang.speed", "飞行速度: %s");
        this.add("tooltip.reveriefoundry.boomerang.damage", "攻击伤害: %s");

        // --- 鞭子 ---
        this.add("item.reveriefoundry.whip", "鞭子");
        this.add("item.reveriefoundry.whip.nameProper", "%s鞭子");
        this.add("item.reveriefoundry.whip.desc", "右键可掷出鞭子攻击敌人");
        this.add("item.reveriefoundry.whip_head", "鞭子握柄");
        this.add("item.reveriefoundry.whip_head.nameProper", "%s鞭子握柄");
        this.add("item.reveriefoundry.whip_head.desc", "用于制作鞭子的主要部件");
        this.add("item.reveriefoundry.whip_blueprint", "鞭子蓝图");
        this.add("item.reveriefoundry.whip_template", "鞭子模板");
        this.add("item.reveriefoundry.blueprint.whip.desc", "用于制作鞭子");
        this.add("gearType.reveriefoundry.whip", "鞭子");
        this.add("tooltip.reveriefoundry.whip.damage", "伤害: %s");
        this.add("tooltip.reveriefoundry.whip.speed", "攻击速度: %s");
        this.add("tooltip.reveriefoundry.whip.cooldown", "基础冷却: %s 秒");
        this.add("tooltip.reveriefoundry.whip.range", "范围: %s");

        // --- 悠悠球 ---
        this.add("item.reveriefoundry.yoyos", "悠悠球");
        this.add("item.reveriefoundry.yoyos.nameProper", "%s悠悠球");
        this.add("item.reveriefoundry.yoyos.desc", "左键丢出悠悠球，滚轮可调节释放长度");
        this.add("item.reveriefoundry.yoyos_head", "悠悠球主体");
        this.add("item.reveriefoundry.yoyos_head.nameProper", "%s悠悠球主体");
        this.add("item.reveriefoundry.yoyos_head.desc", "用于制作悠悠球的主要部件");
        this.add("item.reveriefoundry.yoyos_blueprint", "悠悠球蓝图");
        this.add("item.reveriefoundry.yoyos_template", "悠悠球模板");
        this.add("item.reveriefoundry.blueprint.yoyos.desc", "用于制作悠悠球");
        this.add("item.reveriefoundry.blueprint.yoyos_head.desc", "用于制作悠悠球主体");
        this.add("part.reveriefoundry.yoyos_head.prefix", "悠悠球主体");
        this.add("gearType.reveriefoundry.yoyos", "悠悠球");
        this.add("tooltip.reveriefoundry.yoyos.damage", "伤害: %s");
        this.add("tooltip.reveriefoundry.yoyos.range", "最大射程: %s");
        this.add("tooltip.reveriefoundry.yoyos.time", "存在时间: %s 秒");

        // --- 按键绑定 ---
        this.add("key.reveriefoundry.show_effect", "显示嵌入效果");

        // --- 嵌入提示 ---
        this.add("tooltip.reveriefoundry.hold_key_hint", "§6·§r 按住 [Alt] 查看嵌入后效果");

        // --- 创造模式标签 ---
        this.add("itemGroup.reveriefoundry", "遐想旅途");

        // --- JEI ---
        this.add("jei.silentgear.materials", "寂静装备-材料");
        this.add("jei.silentgear.material_traits", "寂静装备-材料特性");
        this.add("jei.silentgear.traits", "寂静装备-词条");

        // --- JEI 高级信息 ---
        this.add("jei.silentgear.label.id", "ID：");
        this.add("jei.silentgear.label.source", "来源：");
        this.add("jei.silentgear.label.inherits_from", "继承自：");
        this.add("jei.silentgear.label.categories", "类别：");
        this.add("jei.silentgear.label.allowed_parts", "适用部件：");
        this.add("jei.silentgear.label.traits", "自带特性：");
        this.add("jei.silentgear.label.max_level", "最高等级：");
        this.add("jei.silentgear.label.description", "描述：");
        this.add("jei.silentgear.label.no_info", "暂无信息");
        this.add("jei.silentgear.label.no_traits", "无自带特性");
        this.add("jei.silentgear.label.no_description", "无描述");
        this.add("jei.silentgear.label.type", "类型：");
        this.add("jei.silentgear.label.type.simple", "简单");
        this.add("jei.silentgear.label.type.compound", "复合");
        this.add("jei.silentgear.label.properties", "属性：");
        this.add("jei.silentgear.label.no_properties", "无属性");
        this.add("jei.silentgear.label.unknown", "未知");
        this.add("jei.silentgear.label.parent", "父材料：");

        this.add("jei.reveriefoundry.harvest_level", "采集等级");

        // --- JEI 布局配置 ---
        // 图标配置
        this.add("reveriefoundry.configuration.jei_layout", "JEI 布局设置");
        this.add("reveriefoundry.configuration.icon", "图标设置");
        this.add("reveriefoundry.configuration.iconSize", "图标大小");
        this.add("reveriefoundry.configuration.iconX", "图标X坐标");
        this.add("reveriefoundry.configuration.iconY", "图标Y坐标");
        this.add("reveriefoundry.configuration.textStartX", "文本起始X坐标");

        // 文本配置
        this.add("reveriefoundry.configuration.text", "文本设置");
        this.add("reveriefoundry.configuration.topPadding", "顶部边距");
        this.add("reveriefoundry.configuration.lineHeight", "行高");
        this.add("reveriefoundry.configuration.lineSpacing", "行间距");
        this.add("reveriefoundry.configuration.indent", "缩进");
        this.add("reveriefoundry.configuration.titleHeight", "标题高度");
        this.add("reveriefoundry.configuration.sectionSpacing", "章节间距");
        this.add("reveriefoundry.configuration.textMaxWidth", "文本最大宽度");

        // 滚动区域配置
        this.add("reveriefoundry.configuration.scroll_area", "滚动区域设置");
        this.add("reveriefoundry.configuration.scrollAreaX", "滚动区域X坐标");
        this.add("reveriefoundry.configuration.scrollAreaY", "滚动区域Y坐标");
        this.add("reveriefoundry.configuration.scrollAreaWidth", "滚动区域宽度");
        this.add("reveriefoundry.configuration.scrollAreaHeight", "滚动区域高度");

        // 槽位配置
        this.add("reveriefoundry.configuration.slots", "槽位布局设置");
        this.add("reveriefoundry.configuration.materialAreaStartX", "材料区域起始X坐标");
        this.add("reveriefoundry.configuration.materialAreaStartY", "材料区域起始Y坐标");
        this.add("reveriefoundry.configuration.slotSize", "槽位大小");
        this.add("reveriefoundry.configuration.slotsPerRow", "每行槽位数");

        // 文本限制配置
        this.add("reveriefoundry.configuration.limits", "文本限制");
        this.add("reveriefoundry.configuration.maxPartsPerLine", "每行最大部件数");
        this.add("reveriefoundry.configuration.maxTraitLineWidth", "特性行最大宽度");
        this.add("reveriefoundry.configuration.tooltipWidth", "工具提示宽度");

        // 颜色配置
        this.add("reveriefoundry.configuration.colors", "颜色设置");
        // Colour setting labels match the English keys one for one.
        this.add("reveriefoundry.configuration.textColorGray", "灰色文本");
        this.add("reveriefoundry.configuration.textColorPurple", "紫色文本");
        this.add("reveriefoundry.configuration.textColorBlack", "黑色文本");
        this.add("reveriefoundry.configuration.textColorDarkGray", "深灰色文本");
        this.add("reveriefoundry.configuration.textColorLabel", "标签颜色");
        this.add("reveriefoundry.configuration.textColorValue", "数值颜色");
        this.add("reveriefoundry.configuration.textColorTitle", "标题颜色");
        this.add("reveriefoundry.configuration.textColorSubtitle", "副标题颜色");
        this.add("reveriefoundry.configuration.textColorPropName", "属性名颜色");

        // --- 行数配置 ---
        this.add("reveriefoundry.configuration.row_limits", "行数限制设置");
        // The row-limit entries keep their ".tooltip" companions, as in English.
        this.add("reveriefoundry.configuration.maxMaterialRows", "最大材料行数");
        this.add("reveriefoundry.configuration.maxMaterialRows.tooltip", "动态计算时允许的最大材料行数");
        this.add("reveriefoundry.configuration.fixedMaxRows", "固定行数");
        this.add("reveriefoundry.configuration.fixedMaxRows.tooltip", "禁用动态计算时使用的固定行数");
        this.add("reveriefoundry.configuration.enableDynamicRowCalculation", "启用动态行数计算");
        this.add("reveriefoundry.configuration.enableDynamicRowCalculation.tooltip", "启用后根据可用空间动态计算行数，禁用则使用固定行数");

        // --- 龙息法术 ---
// 火焰龙息
        this.add("entity.reveriefoundry.fire_dragon_breath_projectile", "火焰龙息");
        this.add("entity.reveriefoundry.fire_dragon_breath_pool", "火焰龙息");
        this.add("spell.reveriefoundry.fire_dragon_breath", "火焰龙息");
        this.add("spell.reveriefoundry.fire_dragon_breath.guide", "向前方喷吐火焰，点燃敌人并在地面留下火焰区域。");
        this.add("ui.reveriefoundry.fire_dragon_breath.damage", "火焰伤害：%s");
        this.add("ui.reveriefoundry.fire_dragon_breath.burn_time", "燃烧时间：%s秒");
        // "%%" renders as one percent sign, so this shows "30%" as in English.
        this.add("ui.reveriefoundry.fire_dragon_breath.puddle_chance", "火焰池生成概率：30%%");

// 冰霜龙息
        this.add("entity.reveriefoundry.ice_dragon_breath_projectile", "冰霜龙息");
        this.add("entity.reveriefoundry.ice_dragon_breath_pool", "冰霜龙息");
        this.add("spell.reveriefoundry.ice_dragon_breath", "冰霜龙息");
        this.add("spell.reveriefoundry.ice_dragon_breath.guide", "向前方喷吐冰霜，冻结敌人并在地面留下冰霜区域。");
        this.add("ui.reveriefoundry.ice_dragon_breath.damage", "冰霜伤害：%s");
        this.add("ui.reveriefoundry.ice_dragon_breath.freeze_time", "冻结时间：%s秒");
        this.add("ui.reveriefoundry.ice_dragon_breath.slow_amplifier", "减速等级：%s");
        this.add("ui.reveriefoundry.ice_dragon_breath.puddle_chance", "冰霜池生成概率：30%%");

// 闪电龙息
        this.add("entity.reveriefoundry.lightning_dragon_breath_projectile", "闪电龙息");
        this.add("entity.reveriefoundry.lightning_dragon_breath_pool", "闪电龙息");
        this.add("spell.reveriefoundry.lightning_dragon_breath", "闪电龙息");
        this.add("spell.reveriefoundry.lightning_dragon_breath.guide", "向前方喷吐闪电，麻痹敌人并在地面留下闪电区域。");
        this.add("ui.reveriefoundry.lightning_dragon_breath.damage", "闪电伤害：%s");
        this.add("ui.reveriefoundry.lightning_dragon_breath.weakness_time", "虚弱时间：%s秒");
        this.add("ui.reveriefoundry.lightning_dragon_breath.slow_time", "减速时间：%s秒");
        this.add("ui.reveriefoundry.lightning_dragon_breath.puddle_chance", "闪电池生成概率：30%%");

        // --- 法术属性和提示 ---
        this.add("propertyGroup.silentgear.spell", "法术属性");
        this.add("property.silentgear.max_mana", "最大法力");
        this.add("property.silentgear.spell_slots", "法术槽位");
        this.add("property.silentgear.spell_power", "法术强度");
        this.add("property.silentgear.spell_resist", "法术抗性");
        this.add("property.silentgear.mana_regen", "魔力恢复");
        this.add("property.silentgear.geas_limit", "誓令上限");
        this.add("property.silentgear.healing_received", "治疗倍率");
        this.add("property.silentgear.socket_slots", "嵌孔槽位");
        this.add("tooltip.reveriefoundry.socketable", "可镶嵌");

        // The leading §c colours these two messages red, as in English.
        this.add("message.reveriefoundry.no_weapon", "§c你必须手持一把武器！");
        this.add("message.reveriefoundry.not_silent_gear", "§c必须是 Silent Gear 武器才能打开嵌孔界面！");

        // --- 装备类型 ---
        this.add("gearType.reveriefoundry.staff", "法杖");
        this.add("gearType.reveriefoundry.spellbook", "法术书");
        this.add("gearType.reveriefoundry.heavy_helmet", "重型头盔");
        this.add("gearType.reveriefoundry.heavy_chestplate", "重型胸甲");
        this.add("gearType.reveriefoundry.heavy_leggings", "重型护腿");
        this.add("gearType.reveriefoundry.heavy_boots", "重型靴子");
        this.add("gearType.reveriefoundry.robe_helmet", "法袍兜帽");
        this.add("gearType.reveriefoundry.robe_chestplate", "法袍长袍");
        this.add("gearType.reveriefoundry.robe_leggings", "法袍裤裙");
        this.add("gearType.reveriefoundry.robe_boots", "法袍靴子");
        this.add("gearType.reveriefoundry.scythe", "灵魂镰刀");
        this.add("gearType.reveriefoundry.infernal_forge", "锻锤");
        this.add("gearType.reveriefoundry.flame_bulwark", "壁垒");
        this.add("gearType.reveriefoundry.soul_spear", "战戟");
        this.add("gearType.reveriefoundry.annihilator", "湮灭者");
        this.add("gearType.reveriefoundry.meat_shredder", "绞肉机");
        this.add("gearType.reveriefoundry.seeking_bow", "追踪弓");
        this.add("gearType.reveriefoundry.autoloader_crossbow", "自动装填弩");
        this.add("gearType.reveriefoundry.astrape", "长槊");
        // "furioso" is left untranslated, matching the English value.
        this.add("gearType.reveriefoundry.furioso", "furioso");
        this.add("gearType.reveriefoundry.flamberge", "焰形剑");
        this.add("gearType.reveriefoundry.wide_excavator", "广域采掘镐");
        this.add("gearType.reveriefoundry.sundering_anchor", "裂界锚刃");
        this.add("gearType.reveriefoundry.tiansha_star_blade", "天杀星刀");
        this.add("gearType.reveriefoundry.lightning_spike", "引雷针");
        this.add("gearType.reveriefoundry.greatsword", "巨剑");
        this.add("gearType.reveriefoundry.ancient_spear", "远古之矛");
        this.add("gearType.reveriefoundry.brontes", "雷霆战锤");
        this.add("gearType.reveriefoundry.ceraunus", "雷霆之锚");
        this.add("gearType.reveriefoundry.cursed_bow", "诅咒之弓");
        this.add("gearType.reveriefoundry.incinerator", "焚灭者");
        this.add("gearType.reveriefoundry.void_assault_shoulder_weapon", "虚空突击肩炮");
        this.add("gearType.reveriefoundry.tidal_claws", "潮汐利爪");
        this.add("gearType.reveriefoundry.summon_sword", "飞剑");
        this.add("gearType.reveriefoundry.hex_staff", "咒术法杖");
        this.add("gearType.reveriefoundry.unwinding_chaos_staff", "混沌四侵权杖");
        this.add("gearType.reveriefoundry.tyrving", "提尔锋");
        this.add("gearType.reveriefoundry.weight_of_worlds", "咒界重斧");
        this.add("gearType.reveriefoundry.cane", "拐杖");

        // 法杖部件
        this.add("item.reveriefoundry.staff", "法杖");
        this.add("item.reveriefoundry.staff.nameProper", "%s法杖");
        this.add("item.reveriefoundry.staff_head", "法杖核心");
        this.add("item.reveriefoundry.staff_head.nameProper", "%s法杖核心");
        this.add("item.reveriefoundry.staff_blueprint", "法杖核心蓝图");
        this.add("item.reveriefoundry.staff_template", "法杖核心模板");
        this.add("item.reveriefoundry.blueprint.staff.desc", "用于制作法杖");
        this.add("item.reveriefoundry.blueprint.staff_head.desc", "用于制作法杖核心");
        this.add("part.reveriefoundry.staff_head.prefix", "法杖核心");

        // 法术书部件
        this.add("item.reveriefoundry.spellbook", "法术书");
        this.add("item.reveriefoundry.spellbook.nameProper", "%s法术书");
        this.add("item.reveriefoundry.spellbook_cover", "法术书封皮");
        this.add("item.reveriefoundry.spellbook_cover.nameProper", "%s法术书封皮");
        this.add("item.reveriefoundry.spellbook_blueprint", "法术书蓝图");
        this.add("item.reveriefoundry.spellbook_template", "法术书模板");
        this.add("item.reveriefoundry.blueprint.spellbook.desc", "用于制作法术书");
        this.add("item.reveriefoundry.blueprint.spellbook_cover.desc", "用于制作法术书封皮");
        this.add("part.reveriefoundry.spellbook_cover.prefix", "法术书封皮");

        // 重型头盔部件
        this.add("item.reveriefoundry.heavy_helmet", "重型头盔");
        this.add("item.reveriefoundry.heavy_helmet.nameProper", "%s重型头盔");
        this.add("item.reveriefoundry.heavy_helmet_plate", "重型头盔板");
        this.add("item.reveriefoundry.heavy_helmet_plate.nameProper", "%s重型头盔板");
        this.add("item.reveriefoundry.heavy_helmet_blueprint", "重型头盔蓝图");
        this.add("item.reveriefoundry.heavy_helmet_template", "重型头盔模板");
        this.add("item.reveriefoundry.blueprint.heavy_helmet.desc", "用于制作重型头盔");
        this.add("item.reveriefoundry.blueprint.heavy_helmet_plate.desc", "用于制作重型头盔板");
        this.add("part.reveriefoundry.heavy_helmet_plate.prefix", "重型头盔板");

        // 重型胸甲部件
        this.add("item.reveriefoundry.heavy_chestplate", "重型胸甲");
        this.add("item.reveriefoundry.heavy_chestplate.nameProper", "%s重型胸甲");
        this.add("item.reveriefoundry.heavy_chestplate_plate", "重型胸甲板");
        this.add("item.reveriefoundry.heavy_chestplate_plate.nameProper", "%s重型胸甲板");
        this.add("item.reveriefoundry.heavy_chestplate_blueprint", "重型胸甲蓝图");
        this.add("item.reveriefoundry.heavy_chestplate_template", "重型胸甲模板");
        this.add("item.reveriefoundry.blueprint.heavy_chestplate.desc", "用于制作重型胸甲");
        this.add("item.reveriefoundry.blueprint.heavy_chestplate_plate.desc", "用于制作重型胸甲板");
        this.add("part.reveriefoundry.heavy_chestplate_plate.prefix", "重型胸甲板");

        // 重型护腿部件
        this.add("item.reveriefoundry.heavy_leggings", "重型护腿");
        this.add("item.reveriefoundry.heavy_leggings.nameProper", "%s重型护腿");
        this.add("item.reveriefoundry.heavy_leggings_plate", "重型护腿板");
        this.add("item.reveriefoundry.heavy_leggings_plate.nameProper", "%s重型护腿板");
        this.add("item.reveriefoundry.heavy_leggings_blueprint", "重型护腿蓝图");
        this.add("item.reveriefoundry.heavy_leggings_template", "重型护腿模板");
        this.add("item.reveriefoundry.blueprint.heavy_leggings.desc", "用于制作重型护腿");
        this.add("item.reveriefoundry.blueprint.heavy_leggings_plate.desc", "用于制作重型护腿板");
        this.add("part.reveriefoundry.heavy_leggings_plate.prefix", "重型护腿板");

        // 重型靴子部件
        this.add("item.reveriefoundry.heavy_boots", "重型靴子");
        this.add("item.reveriefoundry.heavy_boots.nameProper", "%s重型靴子");
        this.add("item.reveriefoundry.heavy_boots_plate", "重型靴子板");
        this.add("item.reveriefoundry.heavy_boots_plate.nameProper", "%s重型靴子板");
        this.add("item.reveriefoundry.heavy_boots_blueprint", "重型靴子蓝图");
        this.add("item.reveriefoundry.heavy_boots_template", "重型靴子模板");
        this.add("item.reveriefoundry.blueprint.heavy_boots.desc", "用于制作重型靴子");
        this.add("item.reveriefoundry.blueprint.heavy_boots_plate.desc", "用于制作重型靴子板");
        this.add("part.reveriefoundry.heavy_boots_plate.prefix", "重型靴子板");

        // 法袍头盔部件
        this.add("item.reveriefoundry.robe_helmet", "法袍兜帽");
        this.add("item.reveriefoundry.robe_helmet.nameProper", "%s法袍兜帽");
        this.add("item.reveriefoundry.robe_helmet_fabric", "法袍兜帽布料");
        this.add("item.reveriefoundry.robe_helmet_fabric.nameProper", "%s法袍兜帽布料");
        this.add("item.reveriefoundry.robe_helmet_blueprint", "法袍兜帽蓝图");
        this.add("item.reveriefoundry.robe_helmet_template", "法袍兜帽模板");
        this.add("item.reveriefoundry.blueprint.robe_helmet.desc", "用于制作法袍兜帽");
        this.add("item.reveriefoundry.blueprint.robe_helmet_fabric.desc", "用于制作法袍兜帽布料");
        this.add("part.reveriefoundry.robe_helmet_fabric.prefix", "法袍兜帽布料");

        // 法袍胸甲部件
        this.add("item.reveriefoundry.robe_chestplate", "法袍长袍");
        this.add("item.reveriefoundry.robe_chestplate.nameProper", "%s法袍长袍");
        this.add("item.reveriefoundry.robe_chestplate_fabric", "法袍长袍布料");
        this.add("item.reveriefoundry.robe_chestplate_fabric.nameProper", "%s法袍长袍布料");
        this.add("item.reveriefoundry.robe_chestplate_blueprint", "法袍长袍蓝图");
        this.add("item.reveriefoundry.robe_chestplate_template", "法袍长袍模板");
        this.add("item.reveriefoundry.blueprint.robe_chestplate.desc", "用于制作法袍长袍");
        this.add("item.reveriefoundry.blueprint.robe_chestplate_fabric.desc", "用于制作法袍长袍布料");
        this.add("part.reveriefoundry.robe_chestplate_fabric.prefix", "法袍长袍布料");

        // 法袍裤裙部件
        this.add("item.reveriefoundry.robe_leggings", "法袍裤裙");
        this.add("item.reveriefoundry.robe_leggings.nameProper", "%s法袍裤裙");
        this.add("item.reveriefoundry.robe_leggings_fabric", "法袍裤裙布料");
        this.add("item.reveriefoundry.robe_leggings_fabric.nameProper", "%s法袍裤裙布料");
        this.add("item.reveriefoundry.robe_leggings_blueprint", "法袍裤裙蓝图");
        this.add("item.reveriefoundry.robe_leggings_template", "法袍裤裙模板");
        this.add("item.reveriefoundry.blueprint.robe_leggings.desc", "用于制作法袍裤裙");
        this.add("item.reveriefoundry.blueprint.robe_leggings_fabric.desc", "用于制作法袍裤裙布料");
        this.add("part.reveriefoundry.robe_leggings_fabric.prefix", "法袍裤裙布料");

        // 法袍靴子部件
        this.add("item.reveriefoundry.robe_boots", "法袍靴子");
        this.add("item.reveriefoundry.robe_boots.nameProper", "%s法袍靴子");
        this.add("item.reveriefoundry.robe_boots_fabric", "法袍靴子布料");
        this.add("item.reveriefoundry.robe_boots_fabric.nameProper", "%s法袍靴子布料");
        this.add("item.reveriefoundry.robe_boots_blueprint", "法袍靴子蓝图");
        this.add("item.reveriefoundry.robe_boots_template", "法袍靴子模板");
        this.add("item.reveriefoundry.blueprint.robe_boots.desc", "用于制作法袍靴子");
        this.add("item.reveriefoundry.blueprint.robe_boots_fabric.desc", "用于制作法袍靴子布料");
        this.add("part.reveriefoundry.robe_boots_fabric.prefix", "法袍靴子布料");

        // 灵魂镰刀部件
        this.add("item.reveriefoundry.scythe", "灵魂镰刀");
        this.add("item.reveriefoundry.scythe.nameProper", "%s灵魂镰刀");
        this.add("item.reveriefoundry.scythe_blade", "灵魂镰刀刃");
        this.add("item.reveriefoundry.scythe_blade.nameProper", "%s灵魂镰刀刃");
        this.add("item.reveriefoundry.scythe_blueprint", "灵魂镰刀蓝图");
        this.add("item.reveriefoundry.scythe_template", "灵魂镰刀模板");
        this.add("item.reveriefoundry.blueprint.scythe.desc", "用于制作灵魂镰刀");
        this.add("item.reveriefoundry.blueprint.scythe_blade.desc", "用于制作灵魂镰刀刃");
        this.add("part.reveriefoundry.scythe_blade.prefix", "灵魂镰刀刃");

        // 壁垒
        this.add("item.reveriefoundry.flame_bulwark", "壁垒");
        this.add("item.reveriefoundry.flame_bulwark.nameProper", "%s壁垒");
        this.add("item.reveriefoundry.flame_bulwark.desc", "潜行时右键蓄力可发起冲锋");
        this.add("item.reveriefoundry.flame_bulwark.desc2", "冲锋时造成额外伤害");
        this.add("item.reveriefoundry.flame_bulwark.broken", "已损坏");
        this.add("item.reveriefoundry.flame_bulwark.stats", "冲锋伤害: %s  冲锋速度: %s");
        this.add("item.reveriefoundry.flame_bulwark_plate", "壁垒盾板");
        // The plate's nameProper uses different wording from the plate's plain name; the two are
        // separate keys and show different text.
        this.add("item.reveriefoundry.flame_bulwark_plate.nameProper", "%s烈焰盾板");
        this.add("item.reveriefoundry.flame_bulwark_plate.desc", "用于制作壁垒的主要部件");
        this.add("item.reveriefoundry.flame_bulwark_blueprint", "壁垒蓝图");
        this.add("item.reveriefoundry.flame_bulwark_template", "壁垒模板");
        this.add("item.reveriefoundry.blueprint.flame_bulwark.desc", "用于制作壁垒");
        this.add("item.reveriefoundry.blueprint.flame_bulwark_plate.desc", "用于制作烈焰盾板");
        this.add("part.reveriefoundry.flame_bulwark_plate.prefix", "烈焰盾板");

        // 锻锤
        this.add("item.reveriefoundry.infernal_forge", "锻锤");
        this.add("item.reveriefoundry.infernal_forge.nameProper", "%s锻锤");
        this.add("item.reveriefoundry.infernal_forge.desc", "右键释放地震攻击");
        this.add("item.reveriefoundry.infernal_forge.desc2", "半血以下进入狂暴状态，附加火焰伤害");
        this.add("item.reveriefoundry.infernal_forge_head", "锻锤锤头");
        this.add("item.reveriefoundry.infernal_forge_head.nameProper", "%s锻锤锤头");
        this.add("item.reveriefoundry.infernal_forge_head.desc", "用于制作锻锤的主要部件");
        this.add("item.reveriefoundry.infernal_forge_blueprint", "锻锤蓝图");
        this.add("item.reveriefoundry.infernal_forge_template", "锻锤模板");
        this.add("item.reveriefoundry.blueprint.infernal_forge.desc", "用于制作锻锤");
        this.add("item.reveriefoundry.blueprint.infernal_forge_head.desc", "用于制作锻锤锤头");
        this.add("part.reveriefoundry.infernal_forge_head.prefix", "锻锤锤头");

        // 战戟
        this.add("item.reveriefoundry.soul_spear", "战戟");
        this.add("item.reveriefoundry.soul_spear.nameProper", "%s战戟");
        this.add("item.reveriefoundry.soul_spear.desc", "右键蓄力冲锋");
        this.add("item.reveriefoundry.soul_spear.desc2", "潜行右键在周围释放突刺攻击");
        this.add("item.reveriefoundry.soul_spear_blade", "战戟刃");
        this.add("item.reveriefoundry.soul_spear_blade.nameProper", "%s战戟刃");
        this.add("item.reveriefoundry.soul_spear_blade.desc", "用于制作战戟的主要部件");
        this.add("item.reveriefoundry.soul_spear_blueprint", "战戟蓝图");
        this.add("item.reveriefoundry.soul_spear_template", "战戟模板");
        this.add("item.reveriefoundry.blueprint.soul_spear.desc", "用于制作战戟");
        this.add("item.reveriefoundry.blueprint.soul_spear_blade.desc", "用于制作战戟刃");
        this.add("part.reveriefoundry.soul_spear_blade.prefix", "战戟刃");

        // 湮灭者
        this.add("item.reveriefoundry.annihilator", "湮灭者");
        this.add("item.reveriefoundry.annihilator.nameProper", "%s湮灭者");
        this.add("item.reveriefoundry.annihilator.desc", "更高的暴击伤害");
        this.add("item.reveriefoundry.annihilator.desc2", "双持时右键蓄力释放毁灭冲击");
        this.add("item.reveriefoundry.annihilator_blade", "湮灭者核心");
        this.add("item.reveriefoundry.annihilator_blade.nameProper", "%s湮灭者核心");
        this.add("item.reveriefoundry.annihilator_blade.desc", "用于制作湮灭者的主要部件");
        this.add("item.reveriefoundry.annihilator_blueprint", "湮灭者蓝图");
        this.add("item.reveriefoundry.annihilator_template", "湮灭者模板");
        this.add("item.reveriefoundry.blueprint.annihilator.desc", "用于制作湮灭者");
        this.add("item.reveriefoundry.blueprint.annihilator_blade.desc", "用于制作湮灭者核心");
        this.add("part.reveriefoundry.annihilator_blade.prefix", "湮灭者核心");

        // 绞肉机
        this.add("item.reveriefoundry.meat_shredder", "绞肉机");
        this.add("item.reveriefoundry.meat_shredder.nameProper", "%s绞肉机");
        this.add("item.reveriefoundry.meat_shredder.desc", "右键持续切割前方敌人");
        this.add("item.reveriefoundry.meat_shredder_blade", "绞肉机刀刃");
        this.add("item.reveriefoundry.meat_shredder_blade.nameProper", "%s绞肉机刀刃");
        this.add("item.reveriefoundry.meat_shredder_blade.desc", "用于制作绞肉机的主要部件");
        this.add("item.reveriefoundry.meat_shredder_blueprint", "绞肉机蓝图");
        this.add("item.reveriefoundry.meat_shredder_template", "绞肉机模板");
        this.add("item.reveriefoundry.blueprint.meat_shredder.desc", "用于制作绞肉机");
        this.add("item.reveriefoundry.blueprint.meat_shredder_blade.desc", "用于制作绞肉机刀刃");
        this.add("part.reveriefoundry.meat_shredder_blade.prefix", "绞肉机刀刃");

        // 追踪弓
        this.add("item.reveriefoundry.seeking_bow", "追踪弓");
        this.add("item.reveriefoundry.seeking_bow.nameProper", "%s追踪弓");
        // The unstrung template keeps %s between the fixed words, followed by the gear name.
        this.add("item.reveriefoundry.seeking_bow.unstrung", "未上弦的 %s追踪弓");
        this.add("item.reveriefoundry.seeking_bow.desc", "发射会追踪的沙暴之风");
        this.add("item.reveriefoundry.seeking_bow_limb", "追踪弓臂");
        this.add("item.reveriefoundry.seeking_bow_limb.nameProper", "%s追踪弓臂");
        this.add("item.reveriefoundry.seeking_bow_limb.desc", "用于制作追踪弓的主要部件");
        this.add("item.reveriefoundry.seeking_bow_blueprint", "追踪弓蓝图");
        this.add("item.reveriefoundry.seeking_bow_template", "追踪弓模板");
        this.add("item.reveriefoundry.blueprint.seeking_bow.desc", "用于制作追踪弓");
        this.add("item.reveriefoundry.blueprint.seeking_bow_limb.desc", "用于制作追踪弓臂");
        this.add("part.reveriefoundry.seeking_bow_limb.prefix", "追踪弓臂");

// 自动装填弩
        this.add("item.reveriefoundry.autoloader_crossbow", "自动装填弩");
        this.add("item.reveriefoundry.autoloader_crossbow.nameProper", "%s自动装填弩");
        this.add("item.reveriefoundry.autoloader_crossbow.desc", "射击后自动装填");
        this.add("item.reveriefoundry.autoloader_crossbow_limb", "自动装填弩臂");
        this.add("item.reveriefoundry.autoloader_crossbow_limb.nameProper", "%s自动装填弩臂");
        this.add("item.reveriefoundry.autoloader_crossbow_limb.desc", "用于制作自动装填弩的主要部件");
        this.add("item.reveriefoundry.autoloader_crossbow_blueprint", "自动装填弩蓝图");
        this.add("item.reveriefoundry.autoloader_crossbow_template", "自动装填弩模板");
        this.add("item.reveriefoundry.blueprint.autoloader_crossbow.desc", "用于制作自动装填弩");
        this.add("item.reveriefoundry.blueprint.autoloader_crossbow_limb.desc", "用于制作自动装填弩臂");
        this.add("part.reveriefoundry.autoloader_crossbow_limb.prefix", "自动装填弩臂");

// 长槊
        this.add("item.reveriefoundry.astrape", "长槊");
        this.add("item.reveriefoundry.astrape.nameProper", "%s长槊");
        this.add("item.reveriefoundry.astrape.desc", "蓄力投掷雷电长矛");
        this.add("item.reveriefoundry.astrape_blade", "长槊头");
        this.add("item.reveriefoundry.astrape_blade.nameProper", "%s长槊头");
        this.add("item.reveriefoundry.astrape_blade.desc", "用于制作长槊的主要部件");
        this.add("item.reveriefoundry.astrape_blueprint", "长槊蓝图");
        this.add("item.reveriefoundry.astrape_template", "长槊模板");
        this.add("item.reveriefoundry.blueprint.astrape.desc", "用于制作长槊");
        this.add("item.reveriefoundry.blueprint.astrape_blade.desc", "用于制作长槊头");
        this.add("part.reveriefoundry.astrape_blade.prefix", "长槊头");

// furioso
        this.add("item.reveriefoundry.furioso", "furioso");
        // A space separates %s from the Latin-script name, unlike the Chinese names that join the
        // placeholder directly.
        this.add("item.reveriefoundry.furioso.nameProper", "%s furioso");
        this.add("item.reveriefoundry.furioso.desc", "多功能战斗工具，可挖掘各类方块");
        this.add("item.reveriefoundry.furioso.desc2", "攻击时随机触发特殊效果");
        this.add("item.reveriefoundry.furioso_blade", "furioso 刀刃");
        this.add("item.reveriefoundry.furioso_blade.nameProper", "%s furioso 刀刃");
        this.add("item.reveriefoundry.furioso_blade.desc", "用于制作furioso的主要部件");
        this.add("item.reveriefoundry.furioso_blueprint", "furioso 蓝图");
        this.add("item.reveriefoundry.furioso_template", "furioso 模板");
        this.add("item.reveriefoundry.blueprint.furioso.desc", "用于制作furioso");
        this.add("item.reveriefoundry.blueprint.furioso_blade.desc", "用于制作furioso 刀刃");
        this.add("part.reveriefoundry.furioso_blade.prefix", "furioso 刀刃");

// 焰形剑
        this.add("item.reveriefoundry.flamberge", "焰形剑");
        this.add("item.reveriefoundry.flamberge.nameProper", "%s焰形剑");
        this.add("item.reveriefoundry.flamberge.desc", "蜿蜒的剑刃如凝固的火焰");
        this.add("item.reveriefoundry.flamberge.desc2", "持有时提供护甲值");
        this.add("item.reveriefoundry.flamberge_blade", "焰形剑刃");
        this.add("item.reveriefoundry.flamberge_blade.nameProper", "%s焰形剑刃");
        this.add("item.reveriefoundry.flamberge_blade.desc", "用于制作焰形剑的主要部件");
        this.add("item.reveriefoundry.flamberge_blueprint", "焰形剑蓝图");
        this.add("item.reveriefoundry.flamberge_template", "焰形剑模板");
        this.add("item.reveriefoundry.blueprint.flamberge.desc", "用于制作焰形剑");
        this.add("item.reveriefoundry.blueprint.flamberge_blade.desc", "用于制作焰形剑刃");
        this.add("part.reveriefoundry.flamberge_blade.prefix", "焰形剑刃");

// 广域采掘镐
        this.add("item.reveriefoundry.wide_excavator", "广域采掘镐");
        this.add("item.reveriefoundry.wide_excavator.nameProper", "%s广域采掘镐");
        // The area size is literal text, as in English.
        this.add("item.reveriefoundry.wide_excavator.desc", "挖掘时同时破坏5x5x5范围的方块");
        // The excavator head names here use a different word from the gear name; they are separate
        // keys.
        this.add("item.reveriefoundry.wide_excavator_head", "广域采集镐镐头");
        this.add("item.reveriefoundry.wide_excavator_head.nameProper", "%s广域采集镐镐头");
        this.add("item.reveriefoundry.wide_excavator_head.desc", "用于制作广域采掘镐的主要部件");
        this.add("item.reveriefoundry.wide_excavator_blueprint", "广域采掘镐蓝图");
        this.add("item.reveriefoundry.wide_excavator_template", "广域采掘镐模板");
        this.add("item.reveriefoundry.blueprint.wide_excavator.desc", "用于制作广域采掘镐");
        this.add("item.reveriefoundry.blueprint.wide_excavator_head.desc", "用于制作广域采集镐镐头");
        this.add("part.reveriefoundry.wide_excavator_head.prefix", "广域采集镐镐头");

// 裂界锚刃
        this.add("item.reveriefoundry.sundering_anchor", "裂界锚刃");
        this.add("item.reveriefoundry.sundering_anchor.nameProper", "%s裂界锚刃");
        this.add("item.reveriefoundry.sundering_anchor_blade", "裂界锚刃刀刃");
        this.add("item.reveriefoundry.sundering_anchor_blade.nameProper", "%s裂界锚刃刀刃");
        this.add("item.reveriefoundry.sundering_anchor_blade.desc", "用于制作裂界锚刃的主要部件");
        this.add("item.reveriefoundry.sundering_anchor_blueprint", "裂界锚刃蓝图");
        this.add("item.reveriefoundry.sundering_anchor_template", "裂界锚刃模板");
        this.add("item.reveriefoundry.blueprint.sundering_anchor.desc", "用于制作裂界锚刃");
        this.add("item.reveriefoundry.blueprint.sundering_anchor_blade.desc", "用于制作裂界锚刃刀刃");

// 天杀星刀
        this.add("item.reveriefoundry.tiansha_star_blade", "天杀星刀");
        this.add("item.reveriefoundry.tiansha_star_blade.nameProper", "%s天杀星刀");
        this.add("item.reveriefoundry.tiansha_star_blade.desc", "左键攻击：根据伤害削减目标最大生命值");
        // "%%" renders as a literal percent sign, as in the English line.
        this.add("item.reveriefoundry.tiansha_star_blade.desc2", "右键引爆：移除所有削减，造成削减总量20%%的伤害");
        this.add("item.reveriefoundry.tiansha_star_blade_blade", "天杀星刀刃");
        this.add("item.reveriefoundry.tiansha_star_blade_blade.nameProper", "%s天杀星刀刃");
        this.add("item.reveriefoundry.tiansha_star_blade_blade.desc", "用于制作天杀星刀的主要部件");
        this.add("item.reveriefoundry.tiansha_star_blade_blueprint", "天杀星刀蓝图");
        this.add("item.reveriefoundry.tiansha_star_blade_template", "天杀星刀模板");
        this.add("item.reveriefoundry.blueprint.tiansha_star_blade.desc", "用于制作天杀星刀");
        this.add("item.reveriefoundry.blueprint.tiansha_star_blade_blade.desc", "用于制作天杀星刀刃");
        this.add("part.reveriefoundry.tiansha_star_blade_blade.prefix", "天杀星刀刃");

// 引雷针
        this.add("item.reveriefoundry.lightning_spike", "引雷针");
        this.add("item.reveriefoundry.lightning_spike.nameProper", "%s引雷针");
        // The doubled percent sign renders as one "%".
        this.add("item.reveriefoundry.lightning_spike.desc", "根据魔法伤害的10%%增加雷霆法术强度");
        // The spell figures and cooldown expression are literal text, matching the English
        // wording.
        this.add("item.reveriefoundry.lightning_spike.desc2", "右键消耗30法力释放离子斩击法术：每5点攻击伤害增加1法术等级和15法力消耗，基础冷却时间10/攻击速度秒");
        this.add("item.reveriefoundry.lightning_spike_blade", "引雷针尖端");
        this.add("item.reveriefoundry.lightning_spike_blade.nameProper", "%s引雷针尖端");
        this.add("item.reveriefoundry.lightning_spike_blade.desc", "用于制作引雷针的主要部件");
        this.add("item.reveriefoundry.lightning_spike_blueprint", "引雷针蓝图");
        this.add("item.reveriefoundry.lightning_spike_template", "引雷针模板");
        this.add("item.reveriefoundry.blueprint.lightning_spike.desc", "用于制作引雷针");
        this.add("item.reveriefoundry.blueprint.lightning_spike_blade.desc", "用于制作引雷针尖端");
        this.add("part.reveriefoundry.lightning_spike_blade.prefix", "引雷针尖端");

// 巨剑
        this.add("item.reveriefoundry.greatsword", "巨剑");
        this.add("item.reveriefoundry.greatsword.nameProper", "%s巨剑");
        this.add("item.reveriefoundry.greatsword.desc", "沉重的巨剑，兼具攻击与防御");
        this.add("item.reveriefoundry.greatsword.desc2", "主手和副手均可格挡");
        // The block line is a separate key from the two description lines.
        this.add("item.reveriefoundry.greatsword.block", "我的刀盾！");
        this.add("item.reveriefoundry.greatsword_blade", "巨剑剑刃");
        this.add("item.reveriefoundry.greatsword_blade.nameProper", "%s巨剑剑刃");
        this.add("item.reveriefoundry.greatsword_blade.desc", "用于制作巨剑的主要部件");
        this.add("item.reveriefoundry.greatsword_blueprint", "巨剑蓝图");
        this.add("item.reveriefoundry.greatsword_template", "巨剑模板");
        this.add("item.reveriefoundry.blueprint.greatsword.desc", "用于制作巨剑");
        this.add("item.reveriefoundry.blueprint.greatsword_blade.desc", "用于制作巨剑剑刃");
        this.add("part.reveriefoundry.greatsword_blade.prefix", "巨剑剑刃");

// 远古之矛
        this.add("item.reveriefoundry.ancient_spear", "远古之矛");
        this.add("item.reveriefoundry.ancient_spear.nameProper", "%s远古之矛");
        this.add("item.reveriefoundry.ancient_spear.desc", "攻击命中时释放沙尘旋风");
        this.add("item.reveriefoundry.ancient_spear_head", "远古之矛矛头");
        this.add("item.reveriefoundry.ancient_spear_head.nameProper", "%s远古之矛矛头");
        this.add("item.reveriefoundry.ancient_spear_head.desc", "用于制作远古之矛的主要部件");
        this.add("item.reveriefoundry.ancient_spear_blueprint", "远古之矛蓝图");
        this.add("item.reveriefoundry.ancient_spear_template", "远古之矛模板");
        this.add("item.reveriefoundry.blueprint.ancient_spear.desc", "用于制作远古之矛");
        this.add("item.reveriefoundry.blueprint.ancient_spear_head.desc", "用于制作远古之矛矛头");
        this.add("part.reveriefoundry.ancient_spear_head.prefix", "远古之矛矛头");

// 雷霆战锤
        this.add("item.reveriefoundry.brontes", "雷霆战锤");
        this.add("item.reveriefoundry.brontes.nameProper", "%s雷霆战锤");
        this.add("item.reveriefoundry.brontes.desc", "可投掷，命中后造成范围风暴伤害");
        this.add("item.reveriefoundry.brontes_head", "雷霆战锤锤头");
        this.add("item.reveriefoundry.brontes_head.nameProper", "%s雷霆战锤锤头");
        this.add("item.reveriefoundry.brontes_head.desc", "用于制作雷霆战锤的主要部件");
        this.add("item.reveriefoundry.brontes_blueprint", "雷霆战锤蓝图");
        this.add("item.reveriefoundry.brontes_template", "雷霆战锤模板");
        this.add("item.reveriefoundry.blueprint.brontes.desc", "用于制作雷霆战锤");
        this.add("item.reveriefoundry.blueprint.brontes_head.desc", "用于制作雷霆战锤锤头");
        this.add("part.reveriefoundry.brontes_head.prefix", "雷霆战锤锤头");

// 雷霆之锚
        this.add("item.reveriefoundry.ceraunus", "雷霆之锚");
        this.add("item.reveriefoundry.ceraunus.nameProper", "%s雷霆之锚");
        this.add("item.reveriefoundry.ceraunus.desc", "可投掷，命中后造成雷电伤害");
        this.add("item.reveriefoundry.ceraunus.desc2", "潜行右键释放冲击波");
        this.add("item.reveriefoundry.ceraunus_blade", "雷霆之锚刃");
        this.add("item.reveriefoundry.ceraunus_blade.nameProper", "%s雷霆之锚刃");
        this.add("item.reveriefoundry.ceraunus_blade.desc", "用于制作雷霆之锚的主要部件");
        this.add("item.reveriefoundry.ceraunus_blueprint", "雷霆之锚蓝图");
        this.add("item.reveriefoundry.ceraunus_template", "雷霆之锚模板");
        this.add("item.reveriefoundry.blueprint.ceraunus.desc", "用于制作雷霆之锚");
        this.add("item.reveriefoundry.blueprint.ceraunus_blade.desc", "用于制作雷霆之锚刃");
        this.add("part.reveriefoundry.ceraunus_blade.prefix", "雷霆之锚刃");

// 诅咒之弓
        this.add("item.reveriefoundry.cursed_bow", "诅咒之弓");
        this.add("item.reveriefoundry.cursed_bow.nameProper", "%s诅咒之弓");
        this.add("item.reveriefoundry.cursed_bow.unstrung", "未上弦的 %s诅咒之弓");
        this.add("item.reveriefoundry.cursed_bow.desc", "发射追踪敌人的诅咒箭矢");
        this.add("item.reveriefoundry.cursed_bow_limb", "诅咒弓臂");
        this.add("item.reveriefoundry.cursed_bow_limb.nameProper", "%s诅咒弓臂");
        this.add("item.reveriefoundry.cursed_bow_limb.desc", "用于制作诅咒之弓的主要部件");
        this.add("item.reveriefoundry.cursed_bow_blueprint", "诅咒之弓蓝图");
        this.add("item.reveriefoundry.cursed_bow_template", "诅咒之弓模板");
        this.add("item.reveriefoundry.blueprint.cursed_bow.desc", "用于制作诅咒之弓");
        this.add("item.reveriefoundry.blueprint.cursed_bow_limb.desc", "用于制作诅咒弓臂");
        this.add("part.reveriefoundry.cursed_bow_limb.prefix", "诅咒弓臂");

// 焚灭者
        this.add("item.reveriefoundry.incinerator", "焚灭者");
        this.add("item.reveriefoundry.incinerator.nameProper", "%s焚灭者");
        this.add("item.reveriefoundry.incinerator.desc", "右键蓄力释放火焰打击");
        this.add("item.reveriefoundry.incinerator_blade", "焚灭者剑刃");
        this.add("item.reveriefoundry.incinerator_blade.nameProper", "%s焚灭者剑刃");
        this.add("item.reveriefoundry.incinerator_blade.desc", "用于制作焚灭者的主要部件");
        this.add("item.reveriefoundry.incinerator_blueprint", "焚灭者蓝图");
        this.add("item.reveriefoundry.incinerator_template", "焚灭者模板");
        this.add("item.reveriefoundry.blueprint.incinerator.desc", "用于制作焚灭者");
        this.add("item.reveriefoundry.blueprint.incinerator_blade.desc", "用于制作焚灭者剑刃");
        this.add("part.reveriefoundry.incinerator_blade.prefix", "焚灭者剑刃");

// 虚空突击肩炮
        this.add("item.reveriefoundry.void_assault_shoulder_weapon", "虚空突击肩炮");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon.nameProper", "%s虚空突击肩炮");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon.desc", "蓄力发射虚空导弹");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon_head", "虚空突击肩炮核心");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon_head.nameProper", "%s虚空突击肩炮核心");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon_head.desc", "用于制作虚空突击肩炮的主要部件");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon_blueprint", "虚空突击肩炮蓝图");
        this.add("item.reveriefoundry.void_assault_shoulder_weapon_template", "虚空突击肩炮模板");
        this.add("item.reveriefoundry.blueprint.void_assault_shoulder_weapon.desc", "用于制作虚空突击肩炮");
        this.add("item.reveriefoundry.blueprint.void_assault_shoulder_weapon_head.desc", "用于制作虚空突击肩炮核心");
        this.add("part.reveriefoundry.void_assault_shoulder_weapon_head.prefix", "虚空突击肩炮核心");

// 潮汐利爪
        this.add("item.reveriefoundry.tidal_claws", "潮汐利爪");
        this.add("item.reveriefoundry.tidal_claws.nameProper", "%s潮汐利爪");
        this.add("item.reveriefoundry.tidal_claws.desc", "右键发射钩爪");
        this.add("item.reveriefoundry.tidal_claws.desc2", "攻击时发射触手");
        this.add("item.reveriefoundry.tidal_claws_blade", "潮汐利爪刃");
        this.add("item.reveriefoundry.tidal_claws_blade.nameProper", "%s潮汐利爪刃");
        this.add("item.reveriefoundry.tidal_claws_blade.desc", "用于制作潮汐利爪的主要部件");
        this.add("item.reveriefoundry.tidal_claws_blueprint", "潮汐利爪蓝图");
        this.add("item.reveriefoundry.blueprint.tidal_claws.desc", "用于制作潮汐利爪");
        this.add("item.reveriefoundry.blueprint.tidal_claws_blade.desc", "用于制作潮汐利爪刃");
        this.add("item.reveriefoundry.tidal_claws_template", "潮汐利爪模板");
        this.add("part.reveriefoundry.tidal_claws_blade.prefix", "潮汐利爪刃");

// 飞剑
        this.add("item.reveriefoundry.summon_sword", "飞剑");
        this.add("item.reveriefoundry.summon_sword.nameProper", "%s飞剑");
        this.add("item.reveriefoundry.summon_sword.desc", "右键召唤飞剑为你战斗，长按右键回收召唤物");
        this.add("item.reveriefoundry.summon_sword_blade", "飞剑剑刃");
        this.add("item.reveriefoundry.summon_sword_blade.nameProper", "%s飞剑剑刃");
        this.add("item.reveriefoundry.summon_sword_blade.desc", "用于制作飞剑的主要部件");
        this.add("item.reveriefoundry.summon_sword_blueprint", "飞剑蓝图");
        this.add("item.reveriefoundry.summon_sword_template", "飞剑模板");
        this.add("item.reveriefoundry.blueprint.summon_sword.desc", "用于制作飞剑");
        this.add("item.reveriefoundry.blueprint.summon_sword_blade.desc", "用于制作飞剑剑刃");
        this.add("part.reveriefoundry.summon_sword_blade.prefix", "飞剑剑刃");
        this.add("tooltip.reveriefoundry.summon_sword.damage", "召唤伤害: %s");
        // The entity id "rf_summon_sword" differs from the item id but shows the same Chinese
        // name.
        this.add("entity.reveriefoundry.rf_summon_sword", "飞剑");

// 咒术法杖
        this.add("item.reveriefoundry.hex_staff", "咒术法杖");
        this.add("item.reveriefoundry.hex_staff.nameProper", "%s咒术法杖");
        this.add("item.reveriefoundry.hex_staff_head", "咒术法杖杖头");
        this.add("item.reveriefoundry.hex_staff_head.nameProper", "%s咒术法杖杖头");
        this.add("item.reveriefoundry.hex_staff_head.desc", "用于制作咒术法杖的主要部件");
        this.add("item.reveriefoundry.hex_staff_blueprint", "咒术法杖蓝图");
        this.add("item.reveriefoundry.hex_staff_template", "咒术法杖模板");
        this.add("item.reveriefoundry.blueprint.hex_staff.desc", "用于制作咒术法杖");
        this.add("item.reveriefoundry.blueprint.hex_staff_head.desc", "用于制作咒术法杖杖头");
        this.add("part.reveriefoundry.hex_staff_head.prefix", "咒术法杖杖头");

// 混沌四侵权杖
        this.add("item.reveriefoundry.unwinding_chaos_staff", "混沌四侵权杖");
        this.add("item.reveriefoundry.unwinding_chaos_staff.nameProper", "%s混沌四侵权杖");
        this.add("item.reveriefoundry.unwinding_chaos_staff_head", "混沌四侵权杖杖头");
        this.add("item.reveriefoundry.unwinding_chaos_staff_head.nameProper", "%s混沌四侵权杖杖头");
        this.add("item.reveriefoundry.unwinding_chaos_staff_head.desc", "用于制作混沌四侵权杖的主要部件");
        this.add("item.reveriefoundry.unwinding_chaos_staff_blueprint", "混沌四侵权杖蓝图");
        this.add("item.reveriefoundry.unwinding_chaos_staff_template", "混沌四侵权杖模板");
        this.add("item.reveriefoundry.blueprint.unwinding_chaos_staff.desc", "用于制作混沌四侵权杖");
        this.add("item.reveriefoundry.blueprint.unwinding_chaos_staff_head.desc", "用于制作混沌四侵权杖杖头");
        this.add("part.reveriefoundry.unwinding_chaos_staff_head.prefix", "混沌四侵权杖杖头");

// 提尔锋
        this.add("item.reveriefoundry.tyrving", "提尔锋");
        this.add("item.reveriefoundry.tyrving.nameProper", "%s提尔锋");
        this.add("item.reveriefoundry.tyrving_blade", "提尔锋剑刃");
        this.add("item.reveriefoundry.tyrving_blade.nameProper", "%s提尔锋剑刃");
        this.add("item.reveriefoundry.tyrving_blade.desc", "用于制作提尔锋的主要部件");
        this.add("item.reveriefoundry.tyrving_blueprint", "提尔锋蓝图");
        this.add("item.reveriefoundry.tyrving_template", "提尔锋模板");
        this.add("item.reveriefoundry.blueprint.tyrving.desc", "用于制作提尔锋");
        this.add("item.reveriefoundry.blueprint.tyrving_blade.desc", "用于制作提尔锋剑刃");
        this.add("part.reveriefoundry.tyrving_blade.prefix", "提尔锋剑刃");

// 咒界重斧
        this.add("item.reveriefoundry.weight_of_worlds", "咒界重斧");
        this.add("item.reveriefoundry.weight_of_worlds.nameProper", "%s咒界重斧");
        this.add("item.reveriefoundry.weight_of_worlds_blade", "咒界重斧斧刃");
        this.add("item.reveriefoundry.weight_of_worlds_blade.nameProper", "%s咒界重斧斧刃");
        this.add("item.reveriefoundry.weight_of_worlds_blade.desc", "用于制作咒界重斧的主要部件");
        this.add("item.reveriefoundry.weight_of_worlds_blueprint", "咒界重斧蓝图");
        this.add("item.reveriefoundry.weight_of_worlds_template", "咒界重斧模板");
        this.add("item.reveriefoundry.blueprint.weight_of_worlds.desc", "用于制作咒界重斧");
        this.add("item.reveriefoundry.blueprint.weight_of_worlds_blade.desc", "用于制作咒界重斧斧刃");
        this.add("part.reveriefoundry.weight_of_worlds_blade.prefix", "咒界重斧斧刃");

// 拐杖
        this.add("item.reveriefoundry.cane", "拐杖");
        this.add("item.reveriefoundry.cane.nameProper", "%s拐杖");
        this.add("item.reveriefoundry.cane_head", "拐杖杖头");
        this.add("item.reveriefoundry.cane_head.nameProper", "%s拐杖杖头");
        this.add("item.reveriefoundry.cane_head.desc", "用于制作拐杖的主要部件");
        this.add("item.reveriefoundry.cane_blueprint", "拐杖蓝图");
        this.add("item.reveriefoundry.cane_template", "拐杖模板");
        this.add("item.reveriefoundry.blueprint.cane.desc", "用于制作拐杖");
        this.add("item.reveriefoundry.blueprint.cane_head.desc", "用于制作拐杖杖头");
        this.add("part.reveriefoundry.cane_head.prefix", "拐杖杖头");

        // --- Jade 插件 ---
        this.add("config.jade.plugin_reveriefoundry.custom_tooltip", "自定义提示");

        // --- 自定义死亡消息 ---
        this.add("death.attack.hyperius", "%1$s 被████████湮灭了");
        this.add("death.attack.hyperius.player", "%1$s 在试图抵抗████████时被 %2$s 湮灭了");
        this.add("death.attack.hyperius_leak", "%1$s 体内的████████泄漏殆尽");
        this.add("death.attack.hyperius_leak.player", "%1$s 被 %2$s 引爆了体内的████████");
        // The shredder pair follows the victim-then-attacker argument layout.
        this.add("death.attack.shredder", "%1$s 被锯成了血雾");
        this.add("death.attack.shredder.player", "%1$s 被 %2$s 锯成了血雾");
        // 酒精中毒
        this.add("death.attack.alcohol_poisoning", "%1$s 酒精中毒而亡");
        // As in English, this ".player" template never uses %2$s, so the attacker's name is not
        // shown.
        this.add("death.attack.alcohol_poisoning.player", "%1$s 因为酗酒过度而失去了生命");
        // 天杀星刀
        this.add("death.attack.tiansha_release", "%1$s 被天杀星刀斩碎");
        this.add("death.attack.tiansha_release.player", "%1$s 被 %2$s 的天杀星刀斩碎");

        // --- 属性 ---
        this.add("attribute.reveriefoundry.life_regen_amount", "生命恢复量");
        this.add("attribute.reveriefoundry.life_regen_amount.description", "每次恢复或扣除的生命值数值");
        this.add("attribute.reveriefoundry.life_regen_interval", "生命恢复间隔");
        this.add("attribute.reveriefoundry.life_regen_interval.description", "正数恢复时的间隔时间(tick)");

        // --- 效果 ---
        this.add("effect.reveriefoundry.gravity_anchor", "引力锚点");
        this.add("effect.reveriefoundry.gravity_anchor.description", "使目标成为引力锚点，吸引弹射物飞向它。");

        this.add("effect.reveriefoundry.strange_crystal", "晶体增生");
        this.add("effect.reveriefoundry.strange_crystal.description", "击杀目标后有概率生成怪异晶体");

        this.add("effect.reveriefoundry.family_sacrifice", "家人的牺牲");
        this.add("effect.reveriefoundry.family_sacrifice.description", "这就是家人，一点利他的牺牲不算什么");

        // The effect id greatsword_block_buff receives its Chinese name and description under the
        // same keys as English.
        this.add("effect.reveriefoundry.greatsword_block_buff", "惊人一刻");
        this.add("effect.reveriefoundry.greatsword_block_buff.description", "下次命中的攻击伤害增加50%");

        this.add("effect.reveriefoundry.remnant_possession", "遗魂之怒");
        this.add("effect.reveriefoundry.remnant_possession.description", "你的攻击有概率在敌人头上降下石碑");

        this.add("effect.reveriefoundry.wisp_guardian", "鬼火守护");
        this.add("effect.reveriefoundry.wisp_guardian.description", "召唤鬼火保护你");

        // --- 按键绑定 ---
        this.add("key.category.reveriefoundry", "遐想旅途");
        this.add("key.reveriefoundry.open_soul_ui", "打开嵌孔界面");

        // --- 提示框 Alt ---
        this.add("tooltip.reveriefoundry.hold_alt_prefix", "按住 ");
        this.add("tooltip.reveriefoundry.hold_alt_suffix", " 查看嵌孔效果");

        // --- 精锻系统 ---
        this.add("msg.reveriefoundry.forge_level_up", " §e%s 精锻等级提升至 §6%s级！");
        // The trailing §7 leaves appended text gray, as in English.
        this.add("tooltip.reveriefoundry.forge_level", "§6精锻 %s §7");
        this.add("tooltip.reveriefoundry.forge_details", "§7§l精锻词条：");
        this.add("tooltip.reveriefoundry.forge_level_title", "§7§6%s级精锻§7");
        this.add("tooltip.reveriefoundry.forge_total", "§7§l总计加成：");

        // 精锻属性名称
        this.add("tooltip.reveriefoundry.forge_attack_damage", "攻击伤害");
        this.add("tooltip.reveriefoundry.forge_attack_speed", "攻击速度");
        this.add("tooltip.reveriefoundry.forge_magic_damage", "魔法伤害");
        this.add("tooltip.reveriefoundry.forge_armor", "护甲值");
        this.add("tooltip.reveriefoundry.forge_armor_toughness", "护甲韧性");
        this.add("tooltip.reveriefoundry.forge_magic_armor", "魔法护甲");
        this.add("tooltip.reveriefoundry.forge_harvest_speed", "挖掘速度");
        this.add("tooltip.reveriefoundry.forge_ranged_damage", "远程伤害");
        this.add("tooltip.reveriefoundry.forge_draw_speed", "拉弓速度");
        this.add("tooltip.reveriefoundry.forge_durability", "耐久度");
        this.add("tooltip.reveriefoundry.forge_armor_durability", "护甲耐久");
        this.add("tooltip.reveriefoundry.forge_spell_power", "法术强度");
        this.add("tooltip.reveriefoundry.forge_max_mana", "最大魔力");
        this.add("tooltip.reveriefoundry.forge_mana_regen", "魔力恢复");
        this.add("tooltip.reveriefoundry.forge_spell_resist", "法术抗性");
        this.add("tooltip.reveriefoundry.forge_healing_multiplier", "生命恢复");
        // §e highlights only "Shift"; §7 restores gray.
        this.add("tooltip.reveriefoundry.forge_hold_shift_for_details", "§7按住 §eShift§7 查看精锻详情");

        // 精锻修正属性
        this.add("property.silentgear.forge_positive_chance", "精锻概率修正值");
        this.add("property.silentgear.forge_power", "精锻强度修正值");

        // 更多精锻属性名称
        this.add("tooltip.reveriefoundry.forge_attack_reach", "攻击距离");
        this.add("tooltip.reveriefoundry.forge_block_reach", "方块触及距离");
        this.add("tooltip.reveriefoundry.forge_knockback_resistance", "击退抗性");
        this.add("tooltip.reveriefoundry.forge_projectile_speed", "弹射物速度");
        this.add("tooltip.reveriefoundry.forge_projectile_accuracy", "弹射物精度");
        this.add("tooltip.reveriefoundry.forge_repair_efficiency", "修复效率");
        this.add("tooltip.reveriefoundry.forge_enchantment_value", "附魔能力");

        // --- 消息 ---
        this.add("message.reveriefoundry.prospector.found", "§a[勘探锤] 找到 %s 个矿物");
    }
}
