/*
 * Stops the JEI salvaging category from laying out a recipe if any ingredient stack or any
 * displayed result is a valid compound part whose type is not MAIN. Both lists are checked in
 * turn, and the first such stack cancels setRecipe at its head, so the recipe layout gets no slots
 * from it. Stacks that are not compound parts, and compound parts that are null, invalid or MAIN,
 * never trigger the cancel.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.client;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.IFocusGroup;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.compat.jei.SalvagingRecipeCategoryJei;
import net.silentchaos512.gear.crafting.recipe.salvage.SalvagingRecipe;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.item.CompoundPartItem;
import net.silentchaos512.gear.setup.gear.PartTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(SalvagingRecipeCategoryJei.class)
public class SalvagingRecipeCategoryJeiMixin {

    @Inject(method = "setRecipe", at = @At("HEAD"), cancellable = true, remap = false)
    private void onSetRecipe(
            IRecipeLayoutBuilder builder,
            SalvagingRecipe recipe,
            IFocusGroup focuses,
            CallbackInfo ci
    ) {
        for (ItemStack stack : recipe.getIngredient().getItems()) {
            if (stack.getItem() instanceof CompoundPartItem) {
                PartInstance part = PartInstance.from(stack);
                if (part != null && part.isValid() && part.getType() != PartTypes.MAIN.get()) {
                    ci.cancel();
                    return;
                }
            }
        }

        // The results are checked the same way, so a recipe with only main-part inputs is still
        // cancelled if it can yield a non-main part.
        for (ItemStack stack : recipe.getPossibleResultsForDisplay()) {
            if (stack.getItem() instanceof CompoundPartItem) {
                PartInstance part = PartInstance.from(stack);
                if (part != null && part.isValid() && part.getType() != PartTypes.MAIN.get()) {
                    ci.cancel();
                    return;
                }
            }
        }
    }
}
