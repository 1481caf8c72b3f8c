/*
 * Replaces the spear's hit handler. For a player using an unbroken spear, it takes the damage from
 * RFUtils.getActualWeaponDamage and raises it by up to 25% based on relative speed along the
 * player's look direction. The result is rounded up and dealt as a player attack. Knockback and
 * GearHelper.postHurtEnemy run only when the hurt succeeds, and non-player attackers get false.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.GearItem;

import com.brisarix.reveriefoundry.Utils.RFUtils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;
import net.silentchaos512.gear.item.gear.GearSpearItem;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(GearSpearItem.class)
public class GearSpearItemMixin {

    /**
     * @reason 修改了攻击方式
     */
    @Overwrite
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (GearHelper.isBroken(stack)) return false;

        if (attacker instanceof Player player) {
            float baseDamage = RFUtils.getActualWeaponDamage(attacker, stack);

            Vec3 lookVec = player.getViewVector(1.0f);
            Vec3 relVel = player.getDeltaMovement().subtract(target.getDeltaMovement());

            // The absolute value means closing in and pulling apart both count. Example: 0.25
            // along the look gives alpha 1.125, so damage 8 becomes 9.
            double vAt = Math.abs(relVel.dot(lookVec));
            float alpha = 1.0f + (float)Math.min(vAt / 0.5, 1.0) * 0.25f; // 视线方向相对速度加成,最多+25%

            float finalDamage = (float) Math.ceil(baseDamage * alpha);

            boolean result = target.hurt(target.damageSources().playerAttack(player), finalDamage);
            if (result) {
                // The direction is the player's x and z minus the target's, which pushes the
                // target away from the player.
                target.knockback(0.4000000059604645, (float) (player.getX() - target.getX()), (float) (player.getZ() - target.getZ()));
                GearHelper.postHurtEnemy(stack, target, attacker);
            }
            return result;
        }

        return false;
    }

}
