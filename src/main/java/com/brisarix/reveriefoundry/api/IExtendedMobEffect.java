package com.brisarix.reveriefoundry.api;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

/**
 * Every static helper here casts a MobEffectInstance to this interface. That cast throws
 * ClassCastException unless the instance implements it.
 */
public interface IExtendedMobEffect extends BaseStrengthGetter {

    int DEFAULT_BASE_STRENGTH = 1;

    /**
     * 增加药水基础强度
     *
     * @param baseStrength 增加的基础强度
     */
    void reveriefoundry$addBaseStrength(int baseStrength);

    /**
     * 降低药水的基础强度
     *
     * @param baseStrength 降低的基础强度
     * @return 是否成功
     */
    boolean reveriefoundry$reduceBaseStrength(int baseStrength);

    /**
     * 设置药水的基础强度
     *
     * @param entity     实体
     * @param effect     要修改的药水效果
     * @param baseStrength 新的基础强度
     * @return 是否成功设置
     */
    static boolean setBaseStrengthAndSync(LivingEntity entity, Holder<MobEffect> effect, int baseStrength) {
        // If there is no active effect of this type, nothing is changed or sent and the result is
        // false.
        MobEffectInstance instance = entity.getEffect(effect);

        if (instance == null) {
            return false;
        }


        ((IExtendedMobEffect) instance).reveriefoundry$setBaseStrength(baseStrength);

        // Only a player's own client gets the updated instance. For any other entity, the change
        // stays on the server here.
        if (entity instanceof ServerPlayer serverPlayer) {
            serverPlayer.connection.send(new ClientboundUpdateMobEffectPacket(serverPlayer.getId(), instance, false));
        }

        return true;
    }

    /**
     * 通过 ResourceLocation 字符串设置药水的基础强度
     *
     * @param entity      实体
     * @param effectId 药水效果ID字符串
     * @param baseStrength 新的基础强度
     * @return 是否成功设置
     */
    static boolean setBaseStrengthAndSync(LivingEntity entity, String effectId, int baseStrength) {
        // ResourceLocation.parse throws on a malformed id instead of returning false. An id that
        // is well formed but not registered returns false.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(effectId)).orElse(null);
        if (effectHolder == null) {
            return false;
        }
        return setBaseStrengthAndSync(entity, effectHolder, baseStrength);
    }


    /**
     * 获取药水的基础强度
     *
     * @param entity  实体
     * @param effect 药水效果持有者
     * @return 基础强度，失败返回 0
     */
    static int getBaseStrength(LivingEntity entity, Holder<MobEffect> effect) {
        // A missing effect returns 0, so this result cannot be told apart from a stored base
        // strength of 0.
        MobEffectInstance instance = entity.getEffect(effect);
        if (instance == null) {
            return 0;
        }
        return ((IExtendedMobEffect) instance).reveriefoundry$getBaseStrength();
    }


    /**
     * 通过 ResourceLocation 字符串获取药水的基础强度
     *
     * @param entity  实体
     * @param effectId 药水效果ID字符串
     * @return 基础强度，失败返回 0
     */
    static int getBaseStrength(LivingEntity entity, String effectId) {
        // The same parse rule applies: a malformed id throws, and an unknown id returns 0.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(effectId)).orElse(null);
        if (effectHolder == null) {
            return 0;
        }
        return getBaseStrength(entity, effectHolder);
    }

    /**
     * 设置药水的基础强度
     *
     * @param entity      实体
     * @param effect      药水效果持有者
     * @param baseStrength 新的基础强度
     * @return 是否成功设置
     */
    static boolean setBaseStrength(LivingEntity entity, Holder<MobEffect> effect, int baseStrength) {
        // This is the same as setBaseStrengthAndSync, but no packet is sent, so a player's client
        // is not told of the change here.
        MobEffectInstance instance = entity.getEffect(effect);
        if (instance == null) {
            return false;
        }
        ((IExtendedMobEffect) instance).reveriefoundry$setBaseStrength(baseStrength);
        return true;
    }

    /**
     * 通过 ResourceLocation 字符串设置药水的基础强度
     *
     * @param entity      实体
     * @param effectId    药水效果ID字符串
     * @param baseStrength 新的基础强度
     * @return 是否成功设置
     */
    static boolean setBaseStrength(LivingEntity entity, String effectId, int baseStrength) {
        // A malformed id throws; an unknown id returns false.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(effectId)).orElse(null);
        if (effectHolder == null) {
            return false;
        }
        return setBaseStrength(entity, effectHolder, baseStrength);
    }

    /**
     * 增加药水的基础强度
     *
     * @param entity     实体
     * @param effect     药水效果持有者
     * @param baseStrength 增加的基础强度
     * @return 新的基础强度，失败返回 0
     */
    static int addBaseStrength(LivingEntity entity, Holder<MobEffect> effect, int baseStrength) {
        // The strength is read back after the add, so the result is whatever the instance stored.
        // A missing effect returns 0.
        MobEffectInstance instance = entity.getEffect(effect);
        if (instance == null) {
            return 0;
        }
        ((IExtendedMobEffect) instance).reveriefoundry$addBaseStrength(baseStrength);
        return ((IExtendedMobEffect) instance).reveriefoundry$getBaseStrength();
    }

    /**
     * 通过 ResourceLocation 字符串增加药水的基础强度
     *
     * @param entity      实体
     * @param effectId    药水效果ID字符串
     * @param baseStrength 增加的基础强度
     * @return 新的基础强度，失败返回 0
     */
    static int addBaseStrength(LivingEntity entity, String effectId, int baseStrength) {
        // A malformed id throws; an unknown id returns 0.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(effectId)).orElse(null);
        if (effectHolder == null) {
            return 0;
        }
        return addBaseStrength(entity, effectHolder, baseStrength);
    }

    /**
     * 降低药水的基础强度
     *
     * @param entity      实体
     * @param effect      药水效果持有者
     * @param baseStrength 降低的基础强度
     * @return 是否成功
     */
    static boolean reduceBaseStrength(LivingEntity entity, Holder<MobEffect> effect, int baseStrength) {
        // The result comes from the instance's own reduce. A missing effect also gives false.
        MobEffectInstance instance = entity.getEffect(effect);
        if (instance == null) {
            return false;
        }
        return ((IExtendedMobEffect) instance).reveriefoundry$reduceBaseStrength(baseStrength);
    }


    /**
     * 通过 ResourceLocation 字符串降低药水的基础强度
     *
     * @param entity      实体
     * @param effectId    药水效果ID字符串
     * @param baseStrength 降低的基础强度
     * @return 是否成功
     */
    static boolean reduceBaseStrength(LivingEntity entity, String effectId, int baseStrength) {
        // A malformed id throws; an unknown id returns false.
        Holder<MobEffect> effectHolder = BuiltInRegistries.MOB_EFFECT.getHolder(ResourceLocation.parse(effectId)).orElse(null);
        if (effectHolder == null) {
            return false;
        }
        return reduceBaseStrength(entity, effectHolder, baseStrength);
    }
}
