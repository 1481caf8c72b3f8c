/*
 * Replaces the Blastweaver geas damage handler: explosion damage from an attacker under Avarice is
 * multiplied, rising 20% per effect level counted from amplifier 0.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.pact.infernal.BlastweaverGeas;
import com.sammy.malum.registry.common.MalumMobEffects;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = BlastweaverGeas.class)
public class BlastweaverGeasMixin {
    @Overwrite(remap = false)
    public void incomingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        // The attacker can be null, for example for explosions with no causing entity.
        if (attacker == null || !event.getSource().is(DamageTypeTags.IS_EXPLOSION)) {
            return;
        }

        MobEffectInstance effect = attacker.getEffect(MalumMobEffects.AVARICE);
        if (effect == null) {
            return;
        }

        // Amplifier 0 gives 1.2 and amplifier 2 gives 1.6; it multiplies the current new damage,
        // so earlier changes to it are kept.
        float modifier = 1.0f + (effect.getAmplifier() + 1) * 0.2f;
        event.setNewDamage(event.getNewDamage() * modifier);
    }
}
