/*
 * After a whip's doHurt returns true on the server, finds the owning player's living summoned
 * swords within 48 blocks and aims each one at the hit entity. Swords within 8 blocks also strike
 * at once. Client-side calls and non-player owners do nothing.
 */
package com.brisarix.reveriefoundry.mixin.terra_entity;

import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.confluence.terraentity.entity.proj.WhipEntity;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(WhipEntity.class)
public abstract class WhipEntityMixin {
    @Inject(method = "doHurt", at = @At("RETURN"), remap = false)
    private void onDoHurt(LivingEntity owner, LivingEntity hurter, Entity actualHurter,
                          CallbackInfoReturnable<Boolean> cir) {
        Boolean returnValue = cir.getReturnValue();
        // A null or false result means the whip hit did not land, so no sword reacts.
        if (returnValue == null || !returnValue) return;
        if (owner instanceof Player player && !owner.level().isClientSide) {
            triggerSummonedEntities(player, hurter);
        }
    }

    @Unique
    private void triggerSummonedEntities(Player owner, LivingEntity target) {
        // Any exception during the search or the attacks is swallowed, so the whip hit itself is
        // unaffected.
        try {
            List<RFSummonSwordEntity> swords = owner.level().getEntitiesOfClass(
                    RFSummonSwordEntity.class,
                    owner.getBoundingBox().inflate(48.0),
                    sword -> sword.getOwner() == owner && sword.isAlive()
            );
            for (RFSummonSwordEntity sword : swords) {
                sword.setTarget(target);
                // Reads the target back after setTarget, so a sword whose target did not become
                // this entity does not attack. Only swords within 8 blocks strike immediately.
                if (sword.getTarget() == target && sword.distanceTo(target) <= 8.0) {
                    sword.doHurtTarget(target);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
