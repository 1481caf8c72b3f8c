/*
 * Replaces the bow's draw delay and arrow velocity formulas, then scales the spawned arrow's base
 * damage by how far the bow was drawn. getArrowVelocity stores the clamped charge fraction in a
 * static field. The hook at the end of createProjectile reads that fraction and resets it to 1, so
 * velocity has to be computed before the projectile is created for the charge to affect damage.
 * The field is static, so every bow shares it.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.GearItem;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.item.gear.GearBowItem;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 修改了CG和箭速的计算方式
 * 修改了箭矢基础伤害的计算和确立方式
 */
@Mixin(GearBowItem.class)
public class GearBowItemMixin {

    /**
     * Starts at 1 and is reset to 1 after each use, so a projectile created with no velocity call
     * just before it gets full, unscaled damage.
     */
    @Unique
    private static float lastChargeProgress = 1.0f;

    /**
     * @reason 修改了CG
     */
    @Overwrite
    public float getDrawDelay(ItemStack stack) {
        float drawSpeed = GearData.getProperties(stack).getNumber(GearProperties.DRAW_SPEED);
        // A draw speed of zero or less is treated as 1, which avoids dividing by zero or getting a
        // negative delay.
        if (drawSpeed <= 0) drawSpeed = 1;
        float drawDelay = 20 / drawSpeed;
        // Example: a draw speed of 1 gives 20 ticks, while a speed of 4 gives 5 ticks, which is
        // raised to the 10-tick floor.
        if (drawDelay < 10) {
            drawDelay = 10;
        }

        return drawDelay;
    }

    /**
     * @return 0-1 之间的箭速
     */
    @Overwrite
    public float getArrowVelocity(ItemStack stack, int charge) {
        float drawDelay = getDrawDelay(stack); // 拉满CG的ticks,最小值10
        float progress = charge / drawDelay;   // 计算阻尼前的进度
        progress = Math.min(progress, 1.0f);
        lastChargeProgress = progress; // 记录进度

        // The curve maps progress 0 to 0, 0.5 to (0.25 + 1) / 3 ≈ 0.417, and 1 to exactly 1.
        float velocity = (progress * progress + progress * 2) / 3;
        velocity = Math.min(velocity, 1.0f);

        return velocity;
    }


    @Inject(method = "createProjectile", at = @At("RETURN"), cancellable = true)
    private void onCreateProjectile(Level pLevel, LivingEntity pShooter, ItemStack pWeapon, ItemStack pAmmo, boolean pIsCrit, CallbackInfoReturnable<Projectile> cir) {
        Projectile projectile = cir.getReturnValue();
        float progress = lastChargeProgress;
        lastChargeProgress = 1.0f; // 重置

        if (projectile instanceof AbstractArrow arrow) {
            float rangedDamage = GearData.getProperties(pWeapon).getNumber(GearProperties.RANGED_DAMAGE); // 获取远程伤害
            // Example: an arrow base damage of 2.0 with a ranged damage of 3 gives 4.0, and at
            // half charge that becomes 2.0.
            double baseDamage = arrow.getBaseDamage() - 1.0 + rangedDamage; // 获取未修改的原版伤害

            double finalDamage = Math.max(baseDamage * progress, 1.0); // 设置最低伤害为1防止出现0伤害箭矢
            arrow.setBaseDamage(finalDamage); // 设置箭矢伤害
        }
    }


}
