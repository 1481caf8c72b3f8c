/*
 * Mixes into the charged material modifier so that it implements ILevelAccessor, which lets other
 * code read the modifier's private level field through getLevel.
 */
package com.brisarix.reveriefoundry.mixin.silentgear.StarCharge;

import com.brisarix.reveriefoundry.api.ILevelAccessor;

import net.silentchaos512.gear.gear.material.modifier.ChargedMaterialModifier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(ChargedMaterialModifier.class)
public class ChargedMaterialModifierMixin implements ILevelAccessor {
    @Shadow(remap = false) private int level;

    /**
     * 暴露原本私有的 level 字段
     */
    @Override
    public int getLevel() {
        // Returns the shadowed value as it is currently stored in the target instance.
        return level;
    }
}
