// Stand-in for Iron's Spellbooks' Black Hole spell: only what this mod calls.
package io.redspace.ironsspellbooks.spells.ender;

import io.redspace.ironsspellbooks.IronsSpellbooks;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastSource;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/** Every living entity within {@link #RADIUS} blocks of the caster takes the black hole's damage. */
public class BlackHoleSpell extends AbstractSpell {
	public static final double RADIUS = 6.0D;

	public BlackHoleSpell() {
		this.baseSpellPower = 1;
		this.spellPowerPerLevel = 1;
		this.maxLevel = 6;
	}

	@Override
	public ResourceLocation getSpellResource() {
		return IronsSpellbooks.id("black_hole");
	}

	@Override
	public SchoolType getSchoolType() {
		return SchoolRegistry.ENDER;
	}

	@Override
	public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
		float damage = getDamage(spellLevel, entity);
		// In this stub the damage lands at once on every living entity in the inflated box,
		// whereas Iron's Spellbooks' spell summons a black hole entity that pulls nearby entities
		// in and hurts them over time.
		for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(RADIUS), t -> t != entity)) {
			target.hurt(entity.damageSources().indirectMagic(entity, entity), damage);
		}
		super.onCast(level, spellLevel, entity, castSource, playerMagicData);
	}

	@Override
	public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) {
		return List.of(Component.translatable("ui.irons_spellbooks.damage", String.valueOf(getDamage(spellLevel, caster))));
	}

	private float getDamage(int spellLevel, LivingEntity entity) {
		return getSpellPower(spellLevel, entity) * 2f;
	}
}
