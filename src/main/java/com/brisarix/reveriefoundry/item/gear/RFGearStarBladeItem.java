package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.handler.TianshaMaxHealthHandler;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Tiansha star blade: a sword-type gear weapon. Each hit also strikes the target with Tiansha
 * damage, which TianshaMaxHealthHandler turns into a cut of its max health; right-click detonates
 * the cuts of every creature within reach (TianshaMaxHealthHandler.detonateReduction).
 */
public class RFGearStarBladeItem extends RFGearWeaponItem {

    public RFGearStarBladeItem(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.tiansha_star_blade.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.tiansha_star_blade.desc2").withStyle(ChatFormatting.GOLD));
    }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        boolean hit = GearHelper.hurtEnemy(stack, target, attacker);
        if (hit && !attacker.level().isClientSide) {
            float damage = (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE);
            // The hit that led here has just made the target invulnerable, which would swallow a
            // strike of the same size; the strike is part of that same hit.
            target.invulnerableTime = 0;
            target.hurt(RFDamageTypes.causeTianshaStrike(attacker), damage);
        }
        return hit;
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        if (!level.isClientSide) {
            // Creatures without a cut are left alone by detonateReduction.
            double reach = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
            for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(reach),
                    entity -> entity != player && entity.isAlive())) {
                TianshaMaxHealthHandler.detonateReduction(target, player);
            }
        }
        player.swing(hand);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
