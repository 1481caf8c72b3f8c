/*
 * Makes Gust an instant-cast spell by replacing its cast-type getter, whatever cast type it had
 * before.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.spells.evocation.GustSpell;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(value = GustSpell.class)
public class GustSpellMixin {
    /**
     * @reason 改为瞬发施法
     */
    @Overwrite
    public CastType getCastType() {
        return CastType.INSTANT;
    }
}
