package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.registry.RFDamageTypes;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.AABB;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.item.gear.GearPickaxeItem;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Meat shredder: an axe-type gear weapon (the right tool for the blocks an axe mines). Holding
 * right-click keeps it running (the "using" model property) and shreds the creatures in front of
 * the player with shredder damage, once per attack recharge time.
 */
public class RFGearMeatShredderItem extends GearPickaxeItem implements GearWeapon {

    private static final int USE_DURATION = 72000;

    /**
     * The properties RFItems passes (one per stack, fire resistant) are used, made damageable as
     * the gear durability needs: getMaxDamage returns the gear's durability stat rather than 500.
     */
    public RFGearMeatShredderItem(Supplier<GearType> gearType, Item.Properties properties) {
        super(gearType, properties.durability(500));
    }

    @Override
    public TagKey<Block> getToolBlockSet(GearPropertiesData properties) {
        return BlockTags.MINEABLE_WITH_AXE;
    }

    @Override
    public boolean isValidSlot(String slot) {
        return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot);
    }

    @Override
    public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        super.appendHoverText(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.meat_shredder.desc").withStyle(ChatFormatting.DARK_GREEN));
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

    @Override
    public void onUseTick(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
        if (level.isClientSide || !(entity instanceof Player player) || GearHelper.isBroken(stack)) {
            return;
        }
        // The first round comes on the first tick of the use.
        int usedTicks = getUseDuration(stack, player) - remainingUseDuration;
        if (usedTicks % getShredInterval(player) != 0) {
            return;
        }
        // The space in front of the player, as far as the player reaches, with a block of margin
        // around it.
        double reach = player.getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
        AABB area = player.getBoundingBox().expandTowards(player.getLookAngle().scale(reach)).inflate(1.0);
        float damage = (float) player.getAttributeValue(Attributes.ATTACK_DAMAGE);
        boolean struck = false;
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, area,
                other -> other != player && other.isAlive() && !player.isAlliedTo(other))) {
            struck |= target.hurt(RFDamageTypes.causeShredderDamage(player), damage);
        }
        // One point of durability per round that struck anything.
        if (struck) {
            GearHelper.attemptDamage(stack, 1, player, player.getUsedItemHand());
        }
    }

    /**
     * Ticks between rounds: the vanilla attack recharge time, 20 / attack speed, at least 1.
     */
    private static int getShredInterval(Player player) {
        double attackSpeed = player.getAttributeValue(Attributes.ATTACK_SPEED);
        return Math.max(1, (int) Math.round(20.0 / Math.max(0.1, attackSpeed)));
    }
}
