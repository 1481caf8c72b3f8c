/*
 * With the overwrite in place, incoming-damage events passed to evasiveEvent are left exactly as
 * they arrive, because the method body is empty.
 */
package com.brisarix.reveriefoundry.mixin.aces_spell_utils;

import net.acetheeldritchking.aces_spell_utils.events.AcesSpellUtilsServerEvents;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

// Replaces the evasive damage handler with a no-op.
@Mixin(AcesSpellUtilsServerEvents.class)
public class AcesSpellUtilsServerEventsMixin {
    @Overwrite
    public static void evasiveEvent(LivingIncomingDamageEvent event) { }
}
