package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.attachment.RFAttachments;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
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
 * Gale spinner: a sword-type gear weapon. Holding right-click spins the player (the SPINNING
 * attachment, which GaleSpinnerClientHandler turns into the spinning model) and strikes every
 * creature within reach; the strikes come once per attack recharge time.
 */
public class RFGearGaleSpinner extends RFGearWeaponItem {

    private static final int USE_DURATION = 72000;

    public RFGearGaleSpinner(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.gale_spinner.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.gale_spinner.desc2").withStyle(ChatFormatting.GOLD));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION;
    }

    /**
     * Runs on both sides, so the spinning state is set where the client handler reads it as well.
     */
    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (!(entity instanceof Player player)) {
            return;
        }
        player.setData(RFAttachments.SPINNING.get(), true);
        if (level.isClientSide || GearHelper.isBroken(stack)) {
            return;
        }
        // The first strike comes on the first tick of the spin.
        int usedTicks = getUseDuration(stack, player) - remainingUseDuration;
        if (usedTicks % getStrikeInterval(player) != 0) {
            return;
        }
        double radius = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
        float damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        DamageSource source = player.damageSources().playerAttack(player);
        boolean struck = false;
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius),
                other -> other != player && other.isAlive() && !player.isAlliedTo(other) && other.distanceTo(player) <= radius)) {
            struck |= target.hurt(source, damage);
        }
        // One point of durability per round that struck anything.
        if (struck) {
            GearHelper.attemptDamage(stack, 1, player, player.getUsedItemHand());
        }
    }

    @Override
    public void releaseUsing(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
        entity.setData(RFAttachments.SPINNING.get(), false);
    }

    /**
     * Also ends a spin that stopped without a release (the player switched items), so the
     * spinning state never outlasts the use.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        GearHelper.inventoryTick(stack, level, entity, slot, selected);
        if (entity instanceof LivingEntity living && living.getData(RFAttachments.SPINNING.get())
                && !(living.isUsingItem() && living.getUseItem().is(this))) {
            living.setData(RFAttachments.SPINNING.get(), false);
        }
    }

    /**
     * Ticks between strikes: the vanilla attack recharge time, 20 / attack speed, at least 1. An
     * attack speed of 1.6 gives 13 ticks.
     */
    private static int getStrikeInterval(Player player) {
        double attackSpeed = player.getAttributeValue(Attributes.ATTACK_SPEED);
        return Math.max(1, (int) Math.round(20.0 / Math.max(0.1, attackSpeed)));
    }
}
