/*
 * Registers a lightning spell of levels 1 to 5. On the server, a cast spawns one breath projectile
 * that carries the caster as owner, a start just below the eyes, damage from getSpellPower and the
 * caster's look direction. The tooltip reads the projectile's weakness and slow tick constants, so
 * those durations are defined in the projectile and only displayed here.
 */
package com.brisarix.reveriefoundry.spells.lightning;

import com.brisarix.reveriefoundry.entity.spells.lightning.LightningDragonBreathProjectile;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * 落雷龙息法术
 * Breathes a LightningDragonBreathProjectile along the caster's look, dealing the spell power as lightning
 * damage to each entity it passes.
 */
public class LightningDragonBreathSpell extends AbstractSpell {
    /**
     * getSpellPower scales from a base of 6 with a step of 2 per level, up to level 5.
     */
    public LightningDragonBreathSpell() {
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.maxLevel = 5;
    }

    @Override
    public ResourceLocation getSpellResource() {
        // This path matches the lightning_dragon_breath translation keys used in the tooltip.
        return ResourceLocation.fromNamespaceAndPath("reveriefoundry", "lightning_dragon_breath");
    }

    @Override
    public SchoolType getSchoolType() {
        return SchoolRegistry.LIGHTNING;
    }

    @Override
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Only the server spawns the breath; clients see the synced entity.
        if (!level.isClientSide) {
            LightningDragonBreathProjectile breath = new LightningDragonBreathProjectile(
                    RFEntityRegistry.LIGHTNING_DRAGON_BREATH_PROJECTILE.get(), level);
            breath.setOwner(entity);
            // Placed 0.2 below eye height, so the breath leaves from under the caster's view.
            breath.setPos(entity.getX(), entity.getEyeY() - 0.2, entity.getZ());
            // The damage is taken once at spawn; the projectile keeps that value for its whole
            // flight.
            breath.setDamage(getSpellPower(spellLevel, entity));
            breath.shoot(entity.getLookAngle());
            // Adding the entity only after every setter and the shot means it is complete when the
            // world first sees it.
            level.addFreshEntity(breath);
        }
        // The parent cast logic runs on client and server alike, after the server has spawned the
        // breath.
        super.onCast(level, spellLevel, entity, castSource, playerMagicData);
    }

    @Override
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
        // Both durations are ticks divided by 20 with integer division, so 30 ticks show as 1
        // second; the damage uses Locale.ROOT so one decimal always prints with a dot.
        return List.of(
                Component.translatable("ui.reveriefoundry.lightning_dragon_breath.damage",
                        String.format(Locale.ROOT, "%.1f", getSpellPower(spellLevel, caster))),
                Component.translatable("ui.reveriefoundry.lightning_dragon_breath.weakness_time",
                        LightningDragonBreathProjectile.WEAKNESS_TICKS / 20),
                Component.translatable("ui.reveriefoundry.lightning_dragon_breath.slow_time",
                        LightningDragonBreathProjectile.SLOW_TICKS / 20),
                Component.translatable("ui.reveriefoundry.lightning_dragon_breath.puddle_chance"));
    }
}
