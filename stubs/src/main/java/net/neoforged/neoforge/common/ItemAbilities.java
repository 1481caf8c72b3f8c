// Stand-in for NeoForge's ItemAbilities: the vanilla tool actions and the default sets of some tools.
package net.neoforged.neoforge.common;

import java.util.Set;

public class ItemAbilities {
	public static final ItemAbility AXE_DIG = ItemAbility.get("axe_dig");
	public static final ItemAbility AXE_STRIP = ItemAbility.get("axe_strip");
	public static final ItemAbility PICKAXE_DIG = ItemAbility.get("pickaxe_dig");
	public static final ItemAbility SHOVEL_DIG = ItemAbility.get("shovel_dig");
	public static final ItemAbility SWORD_DIG = ItemAbility.get("sword_dig");
	public static final ItemAbility SWORD_SWEEP = ItemAbility.get("sword_sweep");
	public static final ItemAbility SHIELD_BLOCK = ItemAbility.get("shield_block");
	public static final ItemAbility TRIDENT_THROW = ItemAbility.get("trident_throw");

	/** What a trident can do. */
	public static final Set<ItemAbility> DEFAULT_TRIDENT_ACTIONS = Set.of(TRIDENT_THROW);

	private ItemAbilities() {
	}
}
