/*
 * Tests boss behaviour on the running test server. spawn and goals are shared helpers, and
 * AddonFixesTest and MalumBalanceTest also call spawn. Each test uses its own x coordinate, so
 * bosses, blocks and players in different tests sit apart. Each test drives its boss directly with
 * tick, setTarget, setHealth and hurt, then discards it.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.compat.ISS.DeadKingBarrageGoal;
import com.brisarix.reveriefoundry.compat.ISS.FieryDaggerLeapGoal;
import com.cerbon.bosses_of_mass_destruction.block.BMDBlocks;
import com.cerbon.bosses_of_mass_destruction.entity.custom.gauntlet.GauntletEntity;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.entity.mobs.dead_king_boss.DeadKingBoss;
import io.redspace.ironsspellbooks.entity.mobs.wizards.fire_boss.FireBossEntity;
import io.redspace.ironsspellbooks.registries.EntityRegistry;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.WrappedGoal;
import net.minecraft.world.phys.AABB;
import org.confluence.terraentity.entity.boss.Skeletron;
import org.junit.jupiter.api.Test;

class BossFightTest {
	/**
	 * Creates the entity in the overworld at (x, 100, 0) and adds it as a fresh entity. The result
	 * of create is not checked for null.
	 */
	static <T extends Entity> T spawn(EntityType<T> type, double x) {
		ServerLevel level = TestHost.server().overworld();
		T entity = type.create(level);
		entity.moveTo(x, 100, 0);
		level.addFreshEntity(entity);
		return entity;
	}

	/**
	 * Unwraps the goal selector's entries so tests can look for goal classes or take the first
	 * goal.
	 */
	static List<Goal> goals(Mob mob) {
		return mob.goalSelector.getAvailableGoals().stream().map(WrappedGoal::getGoal).toList();
	}

	@Test
	void gauntletSpawnsWhereItsBlackstoneBreaksAndIsHurtEvenShelled() {
		ServerPlayer player = TestHost.player("GauntletBreaker");
		ServerLevel level = player.serverLevel();
		BlockPos pos = new BlockPos(900, 100, 0);
		level.setBlockAndUpdate(pos, BMDBlocks.GAUNTLET_BLACKSTONE.get().defaultBlockState());
		// Breaking the placed gauntlet blackstone through the player's game mode is what makes the
		// gauntlet appear.
		assertTrue(player.gameMode.destroyBlock(pos));

		// The gauntlet is looked for within two blocks of the broken block. getFirst throws if
		// none spawned.
		GauntletEntity gauntlet = level.getEntitiesOfClass(GauntletEntity.class, new AABB(pos).inflate(2)).getFirst();
		gauntlet.getHitboxes().setShelled(true);
		assertTrue(gauntlet.hurt(player.damageSources().playerAttack(player), 5));
		// Even with the shell set, the 5-point hit must land in full and leave 245.
		assertEquals(245, gauntlet.getHealth());
		gauntlet.discard();
	}

	@Test
	void deadKingCastsBarragesAndRaisesItsSoulShieldOnce() {
		ServerPlayer player = TestHost.player("DeadKingFoe");
		DeadKingBoss king = spawn(EntityRegistry.DEAD_KING.get(), 1000);
		player.moveTo(1010, 100, 0);
		// At spawn health the king has four barrage goals.
		assertEquals(4, goals(king).stream().filter(DeadKingBarrageGoal.class::isInstance).count());
		king.setTarget(player);
		MagicData magic = MagicData.getPlayerMagicData(king);
		// Ticks at most 200 times, stopping at the first cast. The spell cast must be one of the
		// four listed.
		for (int i = 0; i < 200 && magic.getCastCount() == 0; i++) {
			king.tick();
		}
		assertTrue(List.of("irons_spellbooks:chain_lightning", "irons_spellbooks:devour", "irons_spellbooks:acid_orb",
				"irons_spellbooks:ray_of_frost").contains(magic.getLastCastSpellId()));
		king.setTarget(null);

		// Dropping to 160 adds a fifth barrage goal on the next tick.
		king.setHealth(160);
		king.tick();
		assertEquals(5, goals(king).stream().filter(DeadKingBarrageGoal.class::isInstance).count());
		// At 60 the shield comes up on the next tick. A 10-point hit then costs only 4, leaving
		// 56.
		king.setHealth(60);
		king.tick();
		king.hurt(player.damageSources().playerAttack(player), 10);
		assertEquals(56, king.getHealth(), 0.01);
		// After 300 ticks the shield has ended, so the next 10-point hit costs the full 10: 56 -
		// 10 = 46.
		for (int i = 0; i < 300; i++) {
			king.tick();
		}
		king.hurt(player.damageSources().playerAttack(player), 10);
		assertEquals(46, king.getHealth(), 0.01);
		CompoundTag saved = new CompoundTag();
		king.addAdditionalSaveData(saved);
		// The saved flags show that the shield has fired and is no longer up, which is what keeps
		// it from rising again.
		assertTrue(saved.getBoolean("hasTriggeredShield"));
		assertFalse(saved.getBoolean("hasSoulShield"));
		king.discard();
	}

	@Test
	void fireBossCastsFireLeapsWithItsDaggerAndHealsOnceInSoulMode() {
		ServerPlayer player = TestHost.player("FireBossFoe");
		FireBossEntity boss = spawn(EntityRegistry.FIRE_BOSS.get(), 1100);
		// The spell list is compared in order, not as a set.
		assertEquals(List.of(SpellRegistry.FIRE_ARROW_SPELL.get(), SpellRegistry.SCORCH_SPELL.get(), SpellRegistry.FIREBALL_SPELL.get(),
				SpellRegistry.FIREBOLT_SPELL.get(), SpellRegistry.BLAZE_STORM_SPELL.get(), SpellRegistry.HEAT_SURGE_SPELL.get()),
				boss.getAttackGoal().getAttackSpells());
		assertTrue(goals(boss).stream().anyMatch(FieryDaggerLeapGoal.class::isInstance));

		// With the target six blocks away, one tick starts a leap with positive x velocity and an
		// upward velocity of exactly 0.5.
		player.moveTo(1106, 100, 0);
		boss.setTarget(player);
		boss.tick();
		assertTrue(boss.getDeltaMovement().x > 0 && boss.getDeltaMovement().y == 0.5);
		// At two blocks, one tick must set the player on fire and damage them.
		player.moveTo(1102, 100, 0);
		boss.tick();
		assertTrue(player.getRemainingFireTicks() > 0);
		assertTrue(player.getHealth() < player.getMaxHealth());
		boss.setTarget(null);

		// The first drop to 100 switches on soul mode and heals to 300. The second drop to 100
		// stays at 100, so the heal happens once.
		boss.setHealth(100);
		boss.tick();
		assertTrue(boss.isSoulMode());
		assertEquals(300, boss.getHealth());
		boss.setHealth(100);
		boss.tick();
		assertEquals(100, boss.getHealth());
		boss.discard();
	}

	@Test
	void skeletronFloatsWheneverItHasATargetUnlessEnraged() {
		ServerPlayer player = TestHost.player("SkeletronFoe");
		// The entity type is built here under the terra_entity:skeletron id. Its first goal is
		// treated as the float goal.
		Skeletron skeletron = spawn(EntityType.Builder.<Skeletron>of(Skeletron::new, MobCategory.MONSTER).build("terra_entity:skeletron"), 1300);
		Goal floatGoal = goals(skeletron).getFirst();
		// The float goal is usable only with a target and while not enraged.
		assertFalse(floatGoal.canUse());
		player.moveTo(1301, 100, 0);
		skeletron.setTarget(player);
		assertTrue(floatGoal.canUse());
		skeletron.enraged = true;
		assertFalse(floatGoal.canUse());
		skeletron.discard();
	}
}
