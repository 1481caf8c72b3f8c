/*
 * A summon sword that deals a stored base damage, scaled by its owner's SUMMON_DAMAGE attribute,
 * with a different formula for player and non-player owners. customDamage is mirrored into the
 * ATTACK_DAMAGE base both when it is set and after summon. For living targets with an owner,
 * doHurtTarget computes damage from customDamage directly. Hits from a player-owned sword use a
 * player-credited damage source.
 */
package com.brisarix.reveriefoundry.entity;

import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import com.brisarix.reveriefoundry.registry.RFItems;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.confluence.terraentity.entity.summon.SummonSword;
import org.confluence.terraentity.init.TEAttributes;

/**
 * 自定义召唤剑实体
 * 继承 terraentity 的 SummonSword，实现玩家独立的武器攻击力配置。
 * 
 * 加成逻辑：
 * 1. 主人拥有 SUMMON_DAMAGE 属性
 * 2. 基础攻击力 = 玩家配置的武器攻击力（customDamage）
 * 3. 主人为玩家时：最终攻击力 = 基础攻击力 * (1 + max(0, SUMMON_DAMAGE - 1) / 10)
 *    主人非玩家时：最终攻击力 = 基础攻击力 * (1 + SUMMON_DAMAGE / 2)
 * 4. 造成的伤害标记为召唤物伤害，遵循原版无敌时间/受伤后霸体机制
 */
public class RFSummonSwordEntity extends SummonSword {
    /**
     * This is used as the base damage whenever setCustomDamage is never called.
     */
    private float customDamage = 2.0F; // 默认攻击力，由 summoner 决定

    public RFSummonSwordEntity(EntityType<? extends RFSummonSwordEntity> type, Level level) {
        super(type, level, RFItems.SUMMON_SWORD::gearItem, 0x88ccff);
    }

    /**
     * 设置自定义攻击力（由召唤者调用）
     */
    public void setCustomDamage(float damage) {
        this.customDamage = damage;
        AttributeInstance attack = this.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attack != null) {
            // The attribute copy only matters for the superclass's own attacks; the owner-scaled
            // hits below read customDamage instead.
            attack.setBaseValue(damage);
        }
    }

    /**
     * 属性创建方法 - 必须在 EntityAttributeCreationEvent 中注册
     */
    public static AttributeSupplier.Builder createAttributes() {
        return SummonSword.createAttributes();
    }

    @Override
    public void summon(Player summoner, ItemStack weapon) {
        super.summon(summoner, weapon);

        // 先使用玩家自定义攻击力覆盖，
        // 再把武器名称同步到自身。
        AttributeInstance attack = this.getAttribute(Attributes.ATTACK_DAMAGE);
        if (attack != null) {
            // Set again after the superclass summon, so the attribute holds customDamage however
            // the superclass changed it.
            attack.setBaseValue(this.customDamage);
        }
        this.setCustomName(weapon.getHoverName());
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        if (target instanceof LivingEntity livingEntity) {
            LivingEntity master = this.getOwner();
            // Without an owner there is no scaling, and the hit goes to the superclass.
            if (master == null) return super.doHurtTarget(target);

            // 计算并应用 SUMMON_DAMAGE 加成
            if (master instanceof Player player) {
                double summonDamageBonus = master.getAttributeValue(TEAttributes.SUMMON_DAMAGE);
                // SUMMON_DAMAGE 超过 1 的部分，每点提供 10% 加成
                float bonusMultiplier = 1.0F + (float) (Math.max(0.0, summonDamageBonus - 1.0) / 10.0);
                float finalDamage = this.customDamage * bonusMultiplier;
                
                DamageSource damageSource = RFDamageTypes.causeSummonSwordByPlayer(player);
                
                boolean success = livingEntity.hurt(damageSource, finalDamage);
                if (success) {
                    // Recording the player makes the kill count as player-caused, which vanilla
                    // uses for experience and player-only drops.
                    livingEntity.setLastHurtByPlayer(player);
                }
                return success;
            }

            // Fallback for non-player owner
            double summonDamageBonus = master.getAttributeValue(TEAttributes.SUMMON_DAMAGE);
            // Here the whole attribute value counts: SUMMON_DAMAGE 1.0 gives a multiplier of 1.5,
            // so 8 base damage becomes 12.
            float bonusMultiplier = 1.0F + (float) (summonDamageBonus / 2.0);
            float finalDamage = this.customDamage * bonusMultiplier;

            return livingEntity.hurt(RFDamageTypes.causeSummonSword(master), finalDamage);
        }
        // Non-living targets are left to the superclass attack.
        return super.doHurtTarget(target);
    }
}
