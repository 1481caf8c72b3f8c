/*
 * Cancels exactly one mixin class, matched by its full name, from being applied, and ignores the
 * target class list.
 */
package com.brisarix.reveriefoundry.mixin.client.Opticore;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

public class MixinEntityRenderDispatcher implements MixinCanceller {

    @Override
    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {
        // 当 Opticore 试图加载它的 Mixin 时，返回 true (取消它)
        return mixinClassName.equals("com.example.opticore.mixin.MixinEntityRenderDispatcher");
    }
}
