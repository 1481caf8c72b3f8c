/*
 * Replaces the Silent Gear spear's hurtEnemy so that a player's hit deals the weapon's damage,
 * scaled up by how fast player and target close or separate along the player's view, then applies
 * knockback and the gear's post-hit handling; broken gear and non-player attackers return false.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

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
    @Overwrite
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (GearHelper.isBroken(stack)) return false;

        if (attacker instanceof Player player) {
            float baseDamage = RFUtils.getActualWeaponDamage(attacker, stack);

            Vec3 lookVec = player.getViewVector(1.0F);
            Vec3 relVel = player.getDeltaMovement().subtract(target.getDeltaMovement());
            // Absolute value, so moving toward or away from the target both raise the bonus.
            double vAt = Math.abs(relVel.dot(lookVec));

            // Relative speed along the look direction adds up to 25% bonus damage
            float alpha = 1.0F + (float) Math.min(vAt / 0.5, 1.0) * 0.25F;
            // Example: vAt 0.25 gives alpha 1.125, so base 7 becomes 7.875, rounded up to 8.
            float finalDamage = (float) Math.ceil(baseDamage * alpha);

            boolean result = target.hurt(target.damageSources().playerAttack(player), finalDamage);
            if (result) {
                // The offset runs from target to player, so knockback pushes the target away from
                // the player.
                target.knockback(0.4F, (float) (player.getX() - target.getX()), (float) (player.getZ() - target.getZ()));
                GearHelper.postHurtEnemy(stack, target, attacker);
            }
            return result;
        }
        return false;
    }
}
