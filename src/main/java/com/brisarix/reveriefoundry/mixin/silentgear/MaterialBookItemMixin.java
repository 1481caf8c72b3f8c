/*
 * Short-circuits the material book's use action on the server. There the original method never
 * runs, and the use reports success with the held stack. On the client the original use logic
 * still executes.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.item.MaterialBookItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(MaterialBookItem.class)
public class MaterialBookItemMixin {
    @Inject(method = "use", at = @At("HEAD"), cancellable = true, remap = false)
    private void reverie$fixMultiplayerUse(Level level, Player player, InteractionHand usedHand, CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir) {
        if (!level.isClientSide()) {
            // Returns the hand's current stack, so the item in hand is left as it is.
            cir.setReturnValue(InteractionResultHolder.success(player.getItemInHand(usedHand)));
        }
    }
}
