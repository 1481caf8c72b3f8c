/*
 * Gives read and write access to FishingHook's private nibble counter through the
 * GearFishingHookAccessor interface. The setter writes the shadowed field directly, without
 * checks.
 */
package com.brisarix.reveriefoundry.mixin.minecraft;

import com.brisarix.reveriefoundry.api.GearFishingHookAccessor;

import net.minecraft.world.entity.projectile.FishingHook;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

@SuppressWarnings("AddedMixinMembersNamePattern")
@Mixin(FishingHook.class)
public class FishingHookMixin implements GearFishingHookAccessor {

    @Shadow
    private int nibble;

    @Override
    public void setNibble(int nibble) {
        this.nibble = nibble;
    }

    @Override
    public int getNibble() {
        return nibble;
    }
}
