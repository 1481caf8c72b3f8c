/*
 * Converts hits of the TIANSHA_STRIKE damage type into a stacking, temporary loss of maximum
 * health. The loss is tracked per entity in two data attachments: the total reduction and the game
 * time of the last strike. The damage hook compares current health with the unreduced maximum.
 * reduceMaxHealth then rebuilds a single ADD_VALUE modifier on MAX_HEALTH from the stored total,
 * and refreshTimer stamps the time. A server tick sweep clears the modifier from entities whose
 * last strike is more than 1200 ticks old, and detonateReduction clears it on demand while dealing
 * 20% of the removed amount as release damage.
 */
package com.brisarix.reveriefoundry.handler;

import com.brisarix.reveriefoundry.attachment.RFAttachments;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDamageEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.silentchaos512.gear.util.GearHelper;

/**
 * 血月期血之真理 - 最大生命值削减机制
 * <p>
 * 核心功能:
 * 1. 天煞打击伤害优先转化为最大生命值削减,而不是HP扣除
 * 2. 只有当目标HP<50%时,才恢复造成天煞伤害
 * 3. 最大生命值不会低于原始值的10%
 * 4. 60秒未再次受到天煞打击,最大生命值恢复
 */
@EventBusSubscriber(modid = "reveriefoundry")
public class TianshaMaxHealthHandler {

    // 60秒 = 1200 ticks
    private static final int MAX_HEALTH_REDUCTION_TIMEOUT_TICKS = 1200;

    // 属性修饰符ID
    private static final ResourceLocation MAX_HEALTH_MODIFIER_ID =
            ResourceLocation.fromNamespaceAndPath("reveriefoundry", "tiansha_max_health_reduction");

    /**
     * 拦截天煞打击伤害(Pre阶段),将其转化为最大生命值削减
     */
    @SubscribeEvent
    public static void onLivingDamagePre(final LivingDamageEvent.Pre event) {
        DamageSource source = event.getSource();
        LivingEntity target = event.getEntity();
        // This is the damage as currently set on the event, possibly already changed by other
        // listeners; both branches below use it as the max-health reduction.
        float newDamage = event.getNewDamage();

        Player attacker = null;

        if(source.is(RFDamageTypes.TIANSHA_STRIKE))
        {
            // The attacker is only known when the source entity is a player; otherwise it stays
            // null and no item wear is applied below.
            if(source.getEntity() instanceof Player player)
            {
                attacker = player;
            }

            // 获取原始最大生命值
            float originalMaxHealth = getOriginalMaxHealth(target);
            // The ratio uses the unreduced maximum. With base 40, a stored reduction of 10 and 25
            // HP, it reads 25/40 = 0.625 rather than 25/30, so the conversion branch is taken.
            float healthRatio = target.getHealth() / originalMaxHealth;

            // HP>50%: 转化为最大生命值削减
            if (healthRatio > 0.5f) {
                // 取消伤害,转化为最大生命值削减
                event.setNewDamage(0.0f);
                // Above 50% the hit deals no health damage at all; an 8-damage strike instead adds
                // 8 to the stored reduction.
                reduceMaxHealth(target, newDamage, attacker);
                refreshTimer(target);

                // 消耗标本耐久度
                if (attacker != null) {
                    // Only in this branch is the attacker's main-hand stack passed to
                    // GearHelper.attemptDamage for one point of damage.
                    ItemStack stack = attacker.getMainHandItem();
                    GearHelper.attemptDamage(stack, 1, attacker, InteractionHand.MAIN_HAND);
                }
            }
            // HP<50%: 恢复造成天煞伤害
            else if (healthRatio >= 0.1f) {
                // At or below 50% but at least 10%, the event damage is left as it is, so the hit
                // both hurts and stacks the reduction. Below 10% neither branch runs and the hit
                // passes through unchanged.
                reduceMaxHealth(target, newDamage, attacker);
                refreshTimer(target);
            }
        }
    }

    /**
     * 世界刻检查(Pre阶段,每600 ticks即第30, 60, 90...秒)
     * <p>
     * 检查所有活实体的"60秒未受天煞伤害"计时器,如果超时则清除最大生命值削减效果
     */
    @SubscribeEvent
    public static void onServerTick(final ServerTickEvent.Pre event) {
        MinecraftServer server = event.getServer();

        // 每600 ticks检查一次 (即第30, 60, 90...秒)
        long gameTime = server.overworld().getGameTime();
        // The gate uses overworld game time, and the timeout check is strict. So with a last
        // strike at 1000, the sweep at 1800 sees 800 ticks and keeps the reduction, while the
        // sweep at 2400 sees 1400 and clears it.
        if (gameTime % 600 != 0) {
            return;
        }

        // 遍历所有维度
        for (ServerLevel level : server.getAllLevels()) {
            // Every loaded entity in every level is visited; those with no stored reduction stop
            // at the 0.01 check in removeMaxHealthReduction.
            for (Entity entity : level.getAllEntities()) {
                if (entity instanceof LivingEntity living) {
                    checkAndRemoveReduction(living);
                }
            }
        }
    }

    /**
     * 引爆血之真理 - 恢复削减的最大生命值并造成伤害
     *
     * @param target   目标实体
     * @param attacker 攻击者(血月期天煞伤害)
     * @return 恢复的HP数值(生命值削减量)
     */
    public static float detonateReduction(LivingEntity target, LivingEntity attacker) {
        // A null target or a client-side call returns 0 without touching the attribute or
        // attachments.
        if (target == null || target.level().isClientSide()) {
            return 0.0f;
        }

        AttributeInstance maxHealthAttr = target.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr == null) {
            return 0.0f;
        }

        // 获取当前削减量
        float currentReduction = target.getData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION);
        // Reductions at or below 0.01 count as none, the same threshold reduceMaxHealth uses
        // before adding a modifier.
        if (currentReduction <= 0.01f) {
            return 0.0f;
        }

        // 移除最大生命值修饰符
        maxHealthAttr.removeModifier(MAX_HEALTH_MODIFIER_ID);

        // 重置削减量
        target.setData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION, 0.0f);

        refreshTimer(target);

        // 【核心】引爆血之真理:造成伤害
        // 伤害公式:恢复的HP数值(currentReduction) × 0.2
        float damage = currentReduction * 0.2f;

        // A stored reduction of 20 yields 4 release damage. Without an attacker no damage is
        // dealt, but the modifier is still gone and 20 is still returned.
        if (damage > 0 && attacker != null) {
            DamageSource releaseSource = RFDamageTypes.causeTianshaRelease(attacker);
            target.hurt(releaseSource, damage);
        }

        return currentReduction;
    }

    /**
     * 获取当前最大生命值削减量
     *
     * @param target 目标实体
     * @return 削减量
     */
    public static float getCurrentReduction(LivingEntity target) {
        if (target == null) {
            return 0.0f;
        }
        // The stored total equals the negated amount of the modifier while one is applied.
        return target.getData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION);
    }

    /**
     * 重新计时:刷新"上次受到天煞伤害的时间"
     */
    private static void refreshTimer(LivingEntity target) {
        // Only entities in a server level get a timestamp; on a client level this does nothing.
        if (target.level() instanceof ServerLevel serverLevel) {
            long currentTime = serverLevel.getGameTime();
            target.setData(RFAttachments.HYPERIUS_LAST_DAMAGE_TIME, currentTime);
        }
    }

    /**
     * 检查并清除超时的最大生命值削减
     */
    private static void checkAndRemoveReduction(LivingEntity target) {
        if (target.level().isClientSide()) {
            return;
        }

        long lastDamageTime = target.getData(RFAttachments.HYPERIUS_LAST_DAMAGE_TIME);
        long currentTime = target.level().getGameTime();

        // 如果超过60秒(1200 ticks)未再次受到天煞伤害,清除最大生命值削减
        if (currentTime - lastDamageTime > MAX_HEALTH_REDUCTION_TIMEOUT_TICKS) {
            // Elapsed time must exceed 1200 ticks; at exactly 1200 the reduction stays until a
            // later sweep.
            removeMaxHealthReduction(target);
        }
    }

    /**
     * 移除最大生命值削减,恢复最大值
     */
    private static void removeMaxHealthReduction(LivingEntity target) {
        AttributeInstance maxHealthAttr = target.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr == null) {
            return;
        }

        // 获取当前削减量
        float currentReduction = target.getData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION);
        // Once cleared, the stored value is 0, so later sweeps stop here and do not spawn heart
        // particles again, even though the old timestamp remains.
        if (currentReduction <= 0.01f) {
            return;
        }

        // 移除最大生命值修饰符
        maxHealthAttr.removeModifier(MAX_HEALTH_MODIFIER_ID);

        // 重置削减量
        target.setData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION, 0.0f);

        // 视觉反馈:恢复效果(爱心粒子)
        spawnRecoveryEffect(target);
    }

    /**
     * 削减最大生命值
     *
     * @param target   目标实体
     * @param reductionAmount 削减量
     * @param attacker 攻击者(可选,当前未使用)
     */
    public static void reduceMaxHealth(LivingEntity target, float reductionAmount, @Nullable Player attacker) {
        // A zero or negative amount, such as a strike whose event damage was already set to 0,
        // changes nothing.
        if (reductionAmount <= 0) {
            return;
        }


        if (target.level().isClientSide()) {
            return;
        }

        AttributeInstance maxHealthAttr = target.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr == null) {
            return;
        }

        // 获取原始最大生命值(未削减前)
        float originalMaxHealth = getOriginalMaxHealth(target);

        float currentHealth = target.getHealth();
        float healthRatio = currentHealth / originalMaxHealth;

        // Below 10% of the unreduced maximum nothing is added, matching the pass-through case in
        // onLivingDamagePre.
        if (healthRatio < 0.1f) {
            return;
        }

        float currentReduction = target.getData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION);

        // 计算新的削减量(累积削减)
        float newReduction = currentReduction + reductionAmount;

        // 限制最大生命值不低于原始值的10%
        float maxAllowedReduction = originalMaxHealth * 0.9f;
        // With an unreduced max of 40, a stored 30 and a new hit of 8, the total of 38 is capped
        // to 36, so max health bottoms out at 4.
        newReduction = Math.min(newReduction, maxAllowedReduction);

        // 移除旧的修饰符
        maxHealthAttr.removeModifier(MAX_HEALTH_MODIFIER_ID);

        // 创建新的负数修饰符
        if (newReduction > 0.01f) {
            // Only one modifier with this ID sits on the attribute, so the old one is removed
            // first and this one carries the whole accumulated total, not just this hit.
            AttributeModifier modifier = new AttributeModifier(
                    MAX_HEALTH_MODIFIER_ID,
                    -newReduction,
                    AttributeModifier.Operation.ADD_VALUE
            );
            // The modifier is transient, so the attribute does not save it; the attachment holds
            // the total it is rebuilt from.
            maxHealthAttr.addTransientModifier(modifier);

            // The attachment is updated only after the modifier is added, and the particle count
            // below uses this hit's amount rather than the total.
            target.setData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION, newReduction);

            // 视觉反馈:鲜血切割效果
            spawnCutEffect(target, reductionAmount);
        }
    }

    /**
     * 获取目标的原始最大生命值(未削减前)
     */
    private static float getOriginalMaxHealth(LivingEntity target) {
        AttributeInstance maxHealthAttr = target.getAttribute(Attributes.MAX_HEALTH);
        if (maxHealthAttr == null) {
            // Without an attribute instance, the current max health is used as is.
            return target.getMaxHealth();
        }

        // 临时移除修饰符以获取原始值
        maxHealthAttr.removeModifier(MAX_HEALTH_MODIFIER_ID);
        // With this modifier removed, the value still includes every other MAX_HEALTH modifier.
        float original = (float) maxHealthAttr.getValue();

        // 如果有修饰符,需要重新应用
        float currentReduction = target.getData(RFAttachments.HYPERIUS_MAX_HEALTH_REDUCTION);
        // The modifier is rebuilt from the attachment, so the attribute ends with the same
        // reduction it had before this read.
        if (currentReduction > 0.01f) {
            AttributeModifier modifier = new AttributeModifier(
                    MAX_HEALTH_MODIFIER_ID,
                    -currentReduction,
                    AttributeModifier.Operation.ADD_VALUE
            );
            maxHealthAttr.addTransientModifier(modifier);
        }

        return original;
    }

    /**
     * 视觉反馈:鲜血切割效果
     */
    public static void spawnCutEffect(LivingEntity target, float amount) {
        if (!(target.level() instanceof ServerLevel level)) {
            return;
        }

        // Amount 8 gives 4, raised to 5; amount 50 gives 25, capped to 20. So 5 to 20 particles
        // are spawned.
        int particleCount = Math.min(20, Math.max(5, (int) (amount / 2.0f)));

        for (int i = 0; i < particleCount; i++) {
            double offsetX = (target.getRandom().nextDouble() - 0.5) * 1.5;
            double offsetY = target.getRandom().nextDouble() * 2.0;
            double offsetZ = (target.getRandom().nextDouble() - 0.5) * 1.5;

            // 末地烛粒子和灵魂火焰粒子交替
            if (i % 2 == 0) {
                // Even indices spawn end rod particles across a 1.5-block-wide box. Odd ones spawn
                // soul fire flames at half that horizontal spread with a 0.1 vertical spread.
                level.sendParticles(
                        ParticleTypes.END_ROD,
                        target.getX() + offsetX,
                        target.getY() + offsetY + 0.5,
                        target.getZ() + offsetZ,
                        1, 0, 0, 0, 0
                );
            } else {
                level.sendParticles(
                        ParticleTypes.SOUL_FIRE_FLAME,
                        target.getX() + offsetX * 0.5,
                        target.getY() + offsetY + 0.5,
                        target.getZ() + offsetZ * 0.5,
                        1, 0, 0.1, 0, 0
                );
            }
        }
    }

    /**
     * 视觉反馈:最大生命值恢复
     */
    private static void spawnRecoveryEffect(LivingEntity target) {
        if (!(target.level() instanceof ServerLevel level)) {
            return;
        }

        // Twenty heart particles are spawned in a 2-block-wide box from 0.5 to 2.5 blocks above
        // the feet.
        for (int i = 0; i < 20; i++) {
            double offsetX = (target.getRandom().nextDouble() - 0.5) * 2.0;
            double offsetY = target.getRandom().nextDouble() * 2.0;
            double offsetZ = (target.getRandom().nextDouble() - 0.5) * 2.0;

            level.sendParticles(
                    ParticleTypes.HEART,
                    target.getX() + offsetX,
                    target.getY() + offsetY + 0.5,
                    target.getZ() + offsetZ,
                    1, 0, 0, 0, 0
            );
        }
    }
}
