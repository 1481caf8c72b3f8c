/*
 * Changes how the random gear command builds its item. The single GearGenerator.create call inside
 * run is replaced by GearRarityHelper.createWithRarity, which also receives the tier the command
 * was given.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import com.brisarix.reveriefoundry.Utils.GearRarityHelper;
import com.mojang.brigadier.context.CommandContext;

import java.util.Collection;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.command.RandomGearCommand;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin to apply rarity to random gear generation via the random gear command
 */
@Mixin(value = RandomGearCommand.class)
public class RandomGearCommandMixin {

    /**
     * Redirect the GearGenerator.create call to use our rarity-aware method
     */
    @Redirect(
            method = "run",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/silentchaos512/gear/util/GearGenerator;create(Lnet/silentchaos512/gear/api/item/GearItem;)Lnet/minecraft/world/item/ItemStack;",
                    remap = false
            ),
            remap = false
    )
    private static ItemStack redirectCreateCall(GearItem gearItem, CommandContext<CommandSourceStack> context, Collection<ServerPlayer> players,ResourceLocation itemId, int tier) {
        // The gear item comes from the replaced call, and the remaining parameters are run's own
        // arguments captured by the redirect. Taking the tier from them lets the command's tier
        // reach the helper, which the one-argument call could not carry.
        return GearRarityHelper.createWithRarity(gearItem, tier);
    }
}
