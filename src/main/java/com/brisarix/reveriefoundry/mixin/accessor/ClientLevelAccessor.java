/*
 * Exposes ClientLevel's getEntities through a Mixin invoker, so a caller that casts a ClientLevel
 * to this interface can reach the level's entity getter.
 */
package com.brisarix.reveriefoundry.mixin.accessor;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.entity.LevelEntityGetter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(ClientLevel.class)
public interface ClientLevelAccessor {
    @Invoker("getEntities")
    LevelEntityGetter<Entity> invokeGetEntities();
}
