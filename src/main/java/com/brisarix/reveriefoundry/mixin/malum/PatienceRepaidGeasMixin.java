/*
 * Adds a guard at the start of the Patience Repaid geas update. It clears the buffered damage and
 * the timer and skips the original update when the buffer is NaN or infinite, or when the damage
 * about to be dealt would be NaN, infinite or not positive. In every other case the original
 * update runs unchanged.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.pact.aqueous.PatienceRepaidGeas;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PatienceRepaidGeas.class)
public class PatienceRepaidGeasMixin {
    /**
     * Shadowed from the target, so writes here change the geas's own state.
     */
    @Shadow
    private float bufferedDamage;

    @Shadow
    private int damageTimer;

    /**
     * @reason 数值异常时重置缓冲伤害并中断该方法
     */
    @Inject(method = "update", at = @At("HEAD"), remap = false, cancellable = true)
    private void onUpdate(EntityTickEvent.Pre event, LivingEntity entity, CallbackInfo ci) {
        // 只要bufferedDamage出现有问题就直接拦截掉不再继续执行
        if (Float.isNaN(bufferedDamage) || Float.isInfinite(bufferedDamage)) {
            bufferedDamage = 0;
            damageTimer = 0;
            ci.cancel();
            return;
        }

        // 没有缓冲伤害时不处理
        if (bufferedDamage <= 0) {
            // A zero or negative buffer lets the original update run.
            return;
        }

        // With max health 20 and a buffer of 5, delta is 0.5, percentage is 0.6 and damage is 3; a
        // buffer of 10 or more pins percentage at 0.2.
        float delta = Math.min(bufferedDamage / (entity.getMaxHealth() * 0.5f), 1.0f);
        float percentage = 1.0f - (delta * 0.8f);

        float damage = bufferedDamage * percentage;

        // This damage is not dealt here; it only decides whether the original update may run.
        if (Float.isNaN(damage) || Float.isInfinite(damage) || damage <= 0) {
            bufferedDamage = 0;
            damageTimer = 0;
            ci.cancel();
        }
    }
}
