/*
 * Has MixinSquared cancel exactly one mixin, matched by its full class name, while every other
 * mixin applies whatever its targets.
 */
package com.brisarix.reveriefoundry.mixin.netherexp;

import com.bawnorton.mixinsquared.api.MixinCanceller;

import java.util.List;

public class NetherExpBurnMixinCanceller implements MixinCanceller {
    @Override
    public boolean shouldCancel(List<String> targetClassNames, String mixinClassName) {
        return mixinClassName.equals("net.jadenxgamer.netherexp.mixin.client.EntityRenderDispatcherMixin");
    }
}
