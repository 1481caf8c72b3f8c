/*
 * Replaces the Arcanaphage geas incoming-damage handler so hits not tagged as magic are cancelled
 * and dealt to the target again as magic damage at one and a half times the amount.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.geas.pact.eldritch.ArcanaphageGeas;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import team.lodestar.lodestone.registry.common.tag.LodestoneDamageTypeTags;

@Mixin(value = ArcanaphageGeas.class)
public abstract class ArcanaphageGeasMixin {
    /**
     * @reason 非魔法伤害转为1.5倍的魔法伤害
     */
    @Overwrite
    public void incomingDamageEvent(LivingIncomingDamageEvent event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        // Hits already tagged as magic pass through untouched.
        if (event.getSource().is(LodestoneDamageTypeTags.IS_MAGIC)) {
            return;
        }

        float originalAmount = event.getAmount();
        // Tiny hits under 0.5 are left as they are, so a 0.4 hit lands as ordinary damage.
        if (originalAmount < 0.5) {
            return;
        }

        // The original hit is cancelled before the new one is dealt, so only the converted hit
        // lands; 8 damage becomes 12 magic damage.
        event.setCanceled(true);
        DamageSource magicSource = new ArcanaphageGeas.ArcanaphageDamageSource(event.getSource());
        target.hurt(magicSource, originalAmount * 1.5f);
    }
}
