/*
 * When the whip model register finishes, adds this mod's whip item to its item-to-model map. The
 * item reuses the leather whip model from terra_entity.
 */
package com.brisarix.reveriefoundry.mixin.terra_entity;

import com.brisarix.reveriefoundry.registry.RFItems;

import java.lang.reflect.Field;
import java.util.Map;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.client.event.ModelEvent;

import org.confluence.terraentity.client.init.model.WhipModelRegister;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(WhipModelRegister.class)
public class WhipModelRegisterMixin {

    @Inject(method = "register", at = @At("RETURN"), remap = false)
    private void onRegister(ModelEvent.RegisterAdditional event, CallbackInfo ci) {
        try {
            // The map is a private field declared on the superclass, so it is reached by
            // reflection on this instance. If the field is missing, the exception is caught and
            // the map stays as it was.
            Field field = WhipModelRegister.class.getSuperclass().getDeclaredField("whipModelMap");
            field.setAccessible(true);
            @SuppressWarnings("unchecked")
            Map<Item, ModelResourceLocation> map = (Map<Item, ModelResourceLocation>) field.get(this);
            Item whipItem = RFItems.WHIP.gearItem();
            ResourceLocation modelLocation = ResourceLocation.fromNamespaceAndPath("terra_entity", "item/whip/leather_whip");
            // standalone wraps the location as a model loaded on its own, not as a block state
            // variant.
            ModelResourceLocation modelResourceLocation = ModelResourceLocation.standalone(modelLocation);
            // put replaces any model already mapped to the same item.
            map.put(whipItem, modelResourceLocation);
        } catch (Exception ignored) {
        }
    }
}
