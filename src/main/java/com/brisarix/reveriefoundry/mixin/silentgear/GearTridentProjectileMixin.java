/*
 * Adds lightning to gear trident hits. After the original entity-hit logic finishes, a server-side
 * hook reads the thrown weapon's attack damage and summons bolts around the struck entity, with
 * more bolts for higher damage. Nothing happens on the client, when dealtDamage is false, or when
 * the weapon stack is empty or has no positive damage.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import net.silentchaos512.gear.entity.projectile.GearTridentProjectile;
import net.silentchaos512.gear.util.GearHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GearTridentProjectile.class)
public abstract class GearTridentProjectileMixin extends AbstractArrow {

    /**
     * Read at TAIL, after the original onHitEntity has run, so it reflects the state that method
     * left behind.
     */
    @Shadow private boolean dealtDamage;

    /**
     * Exists only to satisfy the AbstractArrow superclass constructor; the mixin is merged into
     * the target class and this is never used to build an object.
     */
    protected GearTridentProjectileMixin() {
        super(null, 0, 0, 0, null, null, null);
    }

    @Inject(method = "onHitEntity", at = @At("TAIL"))
    private void onHitEntity(EntityHitResult result, CallbackInfo ci) {
        GearTridentProjectile projectile = (GearTridentProjectile) (Object) this;
        if (!(projectile.level() instanceof ServerLevel serverLevel) || !this.dealtDamage) {
            return;
        }

        ItemStack weaponStack = projectile.getWeaponItem();

        if (weaponStack.isEmpty()) {
            return;
        }

        float meleeDamage = GearHelper.getAttackDamageModifier(weaponStack);
        if (meleeDamage <= 0) {
            return;
        }

        // One bolt per full 10 damage, clamped to between 1 and 10. Damage 25 gives 2, damage 5
        // gives 1, and damage 120 gives 10.
        int lightningCount = Math.max(1, Math.min(10, (int)(meleeDamage / 10.0f)));

        Entity target = result.getEntity();
        BlockPos hitPos = target.blockPosition();

        for (int i = 0; i < lightningCount; i++) {
            // Each offset lies within 0.75 blocks either way, scattering the bolts around the
            // centre of the target's block.
            double offsetX = (projectile.getRandom().nextDouble() - 0.5) * 1.5;
            double offsetZ = (projectile.getRandom().nextDouble() - 0.5) * 1.5;

            LightningBolt lightning = new LightningBolt(EntityType.LIGHTNING_BOLT, serverLevel);
            lightning.setPos(hitPos.getX() + 0.5 + offsetX,
                    hitPos.getY(),
                    hitPos.getZ() + 0.5 + offsetZ);
            serverLevel.addFreshEntity(lightning);
        }
    }
}
