// Stand-in for the cave mod's PlayerEvents: only what this mod calls (all three handlers are
// replaced by this mod's mixin). Supercharged items show their state, mine faster, and lose the
// supercharge in the holder's inventory once it expires.
package com.naterbobber.darkerdepths.events;

import com.naterbobber.darkerdepths.component.SuperchargeInfo;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import com.naterbobber.darkerdepths.util.SuperchargeHelper;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

public class PlayerEvents {
	/** Mining speed factor of a supercharged tool. */
	public static final float BREAK_SPEED_MULTIPLIER = 1.5F;

	@SubscribeEvent
	public static void onItemTooltip(ItemTooltipEvent event) {
		if (event.getItemStack().get(DDDataComponents.SUPERCHARGE_INFO.get()) != null) {
			event.getToolTip().add(Component.translatable("tooltip.darkerdepths.supercharged").withStyle(ChatFormatting.AQUA));
		}
	}

	@SubscribeEvent
	public static void onBreakSpeed(PlayerEvent.BreakSpeed event) {
		if (event.getEntity().getMainHandItem().get(DDDataComponents.SUPERCHARGE_INFO.get()) != null) {
			event.setNewSpeed(event.getNewSpeed() * BREAK_SPEED_MULTIPLIER);
		}
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player player = event.getEntity();
		if (player.level().isClientSide) {
			return;
		}
		long now = player.level().getGameTime();
		for (int slot = 0; slot < player.getInventory().getContainerSize(); slot++) {
			ItemStack stack = player.getInventory().getItem(slot);
			SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
			if (info != null && now >= info.expirationTick()) {
				SuperchargeHelper.revertUpgrades(stack);
			}
		}
	}
}
