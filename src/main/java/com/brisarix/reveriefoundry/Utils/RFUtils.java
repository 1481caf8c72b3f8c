/*
 * Static helpers that act on game entities, items and registries: spawning a ghost copy of a
 * player, building random spell-scroll item strings, reading soul ward state, applying and listing
 * mob effects, setting a mod kit's part type, working out a weapon's main-hand damage, and picking
 * random items from tags. The class keeps no state except one shared Random, which every random
 * pick uses. The ghost path runs from summonGhost or summonGhostWithReturn into
 * spawnGhostFromPlayer, which gathers equipment copies and the skin-layer mask before adding the
 * entity. The ghost methods, the effect-applying methods and most soul ward readers return a
 * neutral result on the client and act only on the server.
 */
package com.brisarix.reveriefoundry.Utils;

import com.sammy.malum.common.data.attachment.SoulWardData;
import com.sammy.malum.registry.common.MalumAttachmentTypes;
import com.sammy.malum.registry.common.MalumAttributes;

import de.maxhenkel.gravestone.entity.GhostPlayerEntity;

import io.redspace.ironsspellbooks.api.config.SpellConfigManager;
import io.redspace.ironsspellbooks.api.config.SpellConfigParameter;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.item.ModKitItem;
import net.silentchaos512.gear.setup.SgDataComponents;
import net.silentchaos512.gear.setup.SgRegistries;
import net.silentchaos512.gear.setup.gear.PartTypes;

public class RFUtils {
    /** 通用随机数生成器 */
    private static final Random RANDOM = new Random();

    /**
     * 为玩家召唤幽灵并返回ID
     * 
     * @param player 玩家
     * @return 幽灵实体ID，失败返回-1
     */
    public static int summonGhostWithReturn(Player player) {
        Level level = player.level();
        // Ghosts are only spawned server-side; on the client, -1 signals failure, the same value
        // used for an existing ghost or a failed spawn.
        if (level.isClientSide) {
            return -1;
        } else {
            // Looks for a ghost tied to this player's UUID inside the player's box grown by 16
            // blocks on every side. A ghost found there blocks a second spawn, but one farther
            // away does not.
            List<GhostPlayerEntity> ghosts = level.getEntitiesOfClass(GhostPlayerEntity.class,
                    player.getBoundingBox().inflate(16.0D),
                    (ghost) -> ghost.getPlayerUUID().equals(player.getUUID()));
            if (!ghosts.isEmpty()) {
                return -1; // 已存在幽灵
            } else {
                GhostPlayerEntity ghost = spawnGhostFromPlayer(level, player);
                if (ghost == null) {
                    return -1;
                } else {
                    // The ghost's max health base is set to the player's current health, not the
                    // player's max; e.g. a player at 7.5 of 20 gives a ghost at 7.5 of 7.5. Max
                    // health is set first so that setHealth is not clamped by the ghost's old
                    // maximum.
                    float playerHealth = player.getHealth();
                    ghost.getAttribute(Attributes.MAX_HEALTH).setBaseValue(playerHealth);
                    ghost.setHealth(playerHealth);
                    // This is the level-local integer entity id, not a UUID.
                    return ghost.getId();
                }
            }
        }
    }

    /**
     * 为玩家召唤幽灵
     * 
     * @param player 玩家
     */
    public static void summonGhost(Player player) {
        // Runs the same steps as summonGhostWithReturn but without returning the id, so the two
        // methods need to be changed together to stay in step.
        Level level = player.level();
        if (level.isClientSide) {
            return;
        } else {
            List<GhostPlayerEntity> ghosts = level.getEntitiesOfClass(GhostPlayerEntity.class,
                    player.getBoundingBox().inflate(16.0D),
                    (ghost) -> ghost.getPlayerUUID().equals(player.getUUID()));
            if (!ghosts.isEmpty()) {
                return; // 已存在幽灵
            } else {
                GhostPlayerEntity ghost = spawnGhostFromPlayer(level, player);
                if (ghost == null) {
                    return;
                } else {
                    float playerHealth = player.getHealth();
                    ghost.getAttribute(Attributes.MAX_HEALTH).setBaseValue(playerHealth);
                    ghost.setHealth(playerHealth);
                }
            }
        }
    }

    /**
     * 从玩家生成幽灵到世界
     * 
     * @param level  世界
     * @param player 玩家
     * @return 生成的幽灵实体
     */
    @Nullable
    public static GhostPlayerEntity spawnGhostFromPlayer(Level level, Player player) {
        // Returns null on the client or for a null player; both summon methods treat null as a
        // failed spawn.
        if (level.isClientSide) {
            return null;
        } else if (player == null) {
            return null;
        } else {

            // Equipment copies and the skin-layer mask are taken at this moment, so later changes
            // to the player's gear or layers do not reach the ghost.
            NonNullList<ItemStack> playerEquipment = getPlayerEquipment(player);
            byte playerModel = getPlayerModel(player);
            GhostPlayerEntity ghostPlayerEntity = new GhostPlayerEntity(level, player.getUUID(), player.getName(),
                    playerEquipment, playerModel);
            BlockPos blockPos = player.blockPosition();
            // Centers the ghost on the block the player stands in, e.g. a player at x=10.8 is in
            // block 10, so the ghost lands at 10.5. Y keeps the bottom of the block.
            ghostPlayerEntity.setPos(blockPos.getX() + 0.5D, blockPos.getY(),
                    blockPos.getZ() + 0.5D);
            // The entity is added before the callers adjust its health, so their changes apply to
            // the entity already in the level.
            level.addFreshEntity(ghostPlayerEntity);
            return ghostPlayerEntity;
        }
    }

    /**
     * 获取玩家装备列表
     * 
     * @param player 玩家
     * @return 装备列表
     */
    private static NonNullList<ItemStack> getPlayerEquipment(Player player) {
        // One entry per EquipmentSlot, indexed by ordinal and prefilled with EMPTY, so slots with
        // nothing in them stay EMPTY rather than null.
        NonNullList<ItemStack> items = NonNullList.withSize(EquipmentSlot.values().length, ItemStack.EMPTY);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack itemstack = player.getItemBySlot(slot);
            if (!itemstack.isEmpty()) {
                // Copies keep the ghost from sharing stack objects with the player's own
                // equipment.
                items.set(slot.ordinal(), itemstack.copy());
            }
        }
        return items;
    }

    /**
     * 获取玩家皮肤层显示状态
     * 
     * @param player 玩家
     * @return 皮肤层位掩码
     */
    private static byte getPlayerModel(Player player) {
        // Builds a bitmask by OR-ing the mask of each of the six checked parts that are shown. The
        // cape is not among them, so its bit is never set.
        int model = 0;
        if (player.isModelPartShown(PlayerModelPart.HAT)) {
            model |= PlayerModelPart.HAT.getMask();
        }
        if (player.isModelPartShown(PlayerModelPart.JACKET)) {
            model |= PlayerModelPart.JACKET.getMask();
        }
        if (player.isModelPartShown(PlayerModelPart.LEFT_PANTS_LEG)) {
            model |= PlayerModelPart.LEFT_PANTS_LEG.getMask();
        }
        if (player.isModelPartShown(PlayerModelPart.RIGHT_PANTS_LEG)) {
            model |= PlayerModelPart.RIGHT_PANTS_LEG.getMask();
        }
        if (player.isModelPartShown(PlayerModelPart.LEFT_SLEEVE)) {
            model |= PlayerModelPart.LEFT_SLEEVE.getMask();
        }
        if (player.isModelPartShown(PlayerModelPart.RIGHT_SLEEVE)) {
            model |= PlayerModelPart.RIGHT_SLEEVE.getMask();
        }

        // The cast keeps the low eight bits of the combined mask.
        return (byte) model;

    }

    /**
     * 从铁魔法的所有序列中随机选择一个法术，生成对应的卷轴命令
     * 
     * @return 卷轴的命令字符串
     */
    public static String getRandomScrollId() {
        // The result is an item argument in command syntax: the scroll item id followed by a
        // spell_container component that holds one locked spell at index 0.
        List<AbstractSpell> enabledSpells = new ArrayList<>();

        // 遍历所有法术，筛选出启用的法术
        for (AbstractSpell spell : SpellRegistry.REGISTRY) {
            if (SpellConfigManager.getSpellConfigValue(spell, SpellConfigParameter.ENABLED)) {
                enabledSpells.add(spell);
            }
        }

        // 如果没有启用的法术，使用默认法术
        if (enabledSpells.isEmpty()) {
            // With no enabled spells, returns a fixed level-1 firebolt scroll, so callers always
            // get a usable string.
            return "irons_spellbooks:scroll[irons_spellbooks:spell_container={data:[{id:\"irons_spellbooks:firebolt\",index:0,level:1,locked:1b}],maxSpells:1,mustEquip:0b,spellWheel:0b}]";
        }

        // 随机选择一个法术
        AbstractSpell selectedSpell = enabledSpells.get(RANDOM.nextInt(enabledSpells.size()));

        // 获取该法术的最大等级
        int maxLevel = SpellConfigManager.getSpellConfigValue(selectedSpell, SpellConfigParameter.MAX_LEVEL);

        // 随机生成一个等级（从1到最大等级）
        int randomLevel = RANDOM.nextInt(maxLevel) + 1;

        // 生成卷轴命令
        String spellId = selectedSpell.getSpellId();
        // The level is uniform from 1 to the configured max level: with a max of 5, nextInt(5)
        // gives 0 to 4 and +1 gives 1 to 5. A max level of zero or less makes nextInt throw
        // IllegalArgumentException.
        return String.format(
                "irons_spellbooks:scroll[irons_spellbooks:spell_container={data:[{id:\"%s\",index:0,level:%d,locked:1b}],maxSpells:1,mustEquip:0b,spellWheel:0b}]",
                spellId, randomLevel);
    }

    /**
     * 根据法术类型生成随机卷轴命令
     * 
     * @param schoolId 学派资源ID，如 "irons_spellbooks:fire_magic"
     * @return 卷轴的命令字符串
     */
    public static String getRandomScrollIdBySchool(String schoolId) {
        // 解析学派资源ID
        ResourceLocation schoolResource = ResourceLocation.parse(schoolId);
        // Collects enabled spells whose configured school id equals the parsed id. A bare path
        // such as "fire_magic" parses into the minecraft namespace and so will not match a
        // spellbook school.
        List<AbstractSpell> schoolSpells = new ArrayList<>();

        // 遍历所有法术，筛选出指定学派的启用法术
        for (AbstractSpell spell : SpellRegistry.REGISTRY) {
            if (SpellConfigManager.getSpellConfigValue(spell, SpellConfigParameter.ENABLED)) {
                SchoolType spellSchool = SpellConfigManager.getSpellConfigValue(spell, SpellConfigParameter.SCHOOL);
                if (spellSchool.getId().equals(schoolResource)) {
                    schoolSpells.add(spell);
                }
            }
        }

        // 如果没有找到该学派的法术，回退到任意启用法术
        if (schoolSpells.isEmpty()) {
            // Because of this fallback, an unknown school, or one whose spells are all disabled,
            // still yields a scroll; if no spell is enabled at all, the result is the fixed
            // firebolt scroll.
            return getRandomScrollId(); // 回退到随机法术
        }

        // 随机选择一个法术
        AbstractSpell selectedSpell = schoolSpells.get(RANDOM.nextInt(schoolSpells.size()));

        // 获取该法术的最大等级
        int maxLevel = SpellConfigManager.getSpellConfigValue(selectedSpell, SpellConfigParameter.MAX_LEVEL);

        // 随机生成一个等级（从1到最大等级）
        int randomLevel = RANDOM.nextInt(maxLevel) + 1;

        // 生成卷轴命令
        String spellId = selectedSpell.getSpellId();
        // Uses the same level rule and string format as getRandomScrollId.
        return String.format(
                "irons_spellbooks:scroll[irons_spellbooks:spell_container={data:[{id:\"%s\",index:0,level:%d,locked:1b}],maxSpells:1,mustEquip:0b,spellWheel:0b}]",
                spellId, randomLevel);
    }

    // ==================== 灵魂护盾API ====================

    /**
     * 检查实体是否具有可用的灵魂护盾
     * 
     * @param entity 要检查的实体
     * @return 如果实体有可用的灵魂护盾返回true，否则返回false
     */
    public static boolean hasSoulWard(LivingEntity entity) {
        // Answers only on the server; on the client it reports no ward.
        if (entity == null || entity.level().isClientSide()) {
            return false;
        }

        // 1. 检查灵魂护盾容量属性
        double capacity = entity.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
        // A capacity of zero or less means no ward, even if ward data is attached.
        if (capacity <= 0) {
            return false; // 没有护盾容量
        }

        // 2. 检查实体是否有灵魂护盾数据
        if (!entity.hasData(MalumAttachmentTypes.SOUL_WARD)) {
            return false; // 没有护盾数据
        }

        // 3. 检查护盾是否被破坏
        SoulWardData soulWardData = entity.getData(MalumAttachmentTypes.SOUL_WARD);
        return !soulWardData.isDepleted();
    }

    /**
     * 获取实体的当前灵魂护盾值
     * 
     * @param entity 要检查的实体
     * @return 当前灵魂护盾值，如果实体没有护盾数据则返回0
     */
    public static double getCurrentSoulWard(LivingEntity entity) {
        // Takes the same server-only, capacity-first and data-present checks as hasSoulWard before
        // reading the stored value.
        if (entity == null || entity.level().isClientSide()) {
            return 0.0;
        }

        // 1. 检查灵魂护盾容量属性
        double capacity = entity.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
        if (capacity <= 0) {
            return 0.0; // 没有护盾容量，返回0
        }

        // 2. 检查实体是否有灵魂护盾数据
        if (!entity.hasData(MalumAttachmentTypes.SOUL_WARD)) {
            return 0.0; // 没有护盾数据，返回0
        }

        // 3. 返回当前护盾值
        SoulWardData soulWardData = entity.getData(MalumAttachmentTypes.SOUL_WARD);
        return soulWardData.getSoulWard();
    }

    /**
     * 获取实体的灵魂护盾最大容量
     * 
     * @param entity 要检查的实体
     * @return 灵魂护盾最大容量
     */
    public static double getSoulWardCapacity(LivingEntity entity) {
        if (entity == null) {
            return 0.0; // 空实体，返回0
        }

        // Unlike getCurrentSoulWard, there is no client-side check, so the attribute is read on
        // either side.
        return entity.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
    }

    /**
     * 获取实体的灵魂护盾完整性
     * 
     * @param entity 要检查的实体
     * @return 灵魂护盾完整性
     */
    public static double getSoulWardIntegrity(LivingEntity entity) {
        if (entity == null) {
            return 0.0; // 空实体，返回0
        }

        // Like getSoulWardCapacity, this reads the attribute on either side with no client-side
        // check.
        return entity.getAttributeValue(MalumAttributes.SOUL_WARD_INTEGRITY);
    }

    /**
     * 获取实体灵魂护盾的百分比（当前护盾值/最大护盾值）
     * 
     * @param entity 要检查的实体
     * @return 护盾百分比，范围0.00-1.00
     */
    public static float getSoulWardPercentage(LivingEntity entity) {
        // On the client, current reads 0 while capacity is still read, so the result there is 0.
        // Example: 6 ward with 12 capacity gives 0.5.
        double current = getCurrentSoulWard(entity);
        double capacity = getSoulWardCapacity(entity);

        // Guards the division, since a capacity of 0 would otherwise give NaN or infinity.
        if (capacity <= 0) {
            return 0.0f; // 没有护盾容量，百分比为0
        }

        return (float) (current / capacity);
    }

    /**
     * 检查实体的灵魂护盾是否已满
     * 
     * @param entity 要检查的实体
     * @return 如果护盾已满返回true，否则返回false
     */
    public static boolean isSoulWardFull(LivingEntity entity) {
        // On the client, current is 0 while capacity may be positive, so the result there is
        // false. Example: 12 ward with 12 capacity gives true.
        double current = getCurrentSoulWard(entity);
        double capacity = getSoulWardCapacity(entity);

        if (capacity <= 0) {
            return false; // 没有护盾容量，不能算满
        }

        return current >= capacity;
    }

    /**
     * 检查实体的灵魂护盾是否正在冷却
     * 
     * @param entity 要检查的实体
     * @return 如果护盾正在冷却返回true，否则返回false
     */
    public static boolean isSoulWardOnCooldown(LivingEntity entity) {
        if (entity == null || entity.level().isClientSide()) {
            return false;
        }

        // 1. 检查灵魂护盾容量属性
        double capacity = entity.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
        if (capacity <= 0) {
            return false; // 没有护盾容量，不能冷却
        }

        // 2. 检查实体是否有灵魂护盾数据
        if (!entity.hasData(MalumAttachmentTypes.SOUL_WARD)) {
            return false; // 没有护盾数据，不能冷却
        }

        // 3. 返回冷却状态
        SoulWardData soulWardData = entity.getData(MalumAttachmentTypes.SOUL_WARD);
        // Any positive remaining tick count counts as cooldown.
        return soulWardData.getSoulWardCooldown() > 0;
    }

    /**
     * 获取实体的灵魂护盾冷却时间（ticks）
     * 
     * @param entity 要检查的实体
     * @return 冷却时间（ticks），如果实体没有护盾数据则返回0
     */
    public static int getSoulWardCooldownTicks(LivingEntity entity) {
        if (entity == null || entity.level().isClientSide()) {
            return 0;
        }

        // 1. 检查灵魂护盾容量属性
        double capacity = entity.getAttributeValue(MalumAttributes.SOUL_WARD_CAPACITY);
        if (capacity <= 0) {
            return 0; // 没有护盾容量，返回0
        }

        // 2. 检查实体是否有灵魂护盾数据
        if (!entity.hasData(MalumAttachmentTypes.SOUL_WARD)) {
            return 0; // 没有护盾数据，返回0
        }

        // 3. 返回冷却时间
        SoulWardData soulWardData = entity.getData(MalumAttachmentTypes.SOUL_WARD);
        return soulWardData.getSoulWardCooldown();
    }

    // ====================buff debuff========================

    /**
     * 给实体施加随机debuff
     * 
     * @param target    目标实体
     * @param duration  debuff持续时间（ticks）
     * @param amplifier debuff等级（0开始）
     * @return 是否成功施加debuff
     */
    public static boolean applyRandomDebuff(LivingEntity target, int duration, int amplifier) {
        // Returns false on the client without applying anything.
        if (target == null || target.level().isClientSide()) {
            return false;
        }
        // Scans every registered mob effect on each call, including those from other mods, and
        // keeps only the HARMFUL ones; NEUTRAL effects are never picked.
        List<Holder<MobEffect>> harmfulEffects = BuiltInRegistries.MOB_EFFECT.holders()
                .filter(effect -> effect.value().getCategory() == MobEffectCategory.HARMFUL)
                .collect(Collectors.toList());
        if (harmfulEffects.isEmpty()) {
            return false;
        }
        // 随机选择一个debuff
        Holder<MobEffect> randomDebuff = harmfulEffects.get(RANDOM.nextInt(harmfulEffects.size()));
        // 施加debuff
        target.addEffect(new MobEffectInstance(randomDebuff, duration, amplifier));
        // Returns true once an effect has been chosen and addEffect called. addEffect's own
        // boolean result is not consulted, so the return value does not show whether the effect
        // took hold.
        return true;
    }

    /**
     * 给实体施加随机buff
     * 
     * @param target    目标实体
     * @param duration  buff持续时间（ticks）
     * @param amplifier buff等级（0开始）
     * @return 是否成功施加buff
     */
    public static boolean applyRandomBuff(LivingEntity target, int duration, int amplifier) {
        if (target == null || target.level().isClientSide()) {
            return false;
        }
        // Uses the same selection as applyRandomDebuff, but over BENEFICIAL effects.
        List<Holder<MobEffect>> beneficialEffects = BuiltInRegistries.MOB_EFFECT.holders()
                .filter(effect -> effect.value().getCategory() == MobEffectCategory.BENEFICIAL)
                .collect(Collectors.toList());
        if (beneficialEffects.isEmpty()) {
            return false;
        }
        // 随机选择一个buff
        Holder<MobEffect> randomBuff = beneficialEffects.get(RANDOM.nextInt(beneficialEffects.size()));
        // 施加buff
        target.addEffect(new MobEffectInstance(randomBuff, duration, amplifier));
        return true;
    }

    /**
     * 获取实体身上的buff数量
     * 
     * @param target 目标实体
     * @return buff数量
     */
    public static int getBuffCount(LivingEntity target) {
        // NEUTRAL effects are counted by neither getBuffCount nor getDebuffCount.
        return getEffectCount(target, MobEffectCategory.BENEFICIAL);
    }

    /**
     * 获取实体身上的debuff数量
     * 
     * @param target 目标实体
     * @return debuff数量
     */
    public static int getDebuffCount(LivingEntity target) {
        return getEffectCount(target, MobEffectCategory.HARMFUL);
    }

    /**
     * 获取实体身上的指定类型效果数量
     * 
     * @param target   目标实体
     * @param category 效果类别
     * @return 效果数量，如果target为null则返回0
     */
    public static int getEffectCount(LivingEntity target, MobEffectCategory category) {
        if (target == null) {
            return 0;
        }

        // Counts active effect instances, of which the entity holds one per effect type. There is
        // no client-side check here.
        return (int) target.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == category)
                .count();
    }

    /**
     * 获取实体身上所有buff的ID列表
     * 
     * @param target 目标实体
     * @return buff ID列表，如果target为null则返回空列表
     */
    public static List<String> getActiveBuffIds(LivingEntity target) {
        if (target == null) {
            return new ArrayList<>();
        }

        // Ids are registry keys rendered as strings, e.g. minecraft:speed, listed in the order of
        // the entity's active-effect collection.
        return target.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == MobEffectCategory.BENEFICIAL)
                .map(effect -> BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()).toString())
                .collect(Collectors.toList());
    }

    /**
     * 获取实体身上所有debuff的ID列表
     * 
     * @param target 目标实体
     * @return debuff ID列表，如果target为null则返回空列表
     */
    public static List<String> getActiveDebuffIds(LivingEntity target) {
        if (target == null) {
            return new ArrayList<>();
        }

        return target.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == MobEffectCategory.HARMFUL)
                .map(effect -> BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()).toString())
                .collect(Collectors.toList());
    }

    /**
     * 获取实体身上指定类型的效果ID列表
     * 
     * @param target   目标实体
     * @param category 效果类别
     * @return 效果ID列表，如果target为null则返回空列表
     */
    public static List<String> getActiveEffectIds(LivingEntity target, MobEffectCategory category) {
        if (target == null) {
            return new ArrayList<>();
        }

        // General form of the two methods above; passing NEUTRAL lists the neutral effects.
        return target.getActiveEffects().stream()
                .filter(effect -> effect.getEffect().value().getCategory() == category)
                .map(effect -> BuiltInRegistries.MOB_EFFECT.getKey(effect.getEffect().value()).toString())
                .collect(Collectors.toList());
    }

    // =============================== mod kit ===============================
    /**
     * 设置ModKit当前选择的部件类型
     * 
     * @param modKit   要修改的ModKit物品
     * @param partType 要设置的部件类型
     */
    public static void setModKitSelectedType(ItemStack modKit, PartType partType) {
        // Stores the part type as a data component on the stack, replacing any earlier choice;
        // getModKitSelectedType reads the choice through ModKitItem.
        modKit.set(SgDataComponents.PART_TYPE, partType);
    }

    /**
     * 获取ModKit当前选择的部件类型
     * 
     * @param modKit ModKit物品
     * @return 当前选择的部件类型
     */
    public static PartType getModKitSelectedType(ItemStack modKit) {
        return ModKitItem.getSelectedType(modKit);
    }

    /**
     * 根据字符串获取对应的部件类型
     * 
     * @param partTypeKey 部件类型的字符串标识，格式如 "silentgear:main"、"silentgear:handle"
     * @return 对应的PartType，如果不存在则返回默认的MAIN类型
     */
    public static PartType getPartTypeByKey(String partTypeKey) {
        // A key that parses but is not registered falls back to MAIN, so "silentgear:unknown"
        // gives MAIN.
        ResourceLocation key = ResourceLocation.parse(partTypeKey);
        // 从注册表中获取部件类型
        PartType partType = SgRegistries.PART_TYPE.get(key);
        return partType != null ? partType : PartTypes.MAIN.get(); // 默认返回MAIN类型
    }

    /**
     * 根据字符串设置ModKit的部件类型
     * 
     * @param modKit      要修改的ModKit物品
     * @param partTypeKey 部件类型的字符串标识
     * @return 是否设置成功
     */
    public static boolean setModKitSelectedTypeByKey(ItemStack modKit, String partTypeKey) {
        // Because getPartTypeByKey falls back to MAIN, an unregistered key sets the kit to MAIN.
        PartType partType = getPartTypeByKey(partTypeKey);
        if (partType != null) {
            setModKitSelectedType(modKit, partType);
            return true;
        }
        return false;
    }

    // =============================== weapon ===============================
    /**
     * 获取武器在主手时的实际攻击伤害
     * 注意：攻击伤害指的是挥剑物品伤害
     * 
     * @param living    持有武器的生物
     * @param itemStack 武器物品
     * @return 武器的实际攻击伤害值（含生物自身的攻击伤害属性）
     */
    public static float getActualWeaponDamage(LivingEntity living, ItemStack itemStack) {
        // Starts from the entity's total ATTACK_DAMAGE, which already includes the modifiers of
        // the item currently in the main hand.
        double totalDamage = living.getAttributeValue(Attributes.ATTACK_DAMAGE);
        // Identity check: only the exact main-hand stack object takes this shortcut. An equal copy
        // goes through the swap arithmetic below, which gives the same total for flat modifiers.
        if (living.getMainHandItem() == itemStack) {
            // 如果武器是主手物品，直接返回总伤害值
            return (float) totalDamage;
        }
        ItemStack mainHandStack = living.getMainHandItem();
        if (!mainHandStack.isEmpty()) {
            // 获取再减去主手的ATTACK_DAMAGE属性修饰符
            ItemAttributeModifiers mainHandModifiers = mainHandStack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS,
                    ItemAttributeModifiers.EMPTY);

            // Removes the held item's flat (ADD_VALUE) attack modifiers for the main-hand slot.
            // Multiplier modifiers are not removed and stay in the total.
            for (ItemAttributeModifiers.Entry entry : mainHandModifiers.modifiers()) {
                if (entry.attribute().is(Attributes.ATTACK_DAMAGE)
                        && entry.slot().test(EquipmentSlot.MAINHAND)
                        && entry.modifier().operation() == AttributeModifier.Operation.ADD_VALUE) {
                    totalDamage -= entry.modifier().amount();
                }
            }

        }

        // 获取该武器在主手时的ATTACK_DAMAGE属性修饰符
        ItemAttributeModifiers weaponModifiers = itemStack.getOrDefault(DataComponents.ATTRIBUTE_MODIFIERS,
                ItemAttributeModifiers.EMPTY);

        // Adds the candidate's flat main-hand attack modifiers, giving the damage as if it were
        // held. Example: a total of 7 with a held item giving +6 and a candidate giving +8 yields
        // 7 - 6 + 8 = 9.
        for (ItemAttributeModifiers.Entry entry : weaponModifiers.modifiers()) {
            if (entry.attribute().is(Attributes.ATTACK_DAMAGE)
                    && entry.slot().test(EquipmentSlot.MAINHAND)
                    && entry.modifier().operation() == AttributeModifier.Operation.ADD_VALUE) {
                totalDamage += entry.modifier().amount();
            }
        }

        return (float) totalDamage;
    }

    // ================================ tag ================================

    public static Item getRandomItemFromTag(String tagPath) {
        List<Item> items = new ArrayList<>();
        // 不带命名空间的 tagPath（如 "keys"）默认使用 reveriefoundry 命名空间
        TagKey<Item> tag = TagKey.create(Registries.ITEM,
                tagPath.contains(":")
                        ? ResourceLocation.parse(tagPath)
                        : ResourceLocation.fromNamespaceAndPath("reveriefoundry", tagPath));
        // A tag unknown to the item registry gives null here and leaves the list empty.
        HolderSet.Named<Item> tagEntry = BuiltInRegistries.ITEM.getTag(tag).orElse(null);
        if (tagEntry != null) {
            for (Holder<Item> holder : tagEntry) {
                items.add(holder.value());
            }
        }
        // Returns null when the tag is missing or empty; otherwise each entry in the tag is
        // equally likely.
        return items.isEmpty() ? null : items.get(RANDOM.nextInt(items.size()));
    }

    /**
     * Returns the item's registry id as a string, e.g. minecraft:oak_log, or null when the tag
     * yields no item.
     */
    public static String getRandomItemIdFromTag(String tagPath) {
        Item item = getRandomItemFromTag(tagPath);
        return item == null ? null : BuiltInRegistries.ITEM.getKey(item).toString();
    }

    /**
     * 从物品标签中随机获取ItemStack实例
     * 
     * @param tagPath   物品标签路径
     * @param minAmount 最小数量
     * @param maxAmount 最大数量
     * @return 随机物品堆，如果标签为空则返回Empty
     */
    public static ItemStack getRandomItemStackFromTag(String tagPath, int minAmount, int maxAmount) {
        Item item = getRandomItemFromTag(tagPath);
        if (item == null) {
            return ItemStack.EMPTY;
        }

        // The amount is uniform over minAmount to maxAmount inclusive: 2 and 5 give 2 +
        // nextInt(4), so 2 to 5. A maxAmount below minAmount makes the bound non-positive, and
        // nextInt throws IllegalArgumentException. Amounts are not capped to the item's stack size
        // here.
        int amount = minAmount + RANDOM.nextInt(maxAmount - minAmount + 1);
        return new ItemStack(item, amount);
    }

    /**
     * 给玩家随机发放标签中的物品
     * 
     * @param player    目标玩家
     * @param tagPath   物品标签路径
     * @param minAmount 最小数量
     * @param maxAmount 最大数量
     */
    public static void giveRandomItemToPlayer(Player player, String tagPath, int minAmount, int maxAmount) {
        ItemStack itemStack = getRandomItemStackFromTag(tagPath, minAmount, maxAmount);
        if (!itemStack.isEmpty()) {
            // Inventory.add shrinks the stack by whatever it stored, so the second isEmpty check
            // sees only the leftover, which is then dropped at the player.
            player.getInventory().add(itemStack);
            if (!itemStack.isEmpty()) {
                player.drop(itemStack, false);
            }
        }
    }

}
