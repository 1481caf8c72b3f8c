package com.brisarix.reveriefoundry.item.gear;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Greatsword: a sword-type gear weapon that blocks like a shield from either hand. Its gear type
 * has the shield-block action, so holding right-click makes the player block with it
 * (GreatswordBlockEventHandler then rewards a blocked hit).
 */
public class RFGearGreatsword extends RFGearWeaponItem {

    private static final int USE_DURATION = 72000;

    public RFGearGreatsword(Supplier<GearType> gearType) {
        super(gearType, GearHelper.getBaseItemProperties());
    }

    @Override public boolean isValidSlot(String slot) { return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot) || EquipmentSlot.OFFHAND.getName().equalsIgnoreCase(slot); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.greatsword.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.greatsword.desc2").withStyle(ChatFormatting.GOLD));
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // A broken blade has no actions left, so it could not block anyway.
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public UseAnim getUseAnimation(ItemStack stack) {
        return UseAnim.BLOCK;
    }

    @Override
    public int getUseDuration(ItemStack stack, LivingEntity entity) {
        return USE_DURATION;
    }
}
