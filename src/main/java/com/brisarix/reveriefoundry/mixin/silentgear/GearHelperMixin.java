/*
 * Replaces Silent Gear's damage and breakage handling for gear stacks. attemptDamage returns early
 * for unbreakable, creative-mode, zero-amount and already-broken cases, and treats negative
 * amounts as repair. Otherwise it clamps wear to the remaining durability and spends one star
 * charge. It then wears the stack, recalculating and firing the damaged sound and advancement
 * trigger when the damage factor rises. It finishes in handleBrokenItem, which sends broken stacks
 * to onBroken, where the broken count rises and a forge level-up is announced. isUnbreakable is
 * hooked so that the indestructible trait is ignored while a particular socket item is fitted.
 */
package com.brisarix.reveriefoundry.mixin.silentgear;

import com.brisarix.reveriefoundry.api.SocketStateAPI;
import com.brisarix.reveriefoundry.core.ForgeLevelManager;
import com.brisarix.reveriefoundry.core.StarchargedManager;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.Config;
import net.silentchaos512.gear.api.item.GearTool;
import net.silentchaos512.gear.core.component.GearConstructionData;
import net.silentchaos512.gear.setup.SgCriteriaTriggers;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.SgSounds;
import net.silentchaos512.gear.util.Const;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;
import net.silentchaos512.gear.util.TraitHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 拦截Silent Gear的GearHelper伤害/破损机制。
 * <p>
 * 补充功能：
 * 1. 星充：在磨损（stack.hurtAndBreak）之前消耗一次充能
 * 2. 锻造等级：破损时增加broken计数，等级提升时通知玩家
 * 3. 自定义：插有 kubejs:sulfuric_vial 的"不可毁坏"物品会被磨损
 */
@Mixin(GearHelper.class)
public class GearHelperMixin {

    /**
     * 覆盖attemptDamage以添加星充逻辑。
     * 有充能数据时，在stack.hurtAndBreak()之前消耗一次充能，随后正常磨损。
     *
     * @reason That's the only way
     */
    @Overwrite
    public static void attemptDamage(ItemStack stack, int amount, LivingEntity entity, EquipmentSlot slot) {
        // This check goes through the isUnbreakable hook below, so indestructible gear with that
        // socket item can still wear.
        if (GearHelper.isUnbreakable(stack)) return;
        if (entity instanceof Player && ((Player) entity).getAbilities().instabuild) return;

        // A negative amount repairs the stack. For example, damage 3 with amount -5 gives 0,
        // because the result is never below zero.
        if (amount < 0) {
            int newDamage = Math.max(0, stack.getDamageValue() + amount);
            stack.setDamageValue(newDamage);
            ServerPlayer player = entity instanceof ServerPlayer ? (ServerPlayer) entity : null;
            GearData.recalculateGearData(stack, player);
            return;
        }

        if (amount == 0) return;

        if (GearHelper.isBroken(stack)) return;

        int maxDamage = stack.getMaxDamage();
        int currentDamage = stack.getDamageValue();
        // The value returns when the stack has no durability left, even if it is not marked
        // broken.
        if (currentDamage >= maxDamage) return;

        // 限制伤害不超过剩余耐久
        int remaining = maxDamage - currentDamage;
        // Worked example: max 100, damage 95 and amount 10 wear only 5.
        if (amount > remaining) {
            amount = remaining;
        }

        if (amount <= 0) return;

        // 在开始磨损前消耗充能
        if (StarchargedManager.hasChargeData(stack)) {
            // Each call consumes one charge, whatever the amount.
            StarchargedManager.consumeCharge(stack);
        }

        // 正常磨损逻辑
        ServerPlayer player = entity instanceof ServerPlayer ? (ServerPlayer) entity : null;
        // The factor is measured before and after wear, and recalculation happens only when the
        // wear crosses a factor boundary.
        int previousDamageFactor = reverie_Foundry$getDamageFactor(stack, maxDamage);
        stack.hurtAndBreak(amount, entity, slot);
        int currentDamageFactor = reverie_Foundry$getDamageFactor(stack, maxDamage);
        if (currentDamageFactor != previousDamageFactor) {
            GearData.recalculateGearData(stack, player);
            if (player != null) {
                reverie_Foundry$onDamageFactorChange(player, previousDamageFactor, currentDamageFactor);
            }
        }
        // This runs after every wear, so a stack that just reached its broken state is handled
        // here.
        handleBrokenItem(stack, player, slot);
    }

    /**
     * 覆盖postHurtEnemy：未损坏的GearTool每次命中损耗1点耐久。
     *
     * @reason That's the only way
     */
    @Overwrite
    public static void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        if (!GearHelper.isBroken(stack)) {
            var item = stack.getItem();
            // Only GearTool items lose durability on a hit, and a broken stack is skipped.
            if (item instanceof GearTool) {
                // 每次命中损耗1点耐久
                GearHelper.attemptDamage(stack, 1, attacker, EquipmentSlot.MAINHAND);
            }
        }
    }

    /**
     * 覆盖onBroken以增加broken计数和重新计算属性，锻造等级提升时通知玩家。
     *
     * @reason That's the only way
     */
    @Overwrite
    public static void onBroken(ItemStack stack, @Nullable Player player, EquipmentSlot slot) {
        // Non-gear stacks get their count raised, which only happens if the construction component
        // exists. They are recalculated with no forge level check.
        if (!GearHelper.isGear(stack)) {
            reverie_Foundry$incrementBrokenCount(stack);
            GearData.recalculateGearData(stack, player);
            if (player != null) {
                player.onEquippedItemBroken(stack.getItem(), slot);
                reverie_Foundry$notifyPlayerOfBrokenGear(stack, player);
            }
            return;
        }

        reverie_Foundry$incrementBrokenCount(stack);
        int newBrokenCount = GearData.getBrokenCount(stack);
        int newLevel = ForgeLevelManager.getLevelFromBrokenCount(newBrokenCount);
        // The old count is taken as one less than the new one, since exactly one increment
        // happened above.
        int oldBrokenCount = newBrokenCount - 1;
        int oldLevel = ForgeLevelManager.getLevelFromBrokenCount(oldBrokenCount);

        GearData.recalculateGearData(stack, player);
        if (player != null) {
            player.onEquippedItemBroken(stack.getItem(), slot);
            reverie_Foundry$notifyPlayerOfBrokenGear(stack, player);

            // 锻造等级提升通知
            if (newLevel > oldLevel) {
                String romanNumeral = ForgeLevelManager.getRomanNumeral(newLevel);
                Component message = Component.translatable(
                    "msg.reveriefoundry.forge_level_up",
                    stack.getHoverName(), romanNumeral
                );
                player.sendSystemMessage(message);
                player.level().playSound(null, player.blockPosition(),
                    SoundEvents.PLAYER_LEVELUP,
                    SoundSource.PLAYERS, 0.75F, 1.0F);
            }
        }
    }

    /**
     * 带有不可毁坏特质且插槽中有 kubejs:sulfuric_vial 时，物品不再视为不可毁坏。
     */
    @Inject(method = "isUnbreakable", at = @At("HEAD"), cancellable = true)
    private static void onIsUnbreakable(ItemStack stack, CallbackInfoReturnable<Boolean> cir) {
        // The hook runs at HEAD and only ever forces false; in every other case the original check
        // runs.
        boolean hasIndestructible = TraitHelper.getTraitLevel(
            stack, Const.Traits.INDESTRUCTIBLE) > 0;
        if (hasIndestructible && SocketStateAPI.hasSocketItem(stack, "kubejs:sulfuric_vial")) {
            cir.setReturnValue(false);
        }
    }

    /**
     * Silent Gear的handleBrokenItem——处理onBroken和红色卡牌的永久损坏。
     */
    @Overwrite
    private static void handleBrokenItem(ItemStack stack, @Nullable Player player, EquipmentSlot slot) {
        // 物品已损坏时调用我们的onBroken
        if (GearHelper.isBroken(stack)) {
            // A broken stack goes through the overwritten onBroken above, so the count and level
            // logic always apply.
            onBroken(stack, player, slot);
        }
        // 带红色卡牌特质且伤害超过最大耐久时，触发装备损坏回调
        else if (reverie_Foundry$canBreakPermanently(stack) && stack.getDamageValue() > stack.getMaxDamage() && player != null) {
            // Reached only for red-card stacks whose damage exceeds their maximum while a player
            // is present.
            player.onEquippedItemBroken(stack.getItem(), slot);
        }
    }

    /**
     * 辅助方法：检查物品是否带有红色卡牌特质。
     */
    private static boolean reverie_Foundry$canBreakPermanently(ItemStack stack) {
        return TraitHelper.hasTrait(stack, Const.Traits.RED_CARD);
    }

    /**
     * 当damage factor增加时播放损坏音效并触发进度条件。
     */
    private static void reverie_Foundry$onDamageFactorChange(ServerPlayer player, int preDamageFactor, int newDamageFactor) {
        // Only a rising factor plays the sound and fires the trigger; a falling factor does
        // neither.
        if (newDamageFactor > preDamageFactor) {
            player.level().playSound(
                (Player) null,
                player.blockPosition(),
                SgSounds.GEAR_DAMAGED.get(),
                SoundSource.PLAYERS,
                0.5F,
                1.0F
            );
            SgCriteriaTriggers.DAMAGE_FACTOR_CHANGE.get().trigger(player);
        }
    }

    private static int reverie_Foundry$getDamageFactor(ItemStack stack, int maxDamage) {
        // Items with no durability always report factor 1.
        if (maxDamage == 0) {
            return 1;
        }

        int levels = Config.Common.damageFactorLevels.get();
        // Worked example: max 500 with 10 levels gives a step of 50, so damage 120 is factor 2. A
        // configured level count below 1 falls back to 10, and the step is never below 1.
        int step = Math.max(1, maxDamage / (levels < 1 ? 10 : levels));
        return stack.getDamageValue() / step;
    }

    /**
     * 通知玩家装备物品已损坏。
     */
    private static void reverie_Foundry$notifyPlayerOfBrokenGear(ItemStack stack, Player player) {
        if (Config.Common.sendGearBrokenMessage.get()) {
            player.sendSystemMessage(Component.translatable("misc.silentgear.notifyOnBreak", stack.getHoverName()));
        }
    }

    /**
     * 增加物品 broken 计数（修改 GearConstructionData）。
     */
    private static void reverie_Foundry$incrementBrokenCount(ItemStack stack) {
        GearConstructionData data = stack.get(SgDataComponents.GEAR_CONSTRUCTION);
        // A stack without construction data is left unchanged. Otherwise a new value with the
        // count raised by one replaces the component, and the other fields are copied.
        if (data != null) {
            GearConstructionData newData = new GearConstructionData(
                data.parts(),
                data.isExample(),
                data.brokenCount() + 1,
                data.repairedCount()
            );
            stack.set(SgDataComponents.GEAR_CONSTRUCTION, newData);
        }
    }
}
