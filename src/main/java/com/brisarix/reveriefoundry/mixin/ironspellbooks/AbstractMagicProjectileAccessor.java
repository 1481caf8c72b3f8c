/*
 * Mixin invoker that lets code outside AbstractMagicProjectile call its canHitEntity check by
 * casting a projectile to this interface.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.entity.spells.AbstractMagicProjectile;

import net.minecraft.world.entity.Entity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(AbstractMagicProjectile.class)
public interface AbstractMagicProjectileAccessor {
    @Invoker("canHitEntity")
    boolean invokeCanHitEntity(Entity pTarget);
}
