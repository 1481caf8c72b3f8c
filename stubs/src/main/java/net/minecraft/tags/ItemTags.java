// Stand-in for Minecraft's ItemTags: only what this mod calls.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** Vanilla item tag keys. Membership comes from the tag data bound to the item registry. */
public final class ItemTags {
	public static final TagKey<Item> SWORDS = bind("swords");
	public static final TagKey<Item> ARROWS = bind("arrows");
	public static final TagKey<Item> AXES = bind("axes");
	public static final TagKey<Item> HOES = bind("hoes");
	public static final TagKey<Item> PICKAXES = bind("pickaxes");
	public static final TagKey<Item> SHOVELS = bind("shovels");
	public static final TagKey<Item> BREAKS_DECORATED_POTS = bind("breaks_decorated_pots");
	public static final TagKey<Item> CLUSTER_MAX_HARVESTABLES = bind("cluster_max_harvestables");
	public static final TagKey<Item> FOOT_ARMOR_ENCHANTABLE = bind("enchantable/foot_armor");
	public static final TagKey<Item> LEG_ARMOR_ENCHANTABLE = bind("enchantable/leg_armor");
	public static final TagKey<Item> CHEST_ARMOR_ENCHANTABLE = bind("enchantable/chest_armor");
	public static final TagKey<Item> HEAD_ARMOR_ENCHANTABLE = bind("enchantable/head_armor");
	public static final TagKey<Item> ARMOR_ENCHANTABLE = bind("enchantable/armor");
	public static final TagKey<Item> SWORD_ENCHANTABLE = bind("enchantable/sword");
	public static final TagKey<Item> SHARP_WEAPON_ENCHANTABLE = bind("enchantable/sharp_weapon");
	public static final TagKey<Item> WEAPON_ENCHANTABLE = bind("enchantable/weapon");
	public static final TagKey<Item> FIRE_ASPECT_ENCHANTABLE = bind("enchantable/fire_aspect");
	public static final TagKey<Item> MINING_ENCHANTABLE = bind("enchantable/mining");
	public static final TagKey<Item> MINING_LOOT_ENCHANTABLE = bind("enchantable/mining_loot");
	public static final TagKey<Item> CROSSBOW_ENCHANTABLE = bind("enchantable/crossbow");
	public static final TagKey<Item> DURABILITY_ENCHANTABLE = bind("enchantable/durability");
	public static final TagKey<Item> EQUIPPABLE_ENCHANTABLE = bind("enchantable/equippable");
	public static final TagKey<Item> VANISHING_ENCHANTABLE = bind("enchantable/vanishing");

	private ItemTags() {
	}

	private static TagKey<Item> bind(String name) {
		return TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace(name));
	}

	/** NeoForge: an item tag key with any id. */
	public static TagKey<Item> create(ResourceLocation id) {
		return TagKey.create(Registries.ITEM, id);
	}
}
