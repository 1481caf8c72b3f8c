/*
 * Stops one other mixin from being applied: shouldCancel returns true only when the mixin's full
 * class name equals this string, whatever the target classes are.
 */
package com.brisarix.reveriefoundry.mixin.Opticore.client;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

public class MixinEntityRenderDispatcher implements MixinCanceller {
    @Override
    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {
        return mixinClassName.equals("com.example.opticore.mixin.MixinEntityRenderDispatcher");
    }
}
