/*
 * Hooks Silent Gear's ranged-item renderer so that the texture list for the main part is empty
 * when the gear has no usable coating or main part, or that part has no primary material. Parts of
 * any other type, and main parts with a material, fall through to the original method unchanged.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.client;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.renderer.GearRangedItemRenderer;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.setup.gear.PartTypes;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(GearRangedItemRenderer.class)
public class GearRangedItemRendererMixin {

    @Inject(
            method = "getPartTextureLocations",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onGetPartTextureLocations(
            GearType gearType,
            PartInstance partInst,
            GearConstructionData construction,
            CallbackInfoReturnable<List<ResourceLocation>> cir
    ) {
        if (partInst.getType() == PartTypes.MAIN.get()) {
            PartInstance mainPart = construction.getCoatingOrMainPart();
            // Setting a return value on this cancellable head injection skips the original method,
            // so that layer renders no textures.
            if (mainPart == null || mainPart.getPrimaryMaterial() == null) {
                cir.setReturnValue(List.of());
            }
        }
    }
}
