/*
 * After a wither skull projectile hits, applies Wither II for five seconds on the server to each
 * living entity within two blocks of the hit point that the projectile's own hit filter accepts.
 * Candidates come from the projectile's box grown by the radius and are then narrowed by a true
 * distance check.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.entity.spells.WitherSkullProjectile;

import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = WitherSkullProjectile.class)
public class WitherSkullProjectileMixin {
    /**
     * remap = false means the method name is matched as written, without mapping.
     */
    @Inject(method = "onHit", at = @At("TAIL"), remap = false)
    private void addWitherEffect(HitResult hitResult, CallbackInfo ci) {
        WitherSkullProjectile projectile = (WitherSkullProjectile) (Object) this;

        // 对附近生物施加凋零效果
        if (!projectile.level().isClientSide) {
            // 定义爆炸半径
            float explosionRadius = 2.0f;

            // 获取爆炸范围内的实体
            List<Entity> entities = projectile.level().getEntities(projectile,
                    projectile.getBoundingBox().inflate(explosionRadius));

            // 获取AbstractMagicProjectile的canHitEntity方法引用
            AbstractMagicProjectileAccessor accessor = (AbstractMagicProjectileAccessor) projectile;

            for (Entity entity : entities) {
                // Distance is measured from the hit location, not the projectile's position, and
                // squared values avoid a square root.
                double distanceSq = entity.distanceToSqr(hitResult.getLocation());
                // The strict comparison against 4.0 leaves out entities exactly two blocks away.
                if (distanceSq < explosionRadius * explosionRadius &&
                        accessor.invokeCanHitEntity(entity)) {
                    // Non-living entities can pass the filter but cannot take effects, so they are
                    // skipped.
                    if (entity instanceof LivingEntity livingEntity) {
                        // 凋零2效果，持续5秒(100 ticks)
                        livingEntity.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1, false, false, true));
                    }
                }
            }
        }
    }
}
