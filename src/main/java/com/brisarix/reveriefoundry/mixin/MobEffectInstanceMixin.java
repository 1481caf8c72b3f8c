/*
 * Gives every MobEffectInstance a base-strength counter. Each listed constructor sets it to 1, and
 * the copy constructor carries the source's value over. set and add never go below 1, while reduce
 * can reach 0 and reports when it does. save writes the counter into the effect's NBT under
 * "reveriefoundry:base_strength", and load restores it when that key is present.
 */
package com.brisarix.reveriefoundry.mixin;

import com.brisarix.reveriefoundry.api.IExtendedMobEffect;
import com.llamalad7.mixinextras.injector.ModifyReturnValue;
import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(MobEffectInstance.class)
public abstract class MobEffectInstanceMixin implements IExtendedMobEffect {

    @Unique
    private int reveriefoundry$baseStrength = 1;

    /**
     * Constructor hooks reset the counter to 1; the copy-constructor hook at the end of the file
     * replaces this with the source's value.
     */
    @Inject(method = "<init>(Lnet/minecraft/core/Holder;IIZZZLnet/minecraft/world/effect/MobEffectInstance;)V", at = @At("TAIL"))
    public void onInit(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon, MobEffectInstance hiddenEffect, CallbackInfo ci) {
        this.reveriefoundry$baseStrength = 1;
    }

    @Inject(method = "<init>(Lnet/minecraft/core/Holder;I)V", at = @At("TAIL"))
    private void onInitSimple(CallbackInfo ci) {
        this.reveriefoundry$baseStrength = 1;
    }

    @Inject(method = "<init>(Lnet/minecraft/core/Holder;II)V", at = @At("TAIL"))
    private void onInitWithAmplifier(CallbackInfo ci) {
        this.reveriefoundry$baseStrength = 1;
    }

    @Inject(method = "<init>(Lnet/minecraft/core/Holder;IIZZZ)V", at = @At("TAIL"))
    private void onInitFull(CallbackInfo ci) {
        this.reveriefoundry$baseStrength = 1;
    }

    @Override
    @Unique
    public int reveriefoundry$getBaseStrength() {
        return this.reveriefoundry$baseStrength;
    }

    @Override
    @Unique
    public void reveriefoundry$setBaseStrength(int strength) {
        // Values below 1 are raised to 1, so set(0) and set(-5) both store 1.
        this.reveriefoundry$baseStrength = Math.max(1, strength);
    }

    @Override
    @Unique
    public void reveriefoundry$addBaseStrength(int amount) {
        // Also floored at 1, so 3 plus -5 gives 1 rather than -2.
        this.reveriefoundry$baseStrength = Math.max(1, this.reveriefoundry$baseStrength + amount);
    }

    @Override
    @Unique
    public boolean reveriefoundry$reduceBaseStrength(int amount) {
        // Can reach 0, unlike set and add. For example, 3 reduced by 2 leaves 1 and returns false,
        // while 1 reduced by 3 leaves 0 and returns true. A later add(1) raises it back to 1.
        this.reveriefoundry$baseStrength = Math.max(0, this.reveriefoundry$baseStrength - amount);
        return this.reveriefoundry$baseStrength <= 0;
    }


    // ==== NBT Serialization via Mixin for reveriefoundry:base_strength ====

    // give basestrength to nbt
    @ModifyReturnValue(method = "save", at = @At("RETURN"))
    private Tag onSave(final Tag tag) {
        // The key is added only when save returns a CompoundTag.
        if (tag instanceof CompoundTag compoundTag) {
            compoundTag.putInt("reveriefoundry:base_strength", this.reveriefoundry$baseStrength);
        }
        return tag;
    }

    // load basestrength from nbt
    @ModifyReturnValue(method = "load", at = @At("RETURN"))
    private static MobEffectInstance onLoad(final MobEffectInstance original, @Local(argsOnly = true) CompoundTag compoundTag) {
        // load is static, so the field is set through a cast on the returned instance. A missing
        // key leaves the constructor's 1, and a stored value is applied as-is without the floor of
        // 1.
        if (original != null && compoundTag.contains("reveriefoundry:base_strength")) {
            ((MobEffectInstanceMixin) (Object) original).reveriefoundry$baseStrength = compoundTag.getInt("reveriefoundry:base_strength");
        }
        return original;
    }

    @Inject(method = "<init>(Lnet/minecraft/world/effect/MobEffectInstance;)V", at = @At("TAIL"))
    private void onCopyInit(MobEffectInstance other, CallbackInfo ci) {
        // With a null source, the value set by the other constructor hooks stays in place.
        if (other != null) {
            this.reveriefoundry$baseStrength = ((MobEffectInstanceMixin) (Object) other).reveriefoundry$baseStrength;
        }
    }
}
