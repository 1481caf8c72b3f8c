/*
 * Overwrites BlackHoleSpell's private damage formula so damage is four times the caster's spell
 * power, with no other term: power 2.5 gives 10 damage.
 */
package com.brisarix.reveriefoundry.mixin.ironspellbooks;

import io.redspace.ironsspellbooks.spells.ender.BlackHoleSpell;

import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(BlackHoleSpell.class)
public class BlackHoleSpellMixin {
    @Overwrite
    private float getDamage(int spellLevel, LivingEntity entity) {
        BlackHoleSpell spell = (BlackHoleSpell) (Object) this;
        float spellPower = spell.getSpellPower(spellLevel, entity);

        return spellPower * 4f;
    }
}
