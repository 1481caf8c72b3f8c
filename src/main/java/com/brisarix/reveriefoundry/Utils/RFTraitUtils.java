/*
 * Reads Silent Gear trait lists from item stacks and answers per-item and per-player trait
 * queries, keeping one snapshot per player UUID in a static map. Player queries go through
 * getSnapshot, which reuses the cached snapshot while the hand and armor item keys still match and
 * otherwise builds a new one and stores it. Each snapshot keeps per-slot trait lists plus a map
 * from trait ID to the highest level found across hands, armor and curios. Per-item queries skip
 * the cache and read the stack directly, and invalidateCache or invalidateAllCache drop cached
 * snapshots so the next player query rebuilds them.
 */
package com.brisarix.reveriefoundry.Utils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.silentchaos512.gear.api.property.TraitListPropertyValue;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.compat.curios.CuriosCompat;
import net.silentchaos512.gear.core.component.GearPropertiesData;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.util.GearData;

/**
 * 提供对 Silent Gear 装备词条（Trait）相关操作的静态工具集合。
 *
 * 本工具类的核心设计理念：
 *   1) 词条工具类不负责实现任何战斗逻辑，只提供状态检查方法。
 *   2) 调用方负责在判定时调用本工具。
 *   3) 工具类会缓存玩家装备词条快照，避免重复读取装备数据。
 */
public class RFTraitUtils {

    // ===== 词条快照缓存 =====
    // 玩家缓存：键为 Player UUID，值为该玩家的词条快照对象。
    private static final Map<UUID, PlayerTraitSnapshot> SNAPSHOT_CACHE = new HashMap<>();

    // ===== 内部工具方法：获取缓存或新建快照 =====

    /**
     * 获取玩家的词条快照。
     * <p>如果缓存中存在有效的快照，则直接复用；</p>
     * <p>否则新建一个快照并存入缓存。</p>
     * <p>快照失效检测：通过比对主手、副手和护甲的物品键值判断装备是否更换。</p>
     */
    private static PlayerTraitSnapshot getSnapshot(Player player) {
        // A null player yields null, and every public caller checks for that null and returns 0 or
        // false.
        if (player == null) return null;

        UUID uuid = player.getUUID();
        // Even on a cache hit, isValid recomputes one key per hand and armor slot, so a hit skips
        // only the curio lookup and the trait extraction.
        PlayerTraitSnapshot cached = SNAPSHOT_CACHE.get(uuid);
        // 检查缓存是否有效（比对物品键值）
        if (cached != null && cached.isValid(player)) {
            return cached;
        }
        // 创建新的快照
        PlayerTraitSnapshot snapshot = new PlayerTraitSnapshot(player);
        // Put replaces any stale snapshot for the same UUID; entries are removed only through
        // invalidateCache or invalidateAllCache.
        SNAPSHOT_CACHE.put(uuid, snapshot);
        return snapshot;
    }

    // ===== 内部工具方法：从装备数据中安全读取词条 =====

    /**
     * 安全地从指定的装备（ItemStack）中读取其所有词条列表。
     * <p>使用 GearData.getProperties().get(GearProperties.TRAITS) 读取词条。</p>
     * <p>如果该物品为空或没有词条属性，将返回空列表。</p>
     */
    private static List<TraitInstance> getTraitsFromGear(ItemStack gear) {
        // Collections.emptyList is immutable, which is fine because callers only iterate or copy
        // these lists.
        if (gear == null || gear.isEmpty()) return Collections.emptyList();

        GearPropertiesData properties = GearData.getProperties(gear);
        // A null TRAITS property is treated the same as an empty stack: no traits.
        TraitListPropertyValue traits = properties.get(GearProperties.TRAITS.get());
        if (traits != null) {
            return traits.value();
        }
        return Collections.emptyList();
    }

    // ===== 核心快照类：缓存一个玩家当前的词条信息 =====

    /**
     * <p>玩家词条快照类。</p>
     * <p>用于缓存一个玩家在某一时刻的所有装备词条信息。</p>
     * <p>通过比对装备的物品键值快速失效，避免每次查询都读取全部装备。</p>
     */
    public static class PlayerTraitSnapshot {
        // --- 已装备部件的哈希快照（用于失效检测）---
        private final List<Integer> gearSnapshot;

        // --- 提取词条缓存 (减少查询压力) ---
        private final List<TraitInstance> mainHandTraits;
        private final List<TraitInstance> offHandTraits;
        private final List<List<TraitInstance>> armorTraits;
        private final List<TraitInstance> curioTraits;

        /**
         * Keys are trait IDs in their toString form, the same form the public methods compare
         * traitId against, and values are the highest level seen for that ID.
         */
        private final Map<String, Integer> traitLevels = new HashMap<>();

        public PlayerTraitSnapshot(Player player) {
            // 装备快照
            ItemStack mainHand = player.getMainHandItem();
            ItemStack offHand = player.getOffhandItem();
            List<ItemStack> armor = player.getInventory().armor;
            // Keys are stored as main hand, off hand, then armor in inventory order; isValid
            // builds its list in the same order, so List.equals compares slot by slot.
            this.gearSnapshot = new ArrayList<>();
            this.gearSnapshot.add(getItemKey(mainHand));
            this.gearSnapshot.add(getItemKey(offHand));
            for (ItemStack stack : armor) {
                this.gearSnapshot.add(getItemKey(stack));
            }

            // 词条提取
            this.mainHandTraits = RFTraitUtils.getTraitsFromGear(mainHand);
            this.offHandTraits = RFTraitUtils.getTraitsFromGear(offHand);
            this.armorTraits = new ArrayList<>();
            for (ItemStack stack : armor) {
                this.armorTraits.add(RFTraitUtils.getTraitsFromGear(stack));
            }
            // Curio traits from every equipped curio are merged into one flat list, unlike armor,
            // which keeps one list per slot.
            this.curioTraits = new ArrayList<>();
            // Curios are read only here and are not part of gearSnapshot, so the curio data stays
            // as captured until a hand or armor key changes or the cache is invalidated.
            Collection<ItemStack> curios = CuriosCompat.getEquippedCurios(player);
            for (ItemStack stack : curios) {
                this.curioTraits.addAll(RFTraitUtils.getTraitsFromGear(stack));
            }
            // 统一词条
            collectTraits(mainHandTraits);
            collectTraits(offHandTraits);
            for (List<TraitInstance> list : armorTraits) collectTraits(list);
            collectTraits(curioTraits);
        }

        /**
         * Only valid traits are merged, keeping the larger level per ID; for example, a trait at
         * level 2 in the main hand and level 3 on a chestplate ends up stored as 3.
         */
        private void collectTraits(List<TraitInstance> traits) {
            for (TraitInstance trait : traits) {
                if (trait.isValid()) {
                    String id = trait.getTraitId().toString();
                    int level = trait.getLevel();
                    Integer existing = traitLevels.get(id);
                    if (existing == null || level > existing) {
                        traitLevels.put(id, level);
                    }
                }
            }
        }
        /**
         * 生成物品的键值，用于检测装备更换。
         * <p>使用物品描述 ID、损坏值和词条列表的哈希码组合。</p>
         */
        private int getItemKey(ItemStack stack) {
            // Empty slots all map to 0, so an empty slot stays equal to an empty slot across
            // checks.
            if (stack == null || stack.isEmpty()) return 0;

            GearPropertiesData props = GearData.getProperties(stack);
            TraitListPropertyValue traitList = props.get(GearProperties.TRAITS.get());
            int traitHash = traitList != null ? traitList.value().hashCode() : 0;

            // Because durability is part of the key, an item losing one point of durability
            // changes its key and forces a fresh snapshot on the next query.
            return Objects.hash(
                    stack.getItem().getDescriptionId(), stack.getDamageValue(), traitHash
            );
        }

        /**
         * 检查快照是否仍然有效。
         * <p>通过比对主手、副手和护甲的物品键值判断装备是否更换。</p>
         * <p>装备更换后缓存失效，下次查询时重新构建快照。</p>
         */
        public boolean isValid(Player player) {
            List<Integer> current = new ArrayList<>();
            current.add(getItemKey(player.getMainHandItem()));
            current.add(getItemKey(player.getOffhandItem()));
            for (ItemStack stack : player.getInventory().armor) {
                current.add(getItemKey(stack));
            }
            // Equality needs the same slot count and the same key in each position; any swap,
            // removal or durability change makes the snapshot invalid.
            return this.gearSnapshot.equals(current);
        }

        // --- 通用查询方法 (O(1) 复杂度) ---

        public int getLevel(String traitId) {
            // Trait IDs that no slot carries return 0.
            return traitLevels.getOrDefault(traitId, 0);
        }

        public boolean hasTrait(String traitId) {
            // This checks only presence in the map, whatever the stored level, while the static
            // hasTrait(ItemStack, String) needs a level above 0.
            return traitLevels.containsKey(traitId); // hasTrait语义：快照中是否存在该词条
        }

        public int getUniqueCount() {
            return traitLevels.size();
        }

        // 暴露原始缓存供外部查询
        public List<TraitInstance> getMainHandTraits() {
            return mainHandTraits;
        }

        public List<TraitInstance> getOffHandTraits() {
            return offHandTraits;
        }

        public List<List<TraitInstance>> getArmorTraits() {
            return armorTraits;
        }

        public List<TraitInstance> getCurioTraits() {
            return curioTraits;
        }
    }

    // ===== 公开 API：获取单件装备上指定词条的等级 =====

    /**
     * 获取指定装备上某种词条的等级。
     * <p>该方法不会自动缓存结果，适合用于判断单件装备的特定词条等级。</p>
     *
     * @param gear    目标装备（必须是 Silent Gear 系列装备）
     * @param traitId 词条的注册名，格式为 "命名空间:词条名"（如 "silentgear:ignite_chance"）
     * @return 该装备上指定词条的等级，如果不存在或装备无效则返回 0
     */
    public static int getTraitLevel(ItemStack gear, String traitId) {
        if (gear == null || gear.isEmpty() || traitId == null) return 0;

        List<TraitInstance> traits = getTraitsFromGear(gear);
        for (TraitInstance trait : traits) {
            // 检查词条是否有效，并且注册名是否匹配
            if (trait.isValid() && trait.getTraitId().toString().equals(traitId)) {
                return trait.getLevel();
            }
        }
        return 0;
    }

    /**
     * 判断指定装备上是否拥有某种词条。
     *
     * @param gear    目标装备
     * @param traitId 词条的注册名（如 "silentgear:ignite_chance"）
     * @return 如果指定装备上拥有该词条返回 true，否则返回 false
     */
    public static boolean hasTrait(ItemStack gear, String traitId) {
        return getTraitLevel(gear, traitId) > 0;
    }

    /**
     * 获取指定装备上的所有词条列表。
     * <p>用于获取一个装备上的全部词条信息，以便进行更复杂的条件判定。</p>
     *
     * @param gear 目标装备
     * @return 该装备上所有词条的列表；如果装备无效则返回空列表
     */
    public static List<TraitInstance> getTraits(ItemStack gear) {
        return getTraitsFromGear(gear);
    }

    // ===== 公开 API：判断玩家是否双持/单手持有某种词条 =====

    /**
     * 判断玩家是否双持/单手持有某种词条。
     * <p>通过遍历主手和副手装备，找到拥有该词条的最高等级。</p>
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 最高等级，如果双手都没有则返回 0
     */
    public static int getHighestLevelEitherHand(Player player, String traitId) {
        if (player == null || traitId == null) return 0;

        PlayerTraitSnapshot snapshot = getSnapshot(player);
        if (snapshot == null) return 0;

        int maxLevel = 0;
        // --- 检查主手 ---
        for (TraitInstance trait : snapshot.mainHandTraits) {
            if (trait.isValid() && trait.getTraitId().toString().equals(traitId)) {
                maxLevel = Math.max(maxLevel, trait.getLevel());
            }
        }
        // --- 检查副手 ---
        for (TraitInstance trait : snapshot.offHandTraits) {
            if (trait.isValid() && trait.getTraitId().toString().equals(traitId)) {
                maxLevel = Math.max(maxLevel, trait.getLevel());
            }
        }
        return maxLevel;
    }

    /**
     * 判断玩家是否在任意一件护甲上拥有某种词条，并返回最高等级。
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 最高等级，如果任意一件护甲上都没有则返回 0
     */
    public static int getHighestLevelArmor(Player player, String traitId) {
        if (player == null || traitId == null) return 0;

        PlayerTraitSnapshot snapshot = getSnapshot(player);
        if (snapshot == null) return 0;

        int maxLevel = 0;
        // --- 遍历所有装备部位 ---
        for (List<TraitInstance> armorList : snapshot.armorTraits) {
            for (TraitInstance trait : armorList) {
                if (trait.isValid() && trait.getTraitId().toString().equals(traitId)) {
                    maxLevel = Math.max(maxLevel, trait.getLevel());
                }
            }
        }
        return maxLevel;
    }

    /**
     * 遍历玩家已装备的 Curio 词条，返回指定词条的最高等级。
     *
     * @param entity  实体
     * @param traitId 词条注册名
     * @return 最高词条等级，未找到或非玩家返回 0
     */
    public static int getHighestLevelCurio(LivingEntity entity, String traitId) {
        if (entity == null || traitId == null) return 0;

        // Snapshots exist only for players, so any other LivingEntity always gets 0.
        if (entity instanceof Player player) {
            PlayerTraitSnapshot snapshot = getSnapshot(player);
            if (snapshot == null) return 0;

            int maxLevel = 0;
            // --- 遍历所有 Curio 词条 ---
            for (TraitInstance trait : snapshot.curioTraits) {
                if (trait.isValid() && trait.getTraitId().toString().equals(traitId)) {
                    maxLevel = Math.max(maxLevel, trait.getLevel());
                }
            }
            return maxLevel;
        }

        return 0;
    }

    /**
     * 判断玩家是否在任意一件护甲+Curio上拥有某种词条，并返回最高等级。
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 最高等级，如果任意一件护甲和Curio上都没有则返回 0
     */
    public static int getHighestLevelArmorOrCurio(Player player, String traitId) {
        // Calls getSnapshot twice; the second call normally hits the cache but still recomputes
        // the hand and armor keys.
        return Math.max(getHighestLevelArmor(player, traitId), getHighestLevelCurio(player, traitId));
    }

    /**
     * 检查玩家双手装备（主手或副手）是否至少有一件拥有指定词条。
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 如果双手中至少有一件拥有该词条则返回 true，否则返回 false
     */
    public static boolean hasTraitEitherHand(Player player, String traitId) {
        return getHighestLevelEitherHand(player, traitId) > 0;
    }

    /**
     * 检查玩家护甲是否至少有一件拥有指定词条。
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 如果任意一件护甲拥有该词条则返回 true，否则返回 false
     */
    public static boolean hasTraitArmor(Player player, String traitId) {
        return getHighestLevelArmor(player, traitId) > 0;
    }

    /**
     * 检查玩家全身装备（主手、副手、护甲、Curio）是否至少有一件拥有指定词条。
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 如果任意装备拥有该词条则返回 true，否则返回 false
     */
    public static boolean hasTraitAnywhere(Player player, String traitId) {
        if (player == null || traitId == null) return false;
        PlayerTraitSnapshot snapshot = getSnapshot(player);
        // Goes through traitLevels, so hands, armor and curios all count.
        return snapshot != null && snapshot.hasTrait(traitId);
    }

    /**
     * 获取玩家全身装备中某种词条的最高等级。
     * <p>如果多件装备拥有同一词条，将返回最高等级。</p>
     *
     * @param player  玩家
     * @param traitId 词条的注册名
     * @return 全身装备中该词条的最高等级；如果玩家全身都没有则返回 0
     */
    public static int getHighestTraitLevelAnywhere(Player player, String traitId) {
        if (player == null || traitId == null) return 0;
        PlayerTraitSnapshot snapshot = getSnapshot(player);
        // Returns the merged maximum; for a trait at level 1 on the off hand and level 2 on a
        // curio this returns 2.
        return snapshot != null ? snapshot.getLevel(traitId) : 0;
    }

    /**
     * 尝试移除指定玩家的装备快照缓存。
     *
     * @param player 玩家
     */
    public static void invalidateCache(Player player) {
        if (player == null) return;
        // The next player query after removal builds a fresh snapshot, including a new curio read.
        SNAPSHOT_CACHE.remove(player.getUUID());
    }

    /**
     * 清除所有缓存的玩家词条快照。
     */
    public static void invalidateAllCache() {
        SNAPSHOT_CACHE.clear();
    }

    // ===== 公开 API：获取玩家装备上的不同词条种类数 =====

    /**
     * 获取玩家全身装备上拥有的不同词条种类数量（不重复计数）。
     *
     * @param player 玩家
     * @return 不同词条种类的数量（去重后的键值对总数）；如果玩家为空返回 0
     */
    public static int getUniqueTraitsCount(Player player) {
        if (player == null) return 0;

        PlayerTraitSnapshot snapshot = getSnapshot(player);
        return snapshot != null ? snapshot.getUniqueCount() : 0;
    }
}
