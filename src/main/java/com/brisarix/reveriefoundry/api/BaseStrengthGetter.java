package com.brisarix.reveriefoundry.api;

/**
 * Effect instances are cast to a subtype of this interface by the static helpers in
 * IExtendedMobEffect.
 */
public interface BaseStrengthGetter {


    /**
     * 获取这个效果的基础强度，原始等级+重复附加的量
     *
     * @return 基础强度
     */
    int reveriefoundry$getBaseStrength();


    /**
     * 修改这个药水效果的基础强度，将会引起等级修改，请谨慎使用，使用前建议使用 {@link #reveriefoundry$getBaseStrength()} 先保存原值
     *
     * @param baseStrength 新的基础强度
     */
    void reveriefoundry$setBaseStrength(int baseStrength);


}
