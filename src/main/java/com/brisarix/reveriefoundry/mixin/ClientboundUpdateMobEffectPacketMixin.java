/*
 * Adds a base-strength int to the mob effect update packet so the client receives the server's
 * value. The effect-instance constructor copies the value from the effect, write appends it after
 * the vanilla fields, and the buffer constructor reads it back. Both hooks run at TAIL, so the
 * extra int stays last on both sides; a read and write out of order would corrupt the packet.
 */
package com.brisarix.reveriefoundry.mixin;

import com.brisarix.reveriefoundry.api.BaseStrengthGetter;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.world.effect.MobEffectInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ClientboundUpdateMobEffectPacket.class)
public class ClientboundUpdateMobEffectPacketMixin implements BaseStrengthGetter {

    @Unique
    private int reveriefoundry$baseStrength = 1;

    @Inject(method = "<init>(ILnet/minecraft/world/effect/MobEffectInstance;Z)V", at = @At("TAIL"))
    private void onInit(int entityId, MobEffectInstance mobEffectInstance, boolean blend, CallbackInfo ci) {
        // The effect instance is cast to BaseStrengthGetter, so any instance passed in that
        // doesn't implement it at runtime throws ClassCastException.
        this.reveriefoundry$baseStrength = ((BaseStrengthGetter) mobEffectInstance).reveriefoundry$getBaseStrength();
    }

    @Inject(method = "<init>(Lnet/minecraft/network/RegistryFriendlyByteBuf;)V", at = @At("TAIL"))
    private void onInitFromBuf(RegistryFriendlyByteBuf buffer, CallbackInfo ci) {
        // Reads exactly one int, matching the single writeInt in onWrite.
        this.reveriefoundry$baseStrength = buffer.readInt();
    }

    @Inject(method = "write", at = @At("TAIL"))
    private void onWrite(RegistryFriendlyByteBuf buffer, CallbackInfo ci) {
        buffer.writeInt(this.reveriefoundry$baseStrength);
    }

    @Override
    public int reveriefoundry$getBaseStrength() {
        return reveriefoundry$baseStrength;
    }

    @Override
    public void reveriefoundry$setBaseStrength(int strength) {
        // Unlike the effect instance's setter, this one has no lower bound.
        this.reveriefoundry$baseStrength = strength;
    }
}
