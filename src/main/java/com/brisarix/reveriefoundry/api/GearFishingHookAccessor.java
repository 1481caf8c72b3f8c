package com.brisarix.reveriefoundry.api;

/**
 * 装备鱼钩访问器接口
 * <p>
 * 该接口为 {@link net.silentchaos512.gear.entity.GearFishingHook} 提供
 * 扩展字段的访问能力，用于存储装备鱼钩的咬钩进度值。
 */
public interface GearFishingHookAccessor {
    /**
     * 设置装备鱼钩的咬钩进度值
     *
     * @param nibble 新的咬钩进度值
     */
    void setNibble(int nibble);

    /**
     * 获取装备鱼钩的咬钩进度值
     *
     * @return 当前的咬钩进度值
     */
    int getNibble();
}
