/*
 * Cancels LivingEntity.getAttributeValue at its head and returns 0 whenever the requested
 * attribute is UnionLib's critical-rate holder. Every entity therefore reads that attribute as 0,
 * while other attributes pass through.
 */
package com.brisarix.reveriefoundry.mixin.unionlib;

import com.stereowalker.unionlib.world.entity.ai.UAttributes;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

// 拦截 LivingEntity 获取属性值，将 UnionLib 的暴击率属性固定为 0
@SuppressWarnings("unused")
@Mixin(LivingEntity.class)
public abstract class LivingEntityMixin {
    @Inject(method = "getAttributeValue", at = @At("HEAD"), cancellable = true)
    private void reveriefoundry$zeroUnionLibCritRate(@SuppressWarnings("deprecation") Holder<Attribute> attribute,
                                                     CallbackInfoReturnable<Double> cir) {
        try {
            // The holder is compared by reference, so only that exact instance matches. If
            // fetching the holder throws, the catch lets the normal value through.
            if (attribute == UAttributes.CRITICAL_RATE.holder()) cir.setReturnValue(0.0);
        } catch (Throwable ignored) {
            // 属性不可用时保持原值
        }
    }
}
