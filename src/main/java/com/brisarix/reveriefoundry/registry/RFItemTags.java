/*
 * Declares item tag keys built from ids made by ReverieFoundry.getId. A key only names a tag.
 * Which items belong to it comes from tag JSON in data packs, so a stack tested against a key with
 * no matching file is never a member. The keys fall into loose groups: single-purpose markers, a
 * run of FORGE_ keys whose names pair with stats such as damage, armor, mana and reach, and three
 * weapon keys. As static finals they are built when the class first loads, and that needs no
 * registry to be ready.
 */
package com.brisarix.reveriefoundry.registry;

import com.brisarix.reveriefoundry.ReverieFoundry;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

/**
 * Holds constants only; nothing here is registered, so there is no event bus hookup to call.
 */
public class RFItemTags {
    /**
     * The string passed to getId becomes the tag path and must match the tag file name exactly,
     * since a typo yields a separate tag with no members rather than an error.
     */
    public static final TagKey<Item> SUMMON_SWORD = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("summon_sword"));

    public static final TagKey<Item> HYPERIUS_DAMAGE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("hyperius_damage"));

    public static final TagKey<Item> TIANSHA_STRIKE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("tiansha_strike"));
    /**
     * 标记类
     */
    public static final TagKey<Item> UNIQUE_ITEM = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("unique_item"));
    /**
     * The FORGE_ keys run as one block down to FORGE_ATTACK_REACH; renaming one changes its tag
     * id, so the matching tag file has to be renamed with it.
     */
    public static final TagKey<Item> FORGE_ATTACK_DAMAGE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_attack_damage"));
    public static final TagKey<Item> FORGE_ATTACK_SPEED = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_attack_speed"));
    public static final TagKey<Item> FORGE_MAGIC_DAMAGE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_magic_damage"));
    public static final TagKey<Item> FORGE_ARMOR = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_armor"));
    public static final TagKey<Item> FORGE_ARMOR_TOUGHNESS = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_armor_toughness"));
    public static final TagKey<Item> FORGE_MAGIC_ARMOR = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_magic_armor"));
    public static final TagKey<Item> FORGE_KNOCKBACK_RESISTANCE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_knockback_resistance"));
    public static final TagKey<Item> FORGE_HARVEST_SPEED = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_harvest_speed"));
    public static final TagKey<Item> FORGE_BLOCK_REACH = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_block_reach"));
    public static final TagKey<Item> FORGE_RANGED_DAMAGE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_ranged_damage"));
    public static final TagKey<Item> FORGE_DRAW_SPEED = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_draw_speed"));
    public static final TagKey<Item> FORGE_PROJECTILE_SPEED = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_projectile_speed"));
    public static final TagKey<Item> FORGE_PROJECTILE_ACCURACY = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_projectile_accuracy"));
    public static final TagKey<Item> FORGE_SPELL_POWER = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_spell_power"));
    public static final TagKey<Item> FORGE_MAX_MANA = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_max_mana"));
    public static final TagKey<Item> FORGE_MANA_REGEN = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_mana_regen"));
    public static final TagKey<Item> FORGE_SPELL_RESIST = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_spell_resist"));
    public static final TagKey<Item> FORGE_HEALING_MULTIPLIER = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_healing_multiplier"));
    public static final TagKey<Item> FORGE_ATTACK_REACH = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("forge_attack_reach"));

    public static final TagKey<Item> GLUTTONOUS_AUTHORITY = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("gluttonous_authority"));

    /**
     * A slash in the path puts the tag file one folder deeper, under weapon, in the item tags
     * directory; the constant uses an underscore where the path uses the slash.
     */
    public static final TagKey<Item> WEAPON_SLASH = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("weapon/slash"));
    public static final TagKey<Item> WEAPON_PIERCE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("weapon/pierce"));
    public static final TagKey<Item> WEAPON_STRIKE = TagKey
            .create(Registries.ITEM, ReverieFoundry.getId("weapon/strike"));
}
