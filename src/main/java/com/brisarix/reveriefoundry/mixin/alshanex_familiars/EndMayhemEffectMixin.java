/*
 * Guards portal creation in the end mayhem effect against missing spell data storage. When
 * IronsDataStorage.INSTANCE is null, setupPortalEntity is cancelled and returns null instead of a
 * portal; otherwise the original setup runs untouched. Callers of setupPortalEntity can therefore
 * receive null.
 */
package com.brisarix.reveriefoundry.mixin.alshanex_familiars;

import io.redspace.ironsspellbooks.data.IronsDataStorage;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalData;
import io.redspace.ironsspellbooks.entity.spells.portal.PortalEntity;

import net.alshanex.alshanex_familiars.effects.EndMayhemEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(EndMayhemEffect.class)
public class EndMayhemEffectMixin {
    @Inject(method = "setupPortalEntity", at = @At("HEAD"), cancellable = true, remap = false)
    private void checkIronsDataStorage(
            Level level,
            PortalData portalData,
            LivingEntity owner,
            Vec3 spawnPos,
            float rotationY,
            float rotationX,
            CallbackInfoReturnable<PortalEntity> cir
    ) {
        // Skip portal setup while the data storage is not available
        if (IronsDataStorage.INSTANCE == null) {
            // Setting the return value also cancels the original method, so none of the original
            // portal setup runs.
            cir.setReturnValue(null);
        }
    }
}
