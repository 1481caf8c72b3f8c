/*
 * Replaces the Berserker geas damage handler so the stored damage, held in the target's
 * storedDamage field, grows by a bounded step per hit. It never exceeds four times the target's
 * max health.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.pact.wicked.BerserkerGeas;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(value = BerserkerGeas.class)
public abstract class BerserkerGeasMixin {
    @Shadow private float storedDamage;

    /**
     * @reason 限制单次累积量与储存伤害上限
     */
    @Overwrite
    public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        if (target.isDeadOrDying()) {
            return;
        }

        float maxHealth = target.getMaxHealth();
        float maxStored = maxHealth * 4.0f;
        float maxSingleAccrual = maxHealth * 0.5f;

        // With max health 20, stored 10 and a hit of 6, raw is 16 and delta is 6; from 0 with a
        // hit of 30, raw is 27.2 and delta is capped at 10.
        float rawAccrual = (this.storedDamage + 4.0f + event.getAmount()) * 0.8f;
        // Delta turns negative when the stored amount is large: stored 100 with a hit of 5 gives
        // raw 87.2 and delta -12.8. Only the upward step is capped.
        float delta = rawAccrual - this.storedDamage;
        if (delta > maxSingleAccrual) {
            delta = maxSingleAccrual;
        }

        this.storedDamage += delta;

        if (this.storedDamage > maxStored) {
            this.storedDamage = maxStored;
        }

        // Clears tiny leftover values so they do not linger as near-zero stored damage.
        if (this.storedDamage < 0.01f) {
            this.storedDamage = 0.0f;
        }
    }
}
