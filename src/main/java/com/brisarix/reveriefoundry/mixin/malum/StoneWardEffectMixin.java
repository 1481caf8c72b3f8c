/*
 * Replaces Malum's Stone Ward damage handler with one that cuts incoming damage by a share based
 * on the effect's level, doubled for entities wearing no armor.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.effect.rite.aura.StoneWardEffect;
import com.sammy.malum.registry.common.MalumMobEffects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(StoneWardEffect.class)
public class StoneWardEffectMixin {

    @Overwrite(remap = false)
    public static void reduceDamage(LivingDamageEvent.Pre event) {
        LivingEntity entity = event.getEntity();
        MobEffectInstance stoneWardEffectInstance = entity.getEffect(MalumMobEffects.STONE_WARD);
        if (stoneWardEffectInstance == null) return;
        int steps = stoneWardEffectInstance.getAmplifier() + 1;

        float armorCover = entity.getArmorCoverPercentage();
        // An armor cover of 0 means no armor piece is worn, which doubles the steps.
        if (armorCover == 0f) steps *= 2;

        // Each step is 10%, capped at 50%. Amplifier 1 gives 2 steps and 20%, or 4 steps and 40%
        // with no armor. Amplifier 2 with no armor gives 6 steps, which the cap limits to 50%.
        float reduction = Math.min(steps * 0.1f, 0.5f);
        event.setNewDamage(event.getNewDamage() * (1.0f - reduction));
    }
}
