package com.brisarix.reveriefoundry.Utils;

import dev.theagameplayer.puresuffering.invasion.Invasion;
import dev.theagameplayer.puresuffering.invasion.InvasionDifficulty;
import dev.theagameplayer.puresuffering.invasion.InvasionSession;
import dev.theagameplayer.puresuffering.invasion.InvasionSessionType;
import dev.theagameplayer.puresuffering.invasion.InvasionType;
import dev.theagameplayer.puresuffering.registries.other.PSReloadListeners;
import dev.theagameplayer.puresuffering.util.list.QueuedInvasionList;
import dev.theagameplayer.puresuffering.world.level.InvasionManager;
import dev.theagameplayer.puresuffering.world.level.saveddata.InvasionLevelData;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;

/**
 * Pure Suffering 入侵系统工具类
 * 提供移除入侵类型、会话以及管理排队入侵的方法。
 *
 * 使用的数据：
 *   InvasionManager
 *     ├── 每个 InvasionSessionType 对应的 InvasionSession  （当前会话）
 *     └── 每个 InvasionSessionType 对应的 QueuedInvasionList  （排队等待）
 *
 *   InvasionSession（当前会话）
 *     ├── 可迭代的 Invasion  （可包含多个不同入侵类型）
 *     └── InvasionDifficulty difficulty
 *
 *   QueuedInvasionList（排队的入侵）
 *     └── Invasion.BuildInfo  （尚未构建为活跃 Invasion 的种子）
 */
public final class RFPureSufferingUtils {

    private RFPureSufferingUtils() {}

    // ════════════════════════════════════════════════════════════
    // 一、移除 Invasion（当前会话）
    // ════════════════════════════════════════════════════════════

    /**
     * 从当前活跃会话中移除指定类型的入侵。
     * <p>如果会话中有多个相同类型的入侵，只移除第一个匹配的。</p>
     * <p>使用 {@link InvasionSession#remove(Level, Invasion)} 移除。</p>
     *
     * @param level         服务端世界
     * @param invasionTypeId 入侵类型 ID
     * @return 是否成功移除
     */
    public static boolean removeCurrentInvasion(ServerLevel level, ResourceLocation invasionTypeId) {
        // Null means no session is active; nothing is removed and false is returned.
        InvasionSession session = getActiveSession(level);
        if (session == null) return false;

        // An unknown type id and a session without that type both give null here, so false cannot
        // tell the two cases apart.
        Invasion invasion = findInvasionInSession(session, invasionTypeId);
        if (invasion == null) return false;

        // Only the first invasion of this type is removed, so call again while it returns true to
        // remove every copy.
        session.remove(level, invasion);
        return true;
    }

    /**
     * 从指定会话类型中移除指定类型的入侵。
     * <p>如果会话存在但不包含该类型的入侵，返回 false。</p>
     *
     * @param level             服务端世界
     * @param sessionType       会话类型
     * @param invasionTypeId    入侵类型 ID
     * @return 是否成功移除
     */
    public static boolean removeInvasion(ServerLevel level, InvasionSessionType sessionType, ResourceLocation invasionTypeId) {
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return false;

        Invasion invasion = findInvasionInSession(session, invasionTypeId);
        if (invasion == null) return false;

        session.remove(level, invasion);
        return true;
    }

    /**
     * 从所有会话中移除指定类型的入侵。
     * <p>遍历所有会话类型，每个会话中移除第一个匹配的 Invasion。</p>
     *
     * @param level             服务端世界
     * @param invasionTypeId    入侵类型 ID
     * @return 移除的实例数量
     */
    public static int removeInvasionFromAllSessions(ServerLevel level, ResourceLocation invasionTypeId) {
        InvasionManager manager = getInvasionManager(level);
        int removedCount = 0;

        // Each session type removes at most one matching invasion, so the result ranges from 0 to
        // the number of types returned by getListTypes.
        for (InvasionSessionType sessionType : manager.getListTypes()) {
            InvasionSession session = manager.getSession(sessionType);
            if (session == null) continue;

            Invasion invasion = findInvasionInSession(session, invasionTypeId);
            if (invasion != null) {
                session.remove(level, invasion);
                removedCount++;
            }
        }
        return removedCount;
    }

    /**
     * 清除当前会话中所有的入侵。
     * <p>使用 {@link InvasionSession#clear(Level)} 清空。</p>
     *
     * @param level 服务端世界
     * @return 是否成功清除
     */
    public static boolean clearCurrentSession(ServerLevel level) {
        InvasionSession session = getActiveSession(level);
        if (session == null) return false;

        session.clear(level);
        return true;
    }

    /**
     * 清除指定会话类型中的所有入侵。
     * <p>使用 {@link InvasionSession#clear(Level)} 清空。</p>
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 是否成功清除
     */
    public static boolean clearSession(ServerLevel level, InvasionSessionType sessionType) {
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return false;

        session.clear(level);
        return true;
    }

    /**
     * 清除所有会话类型中的入侵。
     * <p>使用 {@link InvasionSession#clear(Level)} 清空每个会话。</p>
     *
     * @param level 服务端世界
     * @return 处理的会话数量
     */
    public static int clearAllSessions(ServerLevel level) {
        InvasionManager manager = getInvasionManager(level);
        int clearedCount = 0;

        // The count is of sessions cleared, not invasions. A session that was already empty still
        // adds one.
        for (InvasionSessionType sessionType : manager.getListTypes()) {
            InvasionSession session = manager.getSession(sessionType);
            if (session != null) {
                session.clear(level);
                clearedCount++;
            }
        }
        return clearedCount;
    }

    // ════════════════════════════════════════════════════════════
    // 二、移除 Invasion（排队队列）
    // ════════════════════════════════════════════════════════════

    /**
     * 从指定会话类型的排队队列中移除指定类型的入侵。
     * <p>排队列表存储的是 {@link Invasion.BuildInfo} 对象。</p>
     * <p>通过 {@link InvasionManager#getQueued(InvasionSessionType)} 获取排队列表。</p>
     *
     * @param level             服务端世界
     * @param sessionType       会话类型
     * @param invasionTypeId    入侵类型 ID
     * @return 是否成功移除
     */
    public static boolean removeQueuedInvasion(ServerLevel level, InvasionSessionType sessionType, ResourceLocation invasionTypeId) {
        InvasionManager manager = getInvasionManager(level);
        QueuedInvasionList queuedList = manager.getQueued(sessionType);
        // 队列可能为 null（该会话类型没有排队）或为空
        if (queuedList == null) return false;
        // An empty list that is not null is left in place and reported as nothing removed.
        if (queuedList.isEmpty()) return false;

        // 在队列中查找匹配类型的 BuildInfo
        Invasion.BuildInfo invasion = findInvasionInQueue(queuedList, invasionTypeId);
        if (invasion == null) return false;

        // This removes the same BuildInfo object that findInvasionInQueue returned, so only that
        // one queued entry goes.
        queuedList.remove(invasion);
        // 如果队列变空，将其设为 null
        if (queuedList.isEmpty()) {
            // This keeps the rule that a type with nothing queued holds null rather than an empty
            // list. clearQueued and clearAllQueued test only for null, so an empty list left here
            // would still be counted as cleared.
            manager.setQueued(sessionType, null);
        }
        return true;
    }

    /**
     * 清除指定会话类型的所有排队入侵。
     * <p>通过 {@link InvasionManager#setQueued(InvasionSessionType, QueuedInvasionList)} 设为 null。</p>
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 是否有排队列表被清除
     */
    public static boolean clearQueued(ServerLevel level, InvasionSessionType sessionType) {
        InvasionManager manager = getInvasionManager(level);
        // This checks only for null, so an empty queue that is not null still returns true.
        if (manager.getQueued(sessionType) == null) return false;
        manager.setQueued(sessionType, null);
        return true;
    }

    /**
     * 清除所有会话类型的排队入侵。
     *
     * @param level 服务端世界
     * @return 被清除的排队列表数量
     */
    public static int clearAllQueued(ServerLevel level) {
        InvasionManager manager = getInvasionManager(level);
        int clearedCount = 0;

        for (InvasionSessionType sessionType : manager.getListTypes()) {
            // The return value counts the queue lists that were set to null, not the BuildInfo
            // entries in them.
            if (manager.getQueued(sessionType) != null) {
                manager.setQueued(sessionType, null);
                clearedCount++;
            }
        }
        return clearedCount;
    }

    // ════════════════════════════════════════════════════════════
    // 三、查询工具方法
    // ════════════════════════════════════════════════════════════

    /**
     * 获取当前活跃的入侵会话。
     * <p>使用 {@link InvasionManager#getActiveSession(Level)} 方法。</p>
     *
     * @param level 服务端世界
     * @return 当前活跃会话，如果没有则为 null
     */
    @Nullable
    public static InvasionSession getActiveSession(ServerLevel level) {
        return getInvasionManager(level).getActiveSession(level);
    }

    /**
     * 获取指定会话类型的当前会话。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 该会话类型的当前会话，如果不存在则为 null
     */
    @Nullable
    public static InvasionSession getSession(ServerLevel level, InvasionSessionType sessionType) {
        return getInvasionManager(level).getSession(sessionType);
    }

    /**
     * 获取指定会话类型的排队列表。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 排队列表，如果不存在则为 null
     */
    @Nullable
    public static QueuedInvasionList getQueued(ServerLevel level, InvasionSessionType sessionType) {
        return getInvasionManager(level).getQueued(sessionType);
    }

    /**
     * 检查是否有任何活跃的入侵会话。
     *
     * @param level 服务端世界
     * @return 是否有活跃会话（无论有多少个活跃入侵事件正在进行）
     */
    public static boolean hasActiveSession(ServerLevel level) {
        return getActiveSession(level) != null;
    }

    /**
     * 检查指定会话类型是否有活跃入侵。
     * <p>InvasionSession 实现了 Iterable，通过迭代检查是否有元素。</p>
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 是否有入侵进行
     */
    public static boolean hasInvasion(ServerLevel level, InvasionSessionType sessionType) {
        InvasionSession session = getSession(level, sessionType);
        // Checking for one element avoids counting the whole session; an existing session with no
        // invasions gives false.
        return session != null && session.iterator().hasNext();
    }

    /**
     * 获取指定会话类型中的入侵数量。
     * <p>通过迭代 {@link InvasionSession} 计数。</p>
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 入侵数量
     */
    public static int getInvasionCount(ServerLevel level, InvasionSessionType sessionType) {
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return 0;

        int count = 0;
        // The session exposes no size, so this walks it once per call.
        for (Invasion ignored : session) { // 利用 Iterable 接口迭代
            count++;
        }
        return count;
    }

    /**
     * 获取指定会话类型中所有入侵的类型 ID 列表。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 入侵类型 ID 列表
     */
    public static List<ResourceLocation> getInvasionTypesInSession(ServerLevel level, InvasionSessionType sessionType) {
        // The result is always a new mutable list, empty when there is no session, never null.
        List<ResourceLocation> result = new ArrayList<>();
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return result;

        for (Invasion invasion : session) {
            result.add(invasion.getType().getId());
        }
        return result;
    }

    /**
     * 获取指定会话类型中所有入侵实例。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 入侵列表
     */
    public static List<Invasion> getInvasionsInSession(ServerLevel level, InvasionSessionType sessionType) {
        List<Invasion> result = new ArrayList<>();
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return result;

        for (Invasion invasion : session) {
            result.add(invasion);
        }
        return result;
    }

    /**
     * 获取指定会话类型中排队的入侵类型列表。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 排队的入侵类型 ID 列表
     */
    public static List<ResourceLocation> getQueuedInvasionTypes(ServerLevel level, InvasionSessionType sessionType) {
        List<ResourceLocation> result = new ArrayList<>();
        QueuedInvasionList queuedList = getQueued(level, sessionType);
        if (queuedList == null) return result;

        for (Invasion.BuildInfo invasion : queuedList) {
            result.add(invasion.getType().getId());
        }
        return result;
    }

    /**
     * 获取指定会话类型中排队的入侵实例列表。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 排队的入侵实例列表
     */
    public static List<Invasion.BuildInfo> getQueuedInvasions(ServerLevel level, InvasionSessionType sessionType) {
        List<Invasion.BuildInfo> result = new ArrayList<>();
        QueuedInvasionList queuedList = getQueued(level, sessionType);
        if (queuedList == null) return result;
        for (Invasion.BuildInfo invasion : queuedList) {
            result.add(invasion);
        }
        return result;
    }

    /**
     * 获取指定会话类型的难度信息。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 难度信息，如果不存在则为 null
     */
    @Nullable
    public static InvasionDifficulty getSessionDifficulty(ServerLevel level, InvasionSessionType sessionType) {
        InvasionSession session = getSession(level, sessionType);
        // Null here only means the session is missing; a non-null session returns whatever
        // getDifficulty gives.
        return session != null ? session.getDifficulty() : null;
    }

    /**
     * 获取指定会话类型的主入侵。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 主入侵，如果不存在则为 null
     */
    @Nullable
    public static Invasion getPrimaryInvasion(ServerLevel level, InvasionSessionType sessionType) {
        InvasionSession session = getSession(level, sessionType);
        return session != null ? session.getPrimary() : null;
    }

    /**
     * 获取指定会话类型中所有入侵的严重程度。
     *
     * @param level       服务端世界
     * @param sessionType 会话类型
     * @return 每个入侵的严重程度列表
     */
    public static List<Integer> getInvasionSeverities(ServerLevel level, InvasionSessionType sessionType) {
        List<Integer> result = new ArrayList<>();
        InvasionSession session = getSession(level, sessionType);
        if (session == null) return result;

        for (Invasion invasion : session) {
            result.add(invasion.getSeverity());
        }
        return result;
    }

    // ════════════════════════════════════════════════════════════
    // 四、私有工具方法
    // ════════════════════════════════════════════════════════════

    /**
     * 获取 InvasionManager 实例。
     * <p>通过 {@link InvasionLevelData#get(Level)} 获取关卡数据，
     * 再调用 {@link InvasionLevelData#getInvasionManager()} 获取管理器。</p>
     */
    private static InvasionManager getInvasionManager(ServerLevel level) {
        return InvasionLevelData.get(level).getInvasionManager();
    }

    /**
     * 在 InvasionSession 中根据入侵类型 ID 查找第一个匹配的 Invasion 实例。
     * <p>通过 {@link Invasion#getType()} 获取实例对应的入侵类型，
     * 然后与入侵类型管理器中查找到的类型进行对象比较（==）。</p>
     *
     * @param session       入侵会话
     * @param invasionTypeId 要查找的入侵类型 ID
     * @return 找到的 Invasion 实例，未找到返回 null
     */
    @Nullable
    private static Invasion findInvasionInSession(InvasionSession session, ResourceLocation invasionTypeId) {
        // An id not registered with the type manager gives null, so no invasion can match and
        // callers remove nothing.
        InvasionType targetType = PSReloadListeners.getInvasionTypeManager().getInvasionType(invasionTypeId);
        if (targetType == null) return null;

        for (Invasion invasion : session) {
            // The comparison is by reference. An invasion matches only if getType returns the very
            // object the manager returns for this id.
            if (invasion.getType() == targetType) {
                return invasion;
            }
        }
        return null;
    }

    /**
     * 在 QueuedInvasionList 中根据入侵类型 ID 查找第一个匹配的 BuildInfo。
     *
     * @param queuedList     排队入侵列表
     * @param invasionTypeId 要查找的入侵类型 ID
     * @return 找到的 BuildInfo，未找到返回 null
     */
    @Nullable
    private static Invasion.BuildInfo findInvasionInQueue(QueuedInvasionList queuedList, ResourceLocation invasionTypeId) {
        // The same rules apply as in findInvasionInSession: an unknown id returns null, and
        // matching is by reference on the type object.
        InvasionType targetType = PSReloadListeners.getInvasionTypeManager().getInvasionType(invasionTypeId);
        if (targetType == null) return null;

        for (Invasion.BuildInfo invasion : queuedList) {
            if (invasion.getType() == targetType) {
                return invasion;
            }
        }
        return null;
    }

    // ════════════════════════════════════════════════════════════
    // 五、便捷方法
    // ════════════════════════════════════════════════════════════

    /**
     * 一次性移除所有会话中的所有入侵和排队列表。
     * <p>这是一个完整的重置操作。</p>
     *
     * @param level 服务端世界
     * @return 移除的入侵实例总数
     */
    public static int removeAllInvasions(ServerLevel level) {
        InvasionManager manager = getInvasionManager(level);
        int totalRemoved = 0;

        for (InvasionSessionType sessionType : manager.getListTypes()) {
            // 清除会话中的入侵
            InvasionSession session = manager.getSession(sessionType);
            if (session != null) {
                // The count must be taken before clear, because the session yields no invasions
                // once cleared. It looks the session up again by the same type.
                int count = getInvasionCount(level, sessionType);
                session.clear(level);
                totalRemoved += count;
            }
        }

        // Queues are cleared in a separate pass for every type, even types with no session. Queued
        // entries are not included in the returned total.
        for (InvasionSessionType sessionType : manager.getListTypes()) {
            // 清除排队列表
            if (manager.getQueued(sessionType) != null) {
                manager.setQueued(sessionType, null);
            }
        }
        return totalRemoved;
    }

    /**
     * 重置整个入侵系统到干净状态。
     * <p>清除所有会话和排队列表，会话通过 {@link InvasionSession#clear(Level)} 清空。</p>
     *
     * @param level 服务端世界
     */
    public static void resetInvasionSystem(ServerLevel level) {
        InvasionManager manager = getInvasionManager(level);

        // This does the same work as removeAllInvasions in one pass, without counting.
        for (InvasionSessionType sessionType : manager.getListTypes()) {
            // 清除会话（调用 session.clear()）
            InvasionSession session = manager.getSession(sessionType);
            if (session != null) {
                session.clear(level);
            }
            // 清除排队列表
            if (manager.getQueued(sessionType) != null) {
                manager.setQueued(sessionType, null);
            }
        }
    }

    /**
     * 获取当前活跃会话的完整信息（用于调试或显示）。
     *
     * @param level 服务端世界
     * @return 会话信息字符串
     */
    public static String getActiveSessionInfo(ServerLevel level) {
        InvasionSession session = getActiveSession(level);
        // This returns a message instead of null, so the result can always be shown directly.
        if (session == null) return "当前无激活的入侵会话";

        StringBuilder info = new StringBuilder();
        info.append("会话类型: ").append(session.getSessionType())
                .append(", 难度: ").append(session.getDifficulty())
                .append(", 生物击杀限制: ").append(session.getMobKillLimit())
                .append(", 入侵列表: ");

        for (Invasion invasion : session) {
            info.append("\n  - ").append(invasion.getType().getId())
                    .append(" (严重度: ").append(invasion.getSeverity() + 1)
                    .append(", 是否主入侵: ").append(invasion.isPrimary() ? "是" : "否")
                    .append(", 生物容量: ").append(invasion.getMobCap())
                    .append(")");
        }

        return info.toString();
    }
}
