/*
 * Puts a floor of 20 ticks on the cooldown computed inside the ascension trigger and leaves longer
 * cooldowns unchanged.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.core.handlers.enchantment.AscensionHandler;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(value = AscensionHandler.class)
public class AscensionHandlerMixin {
    // 冷却时间至少为20tick
    @ModifyVariable(method = "triggerAscension", at = @At(value = "STORE", ordinal = 0), name = "cooldown", remap = false)
    private static int modifyCooldown(int originalCooldown, Level level, Player player, InteractionHand hand, ItemStack scythe) {
        // A cooldown of 12 becomes 20, and 40 stays 40.
        return Math.max(20, originalCooldown);
    }
}
