/*
 * Tells MixinSquared to drop the betteremeralds AbstractContainerMenuMixin, matched by its exact
 * full class name whatever its targets; every other mixin is left to load.
 */
package com.brisarix.reveriefoundry.mixin.betteremeralds;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

/**
 * 取消AbstractContainerMenuMixin的加载
 */
public class BetterEmeraldsMixinCanceller implements MixinCanceller {

    @Override
    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {

        // 屏蔽AbstractContainerMenuMixin
        return mixinClassName.equals("com.gambagoons.betteremeralds.mixin.AbstractContainerMenuMixin");

    }

}
