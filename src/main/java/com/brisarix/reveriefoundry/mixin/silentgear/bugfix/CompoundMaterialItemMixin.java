/*
 * Overrides both material lookups on compound material items by cancelling at the method head. The
 * primary material becomes the last entry of the stack's material list. The sub-materials become
 * the whole list in reverse order, so a list [A, B, C] gives primary C and sub-materials [C, B,
 * A].
 */
package com.brisarix.reveriefoundry.mixin.silentgear.bugfix;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.item.CompoundMaterialItem;
import net.silentchaos512.gear.setup.SgDataComponents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 主材料取材料列表的最后一项，子材料按逆序返回
 */
@Mixin(CompoundMaterialItem.class)
public abstract class CompoundMaterialItemMixin {

    @Inject(method = "getPrimaryMaterial", at = @At("HEAD"), cancellable = true)
    private static void reveriefoundry$getPrimaryMaterialFromLast(ItemStack stack, CallbackInfoReturnable<MaterialInstance> cir) {
        List<MaterialInstance> materialList = stack.get(SgDataComponents.MATERIAL_LIST);
        if (materialList != null && !materialList.isEmpty()) {
            cir.setReturnValue(materialList.getLast());
        } else {
            // A missing or empty list yields null rather than a material.
            cir.setReturnValue(null);
        }
    }

    @Inject(method = "getSubMaterials", at = @At("HEAD"), cancellable = true)
    private static void reveriefoundry$getSubMaterialsReversed(ItemStack stack, CallbackInfoReturnable<List<MaterialInstance>> cir) {
        List<MaterialInstance> materialList = stack.get(SgDataComponents.MATERIAL_LIST);
        if (materialList != null && !materialList.isEmpty()) {
            // Reversing a copy leaves the list stored on the stack unchanged.
            ArrayList<MaterialInstance> reversed = new ArrayList<>(materialList);
            Collections.reverse(reversed);
            cir.setReturnValue(reversed);
        } else {
            // An empty list is returned instead of null when there are no materials.
            cir.setReturnValue(Collections.emptyList());
        }
    }
}
