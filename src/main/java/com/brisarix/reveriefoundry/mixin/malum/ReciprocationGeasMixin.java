/*
 * Replaces the Reciprocation geas outgoing-damage handler so magic damage dealt by a server player
 * restores soul ward. The amount is inversely tied to the player's attack speed and clamped
 * between 0.1 and 2.0.
 */
package com.brisarix.reveriefoundry.mixin.malum;

import com.sammy.malum.common.data.attachment.SoulWardData;
import com.sammy.malum.common.geas.pact.arcane.ReciprocationGeas;
import com.sammy.malum.registry.common.MalumAttachmentTypes;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

import team.lodestar.lodestone.registry.common.tag.LodestoneDamageTypeTags;

@Mixin(value = ReciprocationGeas.class)
public class ReciprocationGeasMixin {
    /**
     * @reason 根据攻速计算魂戒恢复速度
     */
    @Overwrite
    public void outgoingDamageEvent(LivingDamageEvent.Pre event, LivingEntity attacker, LivingEntity target, ItemStack stack) {
        if (attacker instanceof ServerPlayer player && event.getSource().is(LodestoneDamageTypeTags.IS_MAGIC)) {
            SoulWardData data = player.getData(MalumAttachmentTypes.SOUL_WARD);
            double attackSpeed = attacker.getAttributeValue(Attributes.ATTACK_SPEED);

            // The floor keeps the division finite when attack speed is zero or negative.
            double safeSpeed = Math.max(attackSpeed, 0.01);

            // Speed 1.6 gives about 0.156; speed 4 gives 0.0625, raised to 0.1; speed 0.1 gives
            // 2.5, lowered to 2.0.
            double recovery = 0.25 / safeSpeed;

            recovery = Math.min(recovery, 2.0);
            recovery = Math.max(recovery, 0.1);

            data.recoverSoulWard(player, recovery);
        }
    }
}
