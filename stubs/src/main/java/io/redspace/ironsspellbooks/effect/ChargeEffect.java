// Stand-in for Iron's Spellbooks' ChargeEffect: only what this mod calls.
package io.redspace.ironsspellbooks.effect;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/** Charged: per amplifier level, +10% attack damage, +20% movement speed and +5% spell power. */
public class ChargeEffect extends MagicMobEffect {
	public static final float ATTACK_DAMAGE_PER_LEVEL = 0.10f;
	public static final float SPEED_PER_LEVEL = 0.20f;
	public static final float SPELL_POWER_PER_LEVEL = 0.05f;

	public ChargeEffect(MobEffectCategory category, int color) {
		super(category, color);
		this.addAttributeModifier(Attributes.ATTACK_DAMAGE, IronsSpellbooks.id("mobeffect_charged_attack_damage"),
				ATTACK_DAMAGE_PER_LEVEL, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		this.addAttributeModifier(Attributes.MOVEMENT_SPEED, IronsSpellbooks.id("mobeffect_charged_speed"),
				SPEED_PER_LEVEL, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
		this.addAttributeModifier(AttributeRegistry.SPELL_POWER, IronsSpellbooks.id("mobeffect_charged_spell_power"),
				SPELL_POWER_PER_LEVEL, AttributeModifier.Operation.ADD_MULTIPLIED_BASE);
	}
}
