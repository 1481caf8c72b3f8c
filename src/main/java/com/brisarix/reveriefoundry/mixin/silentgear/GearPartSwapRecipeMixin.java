/*
 * Intercepts the leftover-items step of the part swap recipe. When any ingredient slot holds a
 * gear arrow, every slot's leftover is forced to empty, so nothing is handed back to the crafting
 * grid. With no arrow present, the recipe's own logic decides the leftovers.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingInput;
import net.silentchaos512.gear.crafting.recipe.GearPartSwapRecipe;
import net.silentchaos512.gear.item.gear.GearArrowItem;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GearPartSwapRecipe.class)
public class GearPartSwapRecipeMixin {
    @Inject(method = "getRemainingItems", at = @At("HEAD"), cancellable = true)
    private void onGetRemainingItems(CraftingInput inv, CallbackInfoReturnable<NonNullList<ItemStack>> cir) {

        // 检查这是否是箭矢的维修配方（输入中是否有箭矢）
        boolean hasArrow = false;
        // One arrow anywhere in the input is enough to take over the result, so the scan stops at
        // the first one found.
        for (int i = 0; i < inv.size(); i++) {
            ItemStack stack = inv.getItem(i);
            if (!stack.isEmpty() && stack.getItem() instanceof GearArrowItem) {
                hasArrow = true;
                break;
            }
        }

        // 如果不是箭矢维修，让原方法执行
        if (!hasArrow) {
            return;
        }

        // 箭矢维修时返回空的剩余物品列表
        NonNullList<ItemStack> list = NonNullList.withSize(inv.size(), ItemStack.EMPTY);
        // Setting the return value at HEAD cancels the original method. The list has one EMPTY
        // entry per input slot, for example nine for a 3x3 grid.
        cir.setReturnValue(list);
    }
}
