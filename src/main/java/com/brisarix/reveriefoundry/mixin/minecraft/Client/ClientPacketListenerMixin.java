/*
 * After vanilla has applied a mob effect update packet, this mixin copies the mod's base strength
 * from the packet onto the client entity's matching effect instance. The packet and the effect
 * instance are both cast to BaseStrengthGetter, so other mixins must add that interface to each.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.Client;

import com.brisarix.reveriefoundry.api.BaseStrengthGetter;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientPacketListener.class)
public class ClientPacketListenerMixin {
    /**
     * Copies the base strength carried in the packet onto the client's instance of the effect.
     */
    @Inject(method = "handleUpdateMobEffect", at = @At("TAIL"))
    private void copyBaseStrength(ClientboundUpdateMobEffectPacket packet, CallbackInfo ci) {
        // If the entity id names no loaded entity, or one that isn't living, nothing is copied.
        if (Minecraft.getInstance().level.getEntity(packet.getEntityId()) instanceof LivingEntity living) {
            MobEffectInstance instance = living.getEffect(packet.getEffect());
            // getEffect is null when the entity doesn't hold that effect after the update, for
            // example once it is removed.
            if (instance != null) {
                ((BaseStrengthGetter) instance).reveriefoundry$setBaseStrength(((BaseStrengthGetter) packet).reveriefoundry$getBaseStrength());
            }
        }
    }
}
