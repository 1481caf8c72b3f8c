/*
 * Gives every entity type a mutable maximum-death count stored on the type itself, read and
 * written through ExtendedEntityType. -1 is the starting value, the same value the player death
 * handler treats as no limit.
 */
package com.brisarix.reveriefoundry.mixin.minecraft.DeathButThree;

import com.brisarix.reveriefoundry.api.ExtendedEntityType;

import net.minecraft.world.entity.EntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(EntityType.class)
public class EntityTypeMixin implements ExtendedEntityType {
    @Unique
    private int reverieFoundry$maxDeathTime = -1;

    @Override
    public int reverieFoundry$getMaxDeathTime() {
        return reverieFoundry$maxDeathTime;
    }

    @Override
    public void reverieFoundry$setMaxDeathTime(int maxDeathTime) {
        this.reverieFoundry$maxDeathTime = maxDeathTime;
    }
}
