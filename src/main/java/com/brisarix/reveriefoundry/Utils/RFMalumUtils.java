/*
 * Wraps Malum's geas, soul ward, soul harvest, spirit spawning, touch of darkness, strange crystal
 * and reaping logic behind null-guarded static helpers that hold no state of their own. All state
 * lives in Malum's registries and in the data attachments read from each entity. Most helpers
 * reject null input early, and many catch exceptions so that they return null, false, zero or an
 * empty list instead of throwing. The id-based geas helpers resolve a string through
 * getGeasTypeById and then call their type-based counterparts. Spirit spawning is split into
 * create, configure and spawn steps, and the two convenience methods run those steps in that
 * order.
 */
package com.brisarix.reveriefoundry.Utils;

import com.sammy.malum.common.data.attachment.TouchOfDarknessData;
import com.sammy.malum.common.data.attachment.soul_data.GeasSoulData;
import com.sammy.malum.common.data.attachment.soul_data.LivingSoulData;
import com.sammy.malum.core.handlers.GeasEffectHandler;
import com.sammy.malum.core.handlers.SoulHarvestHandler;
import com.sammy.malum.core.handlers.TouchOfDarknessHandler;
import com.sammy.malum.core.listeners.ReapingDataReloadListener;
import com.sammy.malum.core.systems.geas.GeasEffect;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumAttachmentTypes;
import com.sammy.malum.registry.common.MalumAttributes;
import com.sammy.malum.registry.common.magic.MalumGeasEffectTypes;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

import team.lodestar.lodestone.helpers.ItemHelper;

/**
 * Reverie Foundry - Malum 系统工具类
 * 提供与Malum核心系统交互的工具方法
 */
public class RFMalumUtils {

    // ==================== 契约系统工具方法 ====================

    /**
     * 根据ResourceLocation获取契约类型
     *
     * @param registryName 注册名称，如 ResourceLocation.parse("malum:resistance")
     * @return 契约类型，如果不存在或注册表不可用则返回null
     */
    public static GeasEffectType getGeasTypeByResourceLocation(ResourceLocation registryName) {
        // Any exception from the registry lookup is turned into null, so callers get the same
        // result whether the type is missing or the lookup failed.
        try {
            Registry<GeasEffectType> registry = MalumGeasEffectTypes.GEAS_TYPES_REGISTRY;
            // The registry field is checked for null before use, so a call made while it is unset
            // returns null instead of throwing.
            if (registry == null) return null;
            return registry.get(registryName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 根据ID字符串获取契约类型
     *
     * @param id 契约ID，如 "resistance", "defiance" 等
     * @return 契约类型，如果不存在或解析失败则返回null
     */
    public static GeasEffectType getGeasTypeById(String id) {
        // A null or whitespace-only id is rejected before any parsing, which keeps a blank string
        // from being built into a malformed "malum:" location.
        if (id == null || id.isBlank()) return null;
        try {
            Registry<GeasEffectType> registry = MalumGeasEffectTypes.GEAS_TYPES_REGISTRY;
            if (registry == null) return null;
            // The id is always placed in the malum namespace, so "resistance" becomes
            // "malum:resistance". Passing "malum:resistance" here gives "malum:malum:resistance",
            // whose path contains a colon; parse then throws and the catch returns null. Use
            // getGeasTypeByFullId for ids that already carry a namespace.
            ResourceLocation registryName = ResourceLocation.parse("malum:" + id);
            return registry.get(registryName);
        } catch (Exception e) {
            // This covers parse failures from characters that are not valid in a resource path,
            // such as uppercase letters: "Resistance" ends up here and yields null.
            return null;
        }
    }

    /**
     * 根据完整的注册名称字符串获取契约类型
     *
     * @param fullId 完整注册名称，如 "malum:resistance"
     * @return 契约类型，如果不存在或解析失败则返回null
     */
    public static GeasEffectType getGeasTypeByFullId(String fullId) {
        if (fullId == null || fullId.isBlank()) return null;
        try {
            Registry<GeasEffectType> registry = MalumGeasEffectTypes.GEAS_TYPES_REGISTRY;
            if (registry == null) return null;
            // Unlike getGeasTypeById, the caller's namespace is kept, so types from other
            // namespaces can be found when they are in this registry.
            ResourceLocation registryName = ResourceLocation.parse(fullId);
            return registry.get(registryName);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取所有可用的契约类型
     *
     * @return 所有契约类型的数组，注册表不可用时返回空数组
     */
    public static GeasEffectType[] getAllGeasTypes() {
        // Failures yield a zero-length array rather than null, so callers can iterate the result
        // without a null check.
        try {
            Registry<GeasEffectType> registry = MalumGeasEffectTypes.GEAS_TYPES_REGISTRY;
            if (registry == null) return new GeasEffectType[0];
            // The array is a new snapshot in the registry's stream order, so later changes to the
            // array do not touch the registry.
            return registry.stream().toArray(GeasEffectType[]::new);
        } catch (Exception e) {
            return new GeasEffectType[0];
        }
    }

    /**
     * 从现有的GeasEffect获取其类型
     *
     * @param effect 契约效果实例
     * @return 契约类型，如果为null则返回null
     */
    public static GeasEffectType getGeasTypeFromEffect(GeasEffect effect) {
        // The type is read straight from the effect's field, so no registry lookup is involved.
        return effect != null ? effect.type : null;
    }

    /**
     * 从现有的GeasEffect获取其ID字符串
     *
     * @param effect 契约效果实例
     * @return 契约ID字符串，如果为null则返回null
     */
    public static String getGeasIdFromEffect(GeasEffect effect) {
        // Both the effect and its type are guarded before getRegistryName is called, so neither
        // can cause a null dereference here.
        if (effect == null || effect.type == null) return null;
        ResourceLocation name = effect.type.getRegistryName();
        // Only the path is returned and the namespace is dropped, so "malum:resistance" gives
        // "resistance". That round-trips through getGeasTypeById only for types in the malum
        // namespace.
        return name != null ? name.getPath() : null;
    }

    /**
     * 获取契约类型的ResourceLocation
     *
     * @param type 契约类型
     * @return ResourceLocation，如果type为null则返回null
     */
    public static ResourceLocation getGeasTypeRegistryName(GeasEffectType type) {
        return type != null ? type.getRegistryName() : null;
    }

    /**
     * 获取契约类型的语言键
     *
     * @param type 契约类型
     * @return 语言键字符串，如果type为null则返回null
     */
    public static String getGeasTypeLangKey(GeasEffectType type) {
        return type != null ? type.getLangKey() : null;
    }

    // ==================== 灵魂数据操作工具方法 ====================

    /**
     * 获取生物的灵魂数据附件
     *
     * @param entity 目标生物
     * @return 灵魂数据，如果实体为null或获取失败则返回null
     */
    public static GeasSoulData getGeasSoulData(LivingEntity entity) {
        // A null entity short-circuits before the handler is reached. Failures inside the handler
        // are also reported as null, so a null result does not tell the two cases apart.
        if (entity == null) return null;
        try {
            return GeasEffectHandler.getGeasData(entity);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取生物上装备的所有契约物品堆栈
     *
     * @param entity 目标生物
     * @return 契约物品堆栈列表，获取失败时返回空列表
     */
    public static List<ItemStack> getEquippedGeasItemStacks(LivingEntity entity) {
        // No null check on the entity here; a null entity reaches the handler, and any exception
        // it throws becomes an empty immutable list.
        try {
            return GeasEffectHandler.getGeasItemStacks(entity);
        } catch (Exception e) {
            return List.of();
        }
    }

    /**
     * 获取生物上装备的所有契约效果
     *
     * @param entity 目标生物
     * @return 契约效果列表，获取失败时返回空列表
     */
    public static List<GeasEffect> getEquippedGeasEffects(LivingEntity entity) {
        // On failure the result is List.of(), which is immutable, so callers must not try to add
        // to the returned list.
        try {
            return GeasEffectHandler.getGeasEffects(entity);
        } catch (Exception e) {
            return List.of();
        }
    }

    /**
     * 获取生物上装备的契约数量
     *
     * @param entity 目标生物
     * @return 契约数量，如果列表为null则返回0
     */
    public static int getEquippedGeasCount(LivingEntity entity) {
        // getEquippedGeasEffects already maps exceptions to an empty list; the null check below
        // only covers a null list returned by the handler itself.
        List<GeasEffect> geasEffects = getEquippedGeasEffects(entity);
        return geasEffects != null ? geasEffects.size() : 0;
    }

    /**
     * 根据契约类型添加效果
     *
     * @param entity   目标生物
     * @param geasType 契约类型
     * @return 是否成功添加
     */
    public static boolean addGeasEffectByType(LivingEntity entity, GeasEffectType geasType) {
        // Null arguments return false without touching the handler, so false means rejected input,
        // a handler refusal or a thrown exception.
        if (entity == null || geasType == null) return false;
        try {
            return GeasEffectHandler.addGeasEffect(entity, geasType);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据契约ID添加效果
     *
     * @param entity 目标生物
     * @param geasId 契约ID字符串
     * @return 是否成功添加
     */
    public static boolean addGeasEffectById(LivingEntity entity, String geasId) {
        // A null, blank or unparseable id resolves to a null type, which addGeasEffectByType
        // rejects with false, so bad ids never reach the handler.
        GeasEffectType geasType = getGeasTypeById(geasId);
        return addGeasEffectByType(entity, geasType);
    }

    /**
     * 尝试通过灵魂数据添加契约效果
     *
     * @param entity   目标生物
     * @param geasType 契约类型
     * @return 是否成功添加
     */
    public static boolean tryAddGeasEffectByType(LivingEntity entity, GeasEffectType geasType) {
        // Goes through the entity's geas soul data instead of GeasEffectHandler.addGeasEffect. The
        // outcome comes from the data's own tryAddGeasEffect, and it is false when no soul data
        // can be obtained.
        if (entity == null || geasType == null) return false;
        try {
            GeasSoulData data = getGeasSoulData(entity);
            // getGeasSoulData already swallows its own exceptions and returns null, so this check
            // is the path by which a failed lookup becomes false.
            if (data == null) return false;
            return data.tryAddGeasEffect(entity, geasType);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 按ID尝试通过灵魂数据添加契约效果
     *
     * @param entity 目标生物
     * @param geasId 契约ID
     * @return 是否成功添加
     */
    public static boolean tryAddGeasEffectById(LivingEntity entity, String geasId) {
        // Uses the same malum-namespace id resolution as the other ById helpers; an unknown id
        // yields false.
        GeasEffectType geasType = getGeasTypeById(geasId);
        return tryAddGeasEffectByType(entity, geasType);
    }

    /**
     * 从生物身上移除契约效果
     *
     * @param entity   目标生物
     * @param geasType 契约类型
     * @return 是否成功移除
     */
    public static boolean removeGeasEffectByType(LivingEntity entity, GeasEffectType geasType) {
        // Mirrors addGeasEffectByType: null input or any exception gives false.
        if (entity == null || geasType == null) return false;
        try {
            return GeasEffectHandler.removeGeasEffect(entity, geasType);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据契约ID移除效果
     *
     * @param entity 目标生物
     * @param geasId 契约ID字符串
     * @return 是否成功移除
     */
    public static boolean removeGeasEffectById(LivingEntity entity, String geasId) {
        // Resolves the id first, so an unknown id is reported as "not removed" rather than as an
        // error.
        GeasEffectType geasType = getGeasTypeById(geasId);
        return removeGeasEffectByType(entity, geasType);
    }

    /**
     * 根据契约效果实例移除效果
     *
     * @param entity 目标生物
     * @param effect 契约效果实例
     * @return 是否成功移除
     */
    public static boolean removeGeasEffectByEffect(LivingEntity entity, GeasEffect effect) {
        // Removal goes by the effect's type rather than by the instance. If effect.type is null,
        // removeGeasEffectByType returns false.
        if (entity == null || effect == null) return false;
        return removeGeasEffectByType(entity, effect.type);
    }

    /**
     * 检查生物是否有指定的契约效果
     *
     * @param entity   目标生物
     * @param geasType 契约类型
     * @return 是否有该契约效果
     */
    public static boolean hasGeasEffectByType(LivingEntity entity, GeasEffectType geasType) {
        // An exception thrown while checking is reported as "no effect", the same as an actual
        // absence.
        if (entity == null || geasType == null) return false;
        try {
            return GeasEffectHandler.hasGeasEffect(entity, geasType);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 根据契约ID检查效果
     *
     * @param entity 目标生物
     * @param geasId 契约ID字符串
     * @return 是否有该契约效果
     */
    public static boolean hasGeasEffectById(LivingEntity entity, String geasId) {
        // The id is put in the malum namespace as in getGeasTypeById, so "resistance" checks
        // "malum:resistance".
        GeasEffectType geasType = getGeasTypeById(geasId);
        return hasGeasEffectByType(entity, geasType);
    }

    // ==================== 灵魂数据工具方法 ====================

    /**
     * 强制同步灵魂数据
     *
     * @param entity 目标生物
     */
    public static void syncGeasSoulData(LivingEntity entity) {
        // Does nothing for a null entity and reports nothing back, so callers cannot tell whether
        // a sync happened.
        if (entity == null) return;
        try {
            // 通过标记脏并刷新缓存来触发同步
            GeasSoulData data = getGeasSoulData(entity);
            if (data != null) {
                // The data is marked dirty before the caches are rebuilt, so the refreshed state
                // is the one flagged for syncing.
                data.setDirty(true);
                data.updateCaches(entity);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取生物的契约限制值
     *
     * @param entity 目标生物
     * @return 契约限制值，如果生物无效则返回0
     */
    public static double getGeasLimit(LivingEntity entity) {
        // A null entity, a missing GEAS_LIMIT attribute instance or an exception all give 0.0, so
        // zero can mean "no limit attribute" as well as a real limit of zero.
        if (entity == null) return 0.0;
        try {
            AttributeInstance limitAttr = entity.getAttribute(MalumAttributes.GEAS_LIMIT);
            return limitAttr != null ? limitAttr.getValue() : 0.0;
        } catch (Exception e) {
            return 0.0;
        }
    }

    // ==================== Soul Ward System Utilities ====================

    /**
     * 检查生物是否有灵魂护符
     *
     * @param entity 目标生物
     * @return 是否有灵魂护符
     */
    public static boolean hasSoulWard(LivingEntity entity) {
        // The soul ward readers delegate to RFUtils, so their null handling and return values
        // follow that class.
        return RFUtils.hasSoulWard(entity);
    }

    /**
     * 获取生物当前的灵魂护符值
     *
     * @param entity 目标生物
     * @return 当前灵魂护符值
     */
    public static double getCurrentSoulWard(LivingEntity entity) {
        // Plain delegation to RFUtils, kept so callers can reach soul ward reads through this
        // class.
        return RFUtils.getCurrentSoulWard(entity);
    }

    /**
     * 获取生物的灵魂护符容量
     *
     * @param entity 目标生物
     * @return 灵魂护符容量
     */
    public static double getSoulWardCapacity(LivingEntity entity) {
        return RFUtils.getSoulWardCapacity(entity);
    }

    /**
     * 获取生物的灵魂护符完整度
     *
     * @param entity 目标生物
     * @return 完整度
     */
    public static double getSoulWardIntegrity(LivingEntity entity) {
        return RFUtils.getSoulWardIntegrity(entity);
    }

    /**
     * 获取生物的灵魂护符百分比
     *
     * @param entity 目标生物
     * @return 灵魂护符百分比
     */
    public static float getSoulWardPercentage(LivingEntity entity) {
        // Returns float, unlike the double capacity and current value above, matching
        // RFUtils.getSoulWardPercentage.
        return RFUtils.getSoulWardPercentage(entity);
    }

    /**
     * 检查灵魂护符是否已满
     *
     * @param entity 目标生物
     * @return 是否已满
     */
    public static boolean isSoulWardFull(LivingEntity entity) {
        return RFUtils.isSoulWardFull(entity);
    }

    /**
     * 检查灵魂护符是否在冷却期
     *
     * @param entity 目标生物
     * @return 是否在冷却期
     */
    public static boolean isSoulWardOnCooldown(LivingEntity entity) {
        return RFUtils.isSoulWardOnCooldown(entity);
    }

    /**
     * 获取生物灵魂护符剩余冷却时间（ticks）
     *
     * @param entity 目标生物
     * @return 剩余冷却时间
     */
    public static int getSoulWardCooldownTicks(LivingEntity entity) {
        // The cooldown is counted in ticks, as RFUtils reports it.
        return RFUtils.getSoulWardCooldownTicks(entity);
    }

    /**
     * 减少生物的灵魂护符值
     *
     * @param entity 目标生物
     * @param amount 减少量
     */
    public static void reduceSoulWard(LivingEntity entity, double amount) {
        if (entity == null) return;
        // Calls the SOUL_WARD attachment directly rather than going through RFUtils, and does not
        // catch exceptions, unlike the geas helpers.
        entity.getData(MalumAttachmentTypes.SOUL_WARD).reduceSoulWard(amount);
    }

    /**
     * 添加生物的灵魂护符值
     *
     * @param entity 目标生物
     * @param amount 添加量
     */
    public static void addSoulWard(LivingEntity entity, double amount) {
        if (entity == null) return;
        // The amount is passed on unchanged; any clamping to capacity is left to the attachment's
        // addSoulWard.
        entity.getData(MalumAttachmentTypes.SOUL_WARD).addSoulWard(amount);
    }

    /**
     * 设置生物的灵魂护符值
     *
     * @param entity 目标生物
     * @param amount 目标值
     */
    public static void setSoulWard(LivingEntity entity, double amount) {
        if (entity == null) return;
        // Sets the stored value to the given amount through the attachment's setSoulWard, with no
        // range check here.
        entity.getData(MalumAttachmentTypes.SOUL_WARD).setSoulWard(amount);
    }

    /**
     * 添加灵魂护符冷却时间
     *
     * @param entity     目标生物
     * @param multiplier 冷却时间倍率
     */
    public static void addSoulWardCooldown(LivingEntity entity, float multiplier) {
        if (entity == null) return;
        // The entity is passed along with the multiplier because the attachment's addCooldown
        // takes the entity as well.
        entity.getData(MalumAttachmentTypes.SOUL_WARD).addCooldown(entity, multiplier);
    }

    /**
     * 恢复生物的灵魂护符到满值
     *
     * @param entity 目标生物
     */
    public static void restoreSoulWard(LivingEntity entity) {
        if (entity == null) return;
        // The capacity is read through RFUtils first and then written as the current value, so the
        // ward ends up equal to whatever RFUtils reports as full.
        double capacity = getSoulWardCapacity(entity);
        entity.getData(MalumAttachmentTypes.SOUL_WARD).setSoulWard(capacity);
    }

    // ==================== 灵魂收割工具方法 ====================

    /**
     * 使生物的灵魂暴露
     *
     * @param entity 目标生物
     */
    public static void exposeSoul(LivingEntity entity) {
        if (entity == null) return;
        // Marks the soul as exposed through the LIVING_SOUL_INFO attachment; no duration is given
        // here.
        entity.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).setExposed();
    }

    /**
     * 设置生物灵魂暴露的持续时间
     *
     * @param entity   目标生物
     * @param duration 暴露持续时间
     */
    public static void setExposedSoulDuration(LivingEntity entity, float duration) {
        if (entity == null) return;
        // Sets only the exposure duration on the same attachment that setExposed uses.
        entity.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).setExposedSoulDuration(duration);
    }

    /**
     * 获取生物灵魂暴露的剩余持续时间
     *
     * @param entity 目标生物
     * @return 剩余持续时间，如果生物无效则返回0
     */
    public static float getExposedSoulDuration(LivingEntity entity) {
        // A null entity reads as zero remaining duration.
        if (entity == null) return 0;
        return entity.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).getExposedSoulDuration();
    }

    /**
     * Only the target is required; the attacker may be null and is passed through to
     * SoulHarvestHandler.dropSpirits unchanged.
     */
    public static void dropSpirits(LivingEntity target, LivingEntity attacker) {
        if (target == null) return;
        SoulHarvestHandler.dropSpirits(target, attacker);
    }

    /**
     * Produces the spirit-infused drops only; the spirits themselves come from dropSpirits.
     */
    public static void dropSpiritInfusedDrops(LivingEntity target) {
        if (target == null) return;
        SoulHarvestHandler.dropSpiritInfusedDrops(target);
    }

    /**
     * Hands the collector to SoulHarvestHandler.triggerSpiritCollection; a null collector is
     * ignored.
     */
    public static void triggerSpiritCollection(LivingEntity collector) {
        if (collector == null) return;
        SoulHarvestHandler.triggerSpiritCollection(collector);
    }

    /**
     * Only the collector is guarded; spiritStack is passed through unchecked.
     */
    public static void pickupSpirit(LivingEntity collector, ItemStack spiritStack) {
        if (collector == null) return;
        SoulHarvestHandler.pickupSpirit(collector, spiritStack);
    }

    /**
     * Reads the drop eligibility flag from LIVING_SOUL_INFO; handleSoulHarvest and dropIfExposed
     * test this same flag before dropping anything.
     */
    public static boolean shouldDropSpirits(LivingEntity entity) {
        if (entity == null) return false;
        return entity.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).shouldDropSpirits();
    }

    /**
     * Writes the soulless flag on the entity's LIVING_SOUL_INFO attachment; true is what the
     * harvest and reaping helpers set.
     */
    public static void setSoulless(LivingEntity entity, boolean soulless) {
        if (entity == null) return;
        entity.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).setSoulless(soulless);
    }

    /**
     * The time is stored on the attacker's soul data, not on the target's.
     */
    public static void setMostRecentShatter(LivingEntity attacker, long time) {
        if (attacker == null) return;
        attacker.getData(MalumAttachmentTypes.LIVING_SOUL_INFO).setMostRecentShatter(time);
    }

    /**
     * Runs the whole harvest sequence only when the target's soul data allows spirit drops;
     * otherwise nothing changes.
     */
    public static void handleSoulHarvest(LivingEntity target, LivingEntity attacker) {
        if (target == null) return;
        LivingSoulData soulData = target.getData(MalumAttachmentTypes.LIVING_SOUL_INFO);
        // The eligibility flag is read once, before any step below changes the target's state.
        if (soulData.shouldDropSpirits()) {
            // Infused drops come first, then the spirits, then the attacker's shatter time, and
            // the target is marked soulless last.
            dropSpiritInfusedDrops(target);
            dropSpirits(target, attacker);
            if (attacker != null) {
                // The shatter time is the target level's game time, in ticks, and it is recorded
                // only when an attacker exists.
                setMostRecentShatter(attacker, target.level().getGameTime());
            }
            // The target is marked soulless after both drops have been made.
            setSoulless(target, true);
        }
    }

    // ==================== SpiritSpawner 工具方法 ====================

    /**
     * 创建新的SpiritSpawner实例
     * <p>
     * SpiritSpawner 用于灵气掉落生成系统，可以：
     * - 基于实体或自定义物品生成灵气
     * - 设置优先拾取者
     * - 计算灵气掉落物堆栈
     * - 在世界中生成灵气物品实体
     *
     * @param target 目标实体，用于确定灵气掉落
     * @return 新的SpiritSpawner实例，如果目标为null则返回null
     */
    public static SoulHarvestHandler.SpiritSpawner createSpiritSpawner(Entity target) {
        if (target == null) return null;
        // Only builds the spawner and places nothing in the world; spawnSpiritsFromSpawner must be
        // called afterwards to create the item entities.
        return SoulHarvestHandler.spawnSpirits(target);
    }

    /**
     * 设置SpiritSpawner的优先拾取者
     *
     * @param spawner   SpiritSpawner实例
     * @param collector 优先拾取的实体
     * @return 配置后的SpiritSpawner（支持链式调用）
     */
    public static SoulHarvestHandler.SpiritSpawner setSpiritSpawnerCollector(
            SoulHarvestHandler.SpiritSpawner spawner,
            LivingEntity collector) {
        // A null spawner passes through as null, so a chain of these setters started from a null
        // createSpiritSpawner result stays null without throwing.
        if (spawner == null) return null;
        return spawner.setPreferredCollector(collector);
    }

    /**
     * 设置SpiritSpawner使用自定义物品生成灵气
     *
     * @param spawner     SpiritSpawner实例
     * @param customItems 自定义物品数组
     * @return 配置后的SpiritSpawner（支持链式调用）
     */
    public static SoulHarvestHandler.SpiritSpawner setSpiritSpawnerCustomItems(
            SoulHarvestHandler.SpiritSpawner spawner,
            Item... customItems) {
        // The Item varargs are handed to the spawner's setCustomItems overload that takes items.
        if (spawner == null) return null;
        return spawner.setCustomItems(customItems);
    }

    /**
     * 设置SpiritSpawner使用自定义物品堆栈生成灵气
     *
     * @param spawner       SpiritSpawner实例
     * @param customStacks 自定义物品堆栈数组
     * @return 配置后的SpiritSpawner（支持链式调用）
     */
    public static SoulHarvestHandler.SpiritSpawner setSpiritSpawnerCustomItemStacks(
            SoulHarvestHandler.SpiritSpawner spawner,
            ItemStack... customStacks) {
        // Same as the Item version, but routed to the setCustomItems overload that takes
        // ItemStacks.
        if (spawner == null) return null;
        return spawner.setCustomItems(customStacks);
    }

    /**
     * 获取SpiritSpawner生成的灵气掉落物列表
     *
     * @param spawner SpiritSpawner实例
     * @return 灵气掉落物列表，spawner为null时返回空列表
     */
    public static List<ItemStack> getSpiritSpawnerDrops(SoulHarvestHandler.SpiritSpawner spawner) {
        // A null spawner gives an immutable empty list rather than null.
        if (spawner == null) return List.of();
        return spawner.getSpiritDrops();
    }

    /**
     * 在世界中生成SpiritSpawner创建的灵气物品实体
     *
     * @param spawner SpiritSpawner实例
     * @param level   目标世界
     */
    public static void spawnSpiritsFromSpawner(SoulHarvestHandler.SpiritSpawner spawner, Level level) {
        // Both the spawner and the level are required; if either is null nothing is spawned.
        if (spawner == null || level == null) return;
        spawner.spawnSpirits(level);
    }

    // ==================== SpiritSpawner 便捷方法 ====================

    /**
     * 创建并立即生成灵气物品到世界中
     * <p>
     * 这是一个便捷方法，创建SpiritSpawner后直接在世界中生成灵气物品实体。
     *
     * @param target    目标实体，用于确定灵气掉落
     * @param collector 可选的优先拾取者
     * @param level     世界
     */
    public static void spawnSpiritsImmediate(Entity target, LivingEntity collector, Level level) {
        // A null target or level ends the call before a spawner is created.
        if (target == null || level == null) return;

        // createSpiritSpawner also returns null for a null target; the check below keeps that case
        // from reaching the configuration steps.
        SoulHarvestHandler.SpiritSpawner spawner = createSpiritSpawner(target);
        if (spawner == null) return;

        // The preferred collector is set only when one is given, and before spawning, because the
        // item entities are created only in the final step.
        if (collector != null) {
            setSpiritSpawnerCollector(spawner, collector);
        }

        // Spawning is the last step, so every setting above applies to the spirits it creates.
        spawnSpiritsFromSpawner(spawner, level);
    }

    /**
     * 使用自定义物品创建SpiritSpawner并立即生成灵气物品到世界中
     *
     * @param target      目标实体
     * @param customItems 自定义物品数组
     * @param collector   可选的优先拾取者
     * @param level       世界
     */
    public static void spawnCustomSpiritsImmediate(Entity target, Item[] customItems, LivingEntity collector, Level level) {
        // Follows spawnSpiritsImmediate but adds custom items before the collector and the spawn.
        if (target == null || level == null) return;

        SoulHarvestHandler.SpiritSpawner spawner = createSpiritSpawner(target);
        if (spawner == null) return;

        // The custom items are set unconditionally, so the customItems array is passed on as
        // given.
        setSpiritSpawnerCustomItems(spawner, customItems);

        if (collector != null) {
            setSpiritSpawnerCollector(spawner, collector);
        }

        // The spirits are spawned after both the items and the collector have been configured.
        spawnSpiritsFromSpawner(spawner, level);
    }

    // ==================== 黑暗触碰工具方法 ====================

    /**
     * 获取生物的黑暗触碰数据
     *
     * @param entity 目标生物
     * @return 黑暗触碰数据，如果实体为null则返回null
     */
    public static TouchOfDarknessData getTouchOfDarknessData(LivingEntity entity) {
        // Returns the live TOUCH_OF_DARKNESS attachment, so the helpers below read and write its
        // fields directly.
        if (entity == null) return null;
        return entity.getData(MalumAttachmentTypes.TOUCH_OF_DARKNESS);
    }

    /**
     * 获取生物当前的黑暗触碰值
     *
     * @param entity 目标生物
     * @return 黑暗触碰值，如果实体无效则返回0
     */
    public static float getTouchOfDarkness(LivingEntity entity) {
        if (entity == null) return 0;
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        // This is the current float value, which can differ from the int expected value that the
        // setters below change.
        return data != null ? data.touchOfDarkness : 0;
    }

    /**
     * 获取生物的预期黑暗触碰目标值
     *
     * @param entity 目标生物
     * @return 预期黑暗触碰值，如果实体无效则返回0
     */
    public static int getExpectedTouchOfDarkness(LivingEntity entity) {
        if (entity == null) return 0;
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        // The expected value is the target level that setAfflictionLevel writes, read from the
        // same attachment.
        return data != null ? data.expectedTouchOfDarkness : 0;
    }

    /**
     * 设置生物的黑暗触碰等级 (0-100)
     *
     * @param entity 目标生物
     * @param level  黑暗触碰等级，自动限制在0-100范围
     */
    public static void setAfflictionLevel(LivingEntity entity, int level) {
        if (entity == null) return;
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        if (data != null) {
            // Clamps into 0 to 100 before storing: -5 becomes 0, 150 becomes 100, and 42 stays 42.
            data.setAfflictionLevel(Math.min(Math.max(level, 0), 100));
        }
    }

    /**
     * 增加生物的黑暗触碰值（上限100）
     *
     * @param entity 目标生物
     * @param amount 增加量
     */
    public static void addAfflictionLevel(LivingEntity entity, int amount) {
        if (entity == null) return;
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        if (data != null) {
            // The increase starts from the expected level, not from the current touchOfDarkness
            // value.
            int expectedLevel = data.expectedTouchOfDarkness;
            // Only the upper bound is enforced here: an expected level of 90 plus 25 gives
            // min(115, 100) = 100. There is no lower clamp, so 10 plus -30 passes -20 to
            // setAfflictionLevel.
            data.setAfflictionLevel(Math.min(expectedLevel + amount, 100));
        }
    }

    /**
     * 检查生物是否受到黑暗触碰影响
     *
     * @param entity 目标生物
     * @return 是否受黑暗触碰影响
     */
    public static boolean hasDarknessTouch(LivingEntity entity) {
        // Tests the current value, not the expected one; a null entity reads as 0 and so gives
        // false.
        return getTouchOfDarkness(entity) > 0;
    }

    /**
     * 清除生物的黑暗触碰效果
     *
     * @param entity 目标生物
     */
    public static void clearDarknessTouch(LivingEntity entity) {
        if (entity == null) return;
        // The expected level is reset first, so the zeroed current value below has a zero target
        // to match.
        setAfflictionLevel(entity, 0);
        // 立即清除当前值，不等待平滑过渡
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        if (data != null) {
            // The current value and the falloff delay are zeroed directly on the attachment's
            // fields.
            data.touchOfDarkness = 0;
            data.touchOfDarknessFalloffDelay = 0;
        }
    }

    /**
     * 处理原始汤接触效果
     *
     * @param entity 目标生物
     */
    public static void handlePrimordialSoupContact(LivingEntity entity) {
        if (entity == null) return;
        // The entity is forwarded to TouchOfDarknessHandler; only null is filtered out here.
        TouchOfDarknessHandler.handlePrimordialSoupContact(entity);
    }

    /**
     * 更新黑暗触碰状态
     *
     * @param entity 目标生物
     */
    public static void updateDarknessTouch(LivingEntity entity) {
        if (entity == null) return;
        TouchOfDarknessData data = getTouchOfDarknessData(entity);
        if (data != null) {
            // Runs the attachment's own update once for this entity; repeated calls run repeated
            // updates.
            data.update(entity);
        }
    }

    // ==================== 世界生成工具方法 ====================

    /**
     * 尝试在指定位置生成奇异水晶方块
     *
     * @param level 世界
     * @param pos   位置
     * @return 是否生成成功
     */
    public static boolean tryGenerateStrangeCrystal(ServerLevel level, BlockPos pos) {
        // Null level or position gives false before any block lookup.
        if (level == null || pos == null) return false;

        // 获取奇异水晶方块
        Block strangeCrystal = BuiltInRegistries.BLOCK.get(ResourceLocation.parse("malum:strange_crystal"));
        if (strangeCrystal == null) return false;

        // The block's default state is what gets placed; no block state properties are changed.
        BlockState blockToPlace = strangeCrystal.defaultBlockState();

        // 检查方块是否可以放置在该位置（下方有坚固表面）
        BlockPos belowPos = pos.below();
        BlockState belowState = level.getBlockState(belowPos);
        // The block below must have a sturdy upward face; otherwise no crystal is placed.
        if (!belowState.isFaceSturdy(level, belowPos, Direction.UP)) {
            return false;
        }

        // 检查目标位置是否为空气
        BlockState targetState = level.getBlockState(pos);
        // Only air is replaced, so existing blocks and fluids at the position are left as they
        // are.
        if (!targetState.isAir()) {
            return false;
        }

        // 成功放置一块奇异水晶
        level.setBlock(pos, blockToPlace, 2);
        return true;
    }

    // ==================== Reaping 掉落工具方法 ====================

    /**
     * 强制执行Reaping系统的掉落逻辑
     * <p>
     * 按该生物每条Reaping数据的概率，在生物位置生成对应的掉落物。仅在服务端执行。
     *
     * @param target 目标生物
     */
    public static void forceReapingDrop(LivingEntity target) {
        // Skipped on the client, so drops are created only in the server level.
        if (target == null || target.level().isClientSide()) return;
        // 获取该生物的Reaping数据
        List<ReapingDataReloadListener.MalumReapingDropsData> reapingDrops =
                ReapingDataReloadListener.REAPING_DATA.get(BuiltInRegistries.ENTITY_TYPE.getKey(target.getType()));
        // Entity types with no reaping entry get a null list and produce nothing.
        if (reapingDrops != null) {
            // Each entry rolls on its own, so one kill can yield several entries' drops or none.
            for (ReapingDataReloadListener.MalumReapingDropsData drop : reapingDrops) {
                Level level = target.level();
                RandomSource random = level.random;
                // 根据概率决定是否生成掉落物
                if (random.nextFloat() < drop.chance) {
                    ItemStack[] items = drop.drop.getItems();
                    // 从可选物品中随机选择一种
                    ItemStack stack = ItemHelper.copyWithNewCount(items[random.nextInt(items.length)], Mth.nextInt(random, drop.min, drop.max));
                    // 在生物位置生成掉落物
                    ItemEntity item = new ItemEntity(level, target.getX(), target.getY(), target.getZ(), stack);
                    // Applies the default pickup delay, which keeps the item from being collected
                    // in the first ticks after it appears.
                    item.setDefaultPickUpDelay();
                    // 设置随机飞行速度
                    item.setDeltaMovement(Mth.nextFloat(random, -0.1f, 0.1f), Mth.nextFloat(random, 0.25f, 0.5f), Mth.nextFloat(random, -0.1f, 0.1f));
                    level.addFreshEntity(item);
                }
            }
        }
    }

    /**
     * 强制触发Reaping掉落并标记为灵魂丧失状态
     *
     * @param target 目标生物
     */
    public static void forceReapingDropAndSoulless(LivingEntity target) {
        // forceReapingDrop returns early on the client, but the soulless flag below is still set
        // there.
        if (target == null) return;
        // 首先强制生成基于实体的掉落物
        forceReapingDrop(target);
        // 然后标记为灵魂丧失
        setSoulless(target, true);
    }

    /**
     * 若目标的灵魂可掉落灵气，则生成灵气注入的掉落物（仅服务端）
     *
     * @param target 目标生物
     * @return 是否生成了掉落物
     */
    public static boolean dropIfExposed(LivingEntity target) {
        // Returns false on the client and for a null target without reading the soul data.
        if (target == null || target.level().isClientSide()) return false;
        // 检查目标是否有资格掉落
        LivingSoulData soulData = target.getData(MalumAttachmentTypes.LIVING_SOUL_INFO);
        // Same eligibility check as handleSoulHarvest, but only the infused drops are produced: no
        // spirits, no shatter time and no soulless flag.
        if (soulData.shouldDropSpirits()) {
            SoulHarvestHandler.dropSpiritInfusedDrops(target);
            // true means the infused drops were requested, not that any item was actually
            // produced.
            return true;
        }
        return false;
    }

    /**
     * 检查生物是否有可用的Reaping数据
     *
     * @param target 目标生物
     * @return 是否有可用的Reaping数据
     */
    public static boolean hasReapingData(LivingEntity target) {
        if (target == null) return false;
        // The reaping data is keyed by the entity type's registry id, the same key used in
        // forceReapingDrop.
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
        List<ReapingDataReloadListener.MalumReapingDropsData> reapingDrops =
                ReapingDataReloadListener.REAPING_DATA.get(entityId);
        // An empty list counts as no data, the same as a missing entry.
        return reapingDrops != null && !reapingDrops.isEmpty();
    }

    /**
     * 获取生物的Reaping数据条目数量
     *
     * @param target 目标生物
     * @return Reaping数据条目数量，如果无数据则返回0
     */
    public static int getReapingDataCount(LivingEntity target) {
        if (target == null) return 0;
        ResourceLocation entityId = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
        List<ReapingDataReloadListener.MalumReapingDropsData> reapingDrops =
                ReapingDataReloadListener.REAPING_DATA.get(entityId);
        // The count is the number of reaping entries, not the number of items they can drop.
        return reapingDrops != null ? reapingDrops.size() : 0;
    }
}
