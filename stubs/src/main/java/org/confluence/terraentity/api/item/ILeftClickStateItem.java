// Stand-in for Terra Entity's ILeftClickStateItem: only what this mod calls.
package org.confluence.terraentity.api.item;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** An item that reacts to the attack button being pressed, held and released, and to the scroll wheel. */
public interface ILeftClickStateItem {
	void onLeftClick(Player player, ItemStack stack);

	void onLeftRelease(Player player, ItemStack stack);

	/** Whether the player may switch away from the item while the button is held. */
	boolean canSwitchWithoutRelease(Player player, ItemStack stack);

	void onWhellScroll(Player player, ItemStack stack, int scrollAmount);
}
