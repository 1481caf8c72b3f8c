/*
 * When a server player is killed by a living entity whose type has a death limit N, counts those
 * kills in tags on the killer and fully heals it on every Nth one. The count lives in tags named
 * reverie_death_but_<k><uuid> on the killer, so it is shared by all players that entity kills.
 * Each death advances k by one until k reaches N-1, and the next death then removes the tag and
 * heals.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.DeathButThree;

import com.brisarix.reveriefoundry.registry.other.AntiStackDeath;

import java.util.Set;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(ServerPlayer.class)
public abstract class MixinServerPlayer {

    @Inject(method = "die", at = @At("HEAD"))
    private void onDeath(DamageSource damageSource, CallbackInfo ci) {
        if (damageSource == null)
            return;

        if (damageSource.getEntity() instanceof LivingEntity sourceLiving) {
            int maxDeathAmount = AntiStackDeath.getMaxDeathTime(sourceLiving.getType());
            if (maxDeathAmount == -1)
                return;
            handlePlayerDeath(sourceLiving, maxDeathAmount);
            return;
        }
    }

    private static void handlePlayerDeath(LivingEntity boss, int maxDeathAmount) {
        Set<String> tags = boss.getTags();
        String uuid = boss.getStringUUID();

        String targetTag = "reverie_death_but_" + (maxDeathAmount - 1) + uuid;

        // With N=3, the first death adds tag 1, the second swaps tag 1 for tag 2, and the third
        // finds tag 2, removes it and heals. With N=1 every death heals and no tag is ever kept.
        if (tags.contains(targetTag) || maxDeathAmount == 1) {
            if (maxDeathAmount != 1)
                tags.remove(targetTag);
            boss.heal(boss.getMaxHealth());
            return;
        }

        boolean hasDied = false;

        for (int deathAmount = maxDeathAmount - 2; deathAmount > 0; deathAmount--) {

            String lowerTag = "reverie_death_but_" + deathAmount + uuid;

            if (tags.contains(lowerTag)) {

                tags.remove(lowerTag);

                tags.add("reverie_death_but_" + (deathAmount + 1) + uuid);

                hasDied = true;
                break;
            }
        }

        if (!hasDied) {
            tags.add("reverie_death_but_1" + uuid);
        }

    }
}
