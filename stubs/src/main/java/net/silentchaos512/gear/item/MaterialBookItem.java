// Stand-in for Silent Gear's MaterialBookItem: only what this mod calls.
package net.silentchaos512.gear.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.client.gui.book.MaterialBookScreen;

/**
 * The material book. Using it opens the book screen on the client.
 */
public class MaterialBookItem extends Item {
	public MaterialBookItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (level.isClientSide()) {
			MaterialBookScreen.open();
		}
		return InteractionResultHolder.success(stack);
	}
}
