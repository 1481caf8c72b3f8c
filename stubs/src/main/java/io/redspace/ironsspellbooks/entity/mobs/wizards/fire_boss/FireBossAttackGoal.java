// Stand-in for Iron's Spellbooks' FireBossAttackGoal: only what this mod calls.
package io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.entity.mobs.abstract_spell_casting_mob.AbstractSpellCastingMob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;

/**
 * While the mob has a live target, it casts one of its attack spells (picked at random, at a random
 * level up to the spell's max) every cast interval. The defense, movement and support spells are
 * kept for the mob's other goals.
 */
public class FireBossAttackGoal extends Goal {
	private final AbstractSpellCastingMob mob;
	private final int castInterval;
	private final List<AbstractSpell> attackSpells = new ArrayList<>();
	private final List<AbstractSpell> defenseSpells = new ArrayList<>();
	private final List<AbstractSpell> movementSpells = new ArrayList<>();
	private final List<AbstractSpell> supportSpells = new ArrayList<>();
	private int cooldown;

	public FireBossAttackGoal(AbstractSpellCastingMob mob, int castInterval) {
		this.mob = mob;
		this.castInterval = castInterval;
	}

	public FireBossAttackGoal setSpells(List<AbstractSpell> attack, List<AbstractSpell> defense, List<AbstractSpell> movement, List<AbstractSpell> support) {
		replace(attackSpells, attack);
		replace(defenseSpells, defense);
		replace(movementSpells, movement);
		replace(supportSpells, support);
		return this;
	}

	private static void replace(List<AbstractSpell> into, List<AbstractSpell> from) {
		into.clear();
		into.addAll(from);
	}

	public List<AbstractSpell> getAttackSpells() {
		return attackSpells;
	}

	public List<AbstractSpell> getDefenseSpells() {
		return defenseSpells;
	}

	public List<AbstractSpell> getMovementSpells() {
		return movementSpells;
	}

	public List<AbstractSpell> getSupportSpells() {
		return supportSpells;
	}

	@Override
	public boolean canUse() {
		LivingEntity target = mob.getTarget();
		return target != null && target.isAlive() && !attackSpells.isEmpty();
	}

	@Override
	public void start() {
		cooldown = castInterval;
	}

	@Override
	public boolean requiresUpdateEveryTick() {
		return true;
	}

	@Override
	public void tick() {
		if (--cooldown > 0) {
			return;
		}
		cooldown = castInterval;
		AbstractSpell spell = attackSpells.get(mob.getRandom().nextInt(attackSpells.size()));
		mob.castSpell(spell, 1 + mob.getRandom().nextInt(Math.max(1, spell.getMaxLevel())));
	}
}
