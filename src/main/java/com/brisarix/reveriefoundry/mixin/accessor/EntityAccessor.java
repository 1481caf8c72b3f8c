/*
 * Lets code call Entity's setSharedFlag directly by casting an entity to this interface and
 * passing the flag index and the value.
 */
package com.brisarix.reveriefoundry.mixin.accessor;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Entity.class)
public interface EntityAccessor {
    @Invoker("setSharedFlag")
    void invokeSetSharedFlag(int flag, boolean value);
}
