/*
 * Replaces what a Void_Howitzer_Entity does on directly hitting an entity, but only after a
 * positive damage value has been stored through the ICustomDamageEntity setter. Without such a
 * value, the projectile's own onHitEntity runs unchanged. When the projectile has a living owner,
 * the hit deals indirect magic damage credited to that owner. If the target survives, enchantment
 * post-attack effects run; if the hit kills it, the owner heals by 5. Without a living owner,
 * plain magic damage is dealt with no follow-up effects.
 */
package com.brisarix.reveriefoundry.mixin.cataclysm;

import com.brisarix.reveriefoundry.api.ICustomDamageEntity;
import com.github.L_Ender.cataclysm.entity.projectile.Void_Howitzer_Entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.phys.EntityHitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Void_Howitzer_Entity.class)
public class VoidHowitzerMixin implements ICustomDamageEntity {

    @Unique
    private float reverieFoundry$customDamage = -1.0f;

    @Override
    public void setCustomDamage(float damage) {
        this.reverieFoundry$customDamage = damage;
    }

    @Override
    public float getCustomDamage() {
        return this.reverieFoundry$customDamage;
    }

    // 注入到 onHitEntity 方法头部
    @Inject(method = "onHitEntity", at = @At("HEAD"), cancellable = true)
    private void onHitEntity(EntityHitResult hitResult, CallbackInfo ci) {
        Void_Howitzer_Entity self = (Void_Howitzer_Entity) (Object) this;
        if (this.reverieFoundry$customDamage <= 0) {
            return; // 没有自定义伤害，走原版逻辑
        }

        // 直接命中的实体受到自定义伤害
        Entity target = hitResult.getEntity();

        // Once a custom value is set, the client cancels without dealing damage, so the original
        // handler runs on neither side.
        if (self.level().isClientSide) {
            ci.cancel(); // 客户端不处理，接下来逻辑完全由服务端执行
            return;
        }

        // 有持有者时以持有者为来源造成伤害
        if (self.getOwner() instanceof LivingEntity owner) {
            // 注意虚空榴弹炮使用的是 magic 伤害
            DamageSource damageSource = self.damageSources().indirectMagic(self, owner);

            // hurt returns false when the damage is not applied. In that case neither the
            // enchantment effects nor the owner heal happen.
            boolean hurt = target.hurt(damageSource, this.reverieFoundry$customDamage);
            if (hurt && target.isAlive()) {
                // 目标存活时触发附魔的攻击后效果
                if (self.level() instanceof ServerLevel svLevel) {
                    EnchantmentHelper.doPostAttackEffects(svLevel, target, damageSource);
                }
            } else if (hurt && !target.isAlive()) {
                // 击杀目标后给持有者回血
                owner.heal(5.0f);
            }
        } else {
            target.hurt(self.damageSources().magic(), this.reverieFoundry$customDamage);
        }

        // 取消原 onHitEntity 的执行
        ci.cancel();

    }
}
