package com.brisarix.reveriefoundry.mixin.darkerdepths;

import com.naterbobber.darkerdepths.events.PlayerEvents;

import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

/**
 * The empty bodies keep the handlers subscribed but make them do nothing. Each signature must
 * match the original exactly for the overwrite to apply.
 */
@Mixin(PlayerEvents.class)
public class PlayerEventsMixin {

    /**
     * @reason Disable the original tooltip handling.
     */
    @Overwrite
    public static void onItemTooltip(ItemTooltipEvent event) { }

    /**
     * @reason Disable the original break speed handling.
     */
    @Overwrite
    public static void onBreakSpeed(PlayerEvent.BreakSpeed event) { }

    /**
     * @reason Disable the original player tick handling.
     */
    @Overwrite
    public static void onPlayerTick(PlayerTickEvent.Post event) { }
}
