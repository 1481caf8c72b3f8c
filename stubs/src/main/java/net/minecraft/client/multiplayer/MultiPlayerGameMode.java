// Stand-in for net.minecraft.client.multiplayer.MultiPlayerGameMode: only what this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * The client's side of the player's actions. Using an item in the air posts RightClickItem (a
 * cancelled event ends the use), then uses the item on the player's level; its result replaces the
 * stack in the hand.
 */
public class MultiPlayerGameMode {
	public InteractionResult useItem(Player player, InteractionHand hand) {
		if (NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickItem(player, hand)).isCanceled()) {
			return InteractionResult.PASS;
		}
		InteractionResultHolder<ItemStack> result = player.getItemInHand(hand).use(player.level(), player, hand);
		player.setItemInHand(hand, result.getObject());
		return result.getResult();
	}
}
