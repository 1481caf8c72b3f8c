/*
 * Gives a charged item, one that carries the SUPERCHARGE_INFO component, a single hit at 5x
 * damage. That hit costs a quarter of the item's maximum durability and ends the charge through
 * SuperchargeHelper.revertUpgrades. Expiry compares the level's game time with expirationTick.
 * hasValidSupercharge reverts expired stacks as a side effect, so even building a tooltip can
 * clear a charge. On the server, each player tick also reverts expired charges on the items in
 * both hands.
 */
package com.brisarix.reveriefoundry.handler;

import com.naterbobber.darkerdepths.component.SuperchargeInfo;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import com.naterbobber.darkerdepths.util.SuperchargeHelper;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.silentchaos512.gear.util.GearHelper;

@EventBusSubscriber(modid = "reveriefoundry")
public class SuperchargeHandler {
    
    @SubscribeEvent
    public static void onItemTooltip(ItemTooltipEvent event) {
        ItemStack stack = event.getItemStack();
        Player player = event.getEntity();
        
        // 检查是否已充能
        if (player == null || !hasValidSupercharge(stack, player.level())) {
            return;
        }
        
        event.getToolTip().add(Component.empty());
        event.getToolTip().add(Component.translatable("tooltip.reveriefoundry.supercharged.title").withStyle(ChatFormatting.GOLD));
        event.getToolTip().add(Component.translatable("tooltip.reveriefoundry.supercharged.damage").withStyle(ChatFormatting.RED));
        event.getToolTip().add(Component.translatable("tooltip.reveriefoundry.supercharged.durability").withStyle(ChatFormatting.DARK_RED));

        SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
        // The component is read again here for the timer, and the null guard keeps the formatting
        // below from failing.
        if(info == null)return;
        long expirationTick = info.expirationTick();
        long currentTime = player.level().getGameTime();
        long remainingTicks = expirationTick - currentTime;
        
        // The game runs at 20 ticks per second; for example, 2500 remaining ticks is 125 seconds,
        // which is shown as "02:05".
        long remainingSeconds = remainingTicks / 20;
        String timeFormatted = String.format("%02d:%02d", remainingSeconds / 60, remainingSeconds % 60);
        
        event.getToolTip().add(Component.translatable("tooltip.reveriefoundry.supercharged.time", timeFormatted).withStyle(ChatFormatting.DARK_GRAY));
    }
    
    @SubscribeEvent
    public static void onLivingDamagePre(LivingDamageEvent.Pre event) {
        // The source entity is the one that caused the damage, so the main-hand item is checked
        // whenever any player-caused damage lands.
        if (!(event.getSource().getEntity() instanceof Player player)) {
            return;
        }
        
        ItemStack weapon = player.getMainHandItem();
        
        // 检查是否已充能
        if (!hasValidSupercharge(weapon, player.level())) {
            return;
        }
        
        // 检查武器是否可破坏（开始减损）
        if (!weapon.isDamageableItem()) {
            return;
        }
        
        // 伤害加成逻辑
        float incomingDamage = event.getNewDamage();
        // A hit that deals no damage leaves the charge and the durability untouched.
        if (incomingDamage <= 0) {
            return;
        }
        
        // 应用5倍伤害
        event.setNewDamage(incomingDamage * 5.0f);

        // Durability is charged before the upgrades are reverted, so the charged hit always costs
        // durability.
        consumeDurability(weapon, player);

        // 恢复武器
        SuperchargeHelper.revertUpgrades(weapon);
        
        // 充能击中效果
        player.level().playSound(
            null,
            player.blockPosition(),
            SoundEvents.LIGHTNING_BOLT_IMPACT,
            SoundSource.PLAYERS,
            1.0f,
            0.5f
        );
        
        // Particles are only sent from the server level, which passes them on to clients.
        if (player.level() instanceof ServerLevel serverLevel) {
            spawnSuperchargeHitParticles(serverLevel, event.getEntity());
        }
    }
    
    private static void consumeDurability(ItemStack weapon, Player player) {
        int maxDamage = weapon.getMaxDamage();
        if (maxDamage <= 0) {
            return;
        }
        // Worked example: a maximum of 1000 costs 250; a maximum of 3 gives (int) 0.75 = 0, which
        // is raised to 1.
        int damageToApply = Math.max(1, (int) (maxDamage * 0.25f));

        // Gear items go through GearHelper's own damage handling; any other item uses vanilla
        // hurtAndBreak on the main-hand slot, which can break it.
        if (GearHelper.isGear(weapon)) {
            GearHelper.attemptDamage(weapon, damageToApply, player, InteractionHand.MAIN_HAND);
        } else {
            weapon.hurtAndBreak(damageToApply, player, LivingEntity.getSlotForHand(InteractionHand.MAIN_HAND));
        }
    }
    
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();
        Level level = player.level();
        
        if (level.isClientSide()) {
            return;
        }
        
        // Only the two hands are checked, so a charged item stored elsewhere keeps its component
        // until it is held again.
        checkAndRevertIfExpired(player.getMainHandItem(), level);
        checkAndRevertIfExpired(player.getOffhandItem(), level);
    }
    
    private static void checkAndRevertIfExpired(ItemStack stack, Level level) {
        if (stack.isEmpty()) return;
        SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
        if (info == null) return;
        // The comparison is >=, so a charge expires on exactly expirationTick.
        if (level.getGameTime() >= info.expirationTick()) {
            SuperchargeHelper.revertUpgrades(stack);
        }
    }
    
    private static boolean hasValidSupercharge(ItemStack stack, Level level) {
        if (stack.isEmpty()) {
            return false;
        }
        SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
        if (info == null) {
            return false;
        }
        // This uses the same boundary as the expiry check, so both agree on which tick ends a
        // charge.
        if (level.getGameTime() >= info.expirationTick()) {
            SuperchargeHelper.revertUpgrades(stack);
            return false;
        }
        return true;
    }

    private static void spawnSuperchargeHitParticles(ServerLevel level, LivingEntity target) {
        // Eight sparks are scattered across a 2-block-wide square around the target, between 0.2
        // and 1.7 blocks above its feet. Each is sent with a count of 1 and no spread, so it
        // appears exactly where placed.
        for (int i = 0; i < 8; i++) {
            level.sendParticles(
                    ParticleTypes.ELECTRIC_SPARK,
                    target.getX() + (level.random.nextDouble() - 0.5) * 2.0,
                    target.getY() + level.random.nextDouble() * 1.5 + 0.2,
                    target.getZ() + (level.random.nextDouble() - 0.5) * 2.0,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
        // Two flashes are placed in a tighter cluster, 0.5 blocks wide and 0.5 to 1.0 blocks above
        // the target's feet.
        for (int i = 0; i < 2; i++) {
            level.sendParticles(
                    ParticleTypes.FLASH,
                    target.getX() + (level.random.nextDouble() - 0.5) * 0.5,
                    target.getY() + 0.5 + level.random.nextDouble() * 0.5,
                    target.getZ() + (level.random.nextDouble() - 0.5) * 0.5,
                    1,
                    0.0,
                    0.0,
                    0.0,
                    0.0
            );
        }
    }
}
