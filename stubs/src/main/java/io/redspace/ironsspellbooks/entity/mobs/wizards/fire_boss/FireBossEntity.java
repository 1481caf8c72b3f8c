// Stand-in for Iron's Spellbooks' FireBossEntity: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/**
 * A fire wizard boss. Its attack goal throws firebolts and fireballs at its target. Once its health
 * falls to half it is in soul mode, for good.
 */
public class FireBossEntity extends AbstractSpellCastingMob {
	public static final int CAST_INTERVAL = 40;

	/** Made in registerGoals, which the mob's constructor runs; so no initializer here. */
	private FireBossAttackGoal attackGoal;
	private boolean soulMode;

	public FireBossEntity(EntityType<? extends AbstractSpellCastingMob> entityType, Level level) {
		super(entityType, level);
	}

	@Override
	protected void registerGoals() {
		this.attackGoal = new FireBossAttackGoal(this, CAST_INTERVAL);
		this.attackGoal.setSpells(
				List.of(SpellRegistry.FIREBOLT_SPELL.get(), SpellRegistry.FIREBALL_SPELL.get()),
				List.of(), List.of(), List.of());
		this.goalSelector.addGoal(3, this.attackGoal);
	}

	public FireBossAttackGoal getAttackGoal() {
		return attackGoal;
	}

	public boolean isSoulMode() {
		return soulMode;
	}

	@Override
	public void tick() {
		super.tick();
		if (!level().isClientSide() && !soulMode && getHealth() <= getMaxHealth() * 0.5f) {
			soulMode = true;
		}
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putBoolean("SoulMode", soulMode);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		soulMode = tag.getBoolean("SoulMode");
	}
}
