/*
 * Tests four mod effects on zombies and players placed in their own arenas. Self evolution drains
 * health, spreads from a dying carrier to a neighbour, ends with a burst and drops meat. Butterfly
 * funeral deals sanity damage. Gravity anchor pulls projectiles only while active, measured by the
 * helper below. Family sacrifice grants speed only for killing a player. Time advances only
 * through Arena.tick, so each assertion follows a fixed number of server ticks.
 */
package com.brisarix.reveriefoundry.effect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.handler.Arena;
import com.brisarix.reveriefoundry.registry.RFMobEffects;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.ThrownTrident;
import org.junit.jupiter.api.Test;

class EffectsTest {
	@Test
	void selfEvolutionDrainsSpreadsFromTheDeadAndEndsWithAHit() {
		Arena a = Arena.next();
		Zombie doomed = a.zombie(0);
		Zombie neighbour = a.zombie(2);
		// At 1 health the first drain kills the carrier within one tick, which triggers the
		// spread.
		doomed.setHealth(1);
		doomed.addEffect(new MobEffectInstance(RFMobEffects.SELF_EVOLUTION, 40));
		Arena.tick(1);
		assertFalse(doomed.isAlive());
		// The neighbour stands 2 blocks away and catches the effect from the dead carrier.
		assertTrue(neighbour.hasEffect(RFMobEffects.SELF_EVOLUTION));
		Arena.tick(100);
		assertEquals(20 - 5 - 8, neighbour.getHealth(), "1 a second for 5 seconds, then 8 at the end");

		Zombie weak = a.zombie(-3);
		weak.setHealth(5);
		// A duration of 1 makes the effect end on the next tick. The end burst of 8 kills a zombie
		// at 5 health, and it drops tier 1 meat nearby.
		weak.addEffect(new MobEffectInstance(RFMobEffects.SELF_EVOLUTION, 1));
		Arena.tick(1);
		assertFalse(weak.isAlive());
		assertTrue(a.level().getEntitiesOfClass(ItemEntity.class, weak.getBoundingBox().inflate(3)).stream()
				.anyMatch(item -> item.getItem().is(TagKey.create(Registries.ITEM, ResourceLocation.parse("reveriefoundry:meat/tier1")))));
	}

	@Test
	void butterflyFuneralDealsSanityDamageEachSecond() {
		Zombie zombie = Arena.next().zombie(0);
		// Amplifier 1 over 20 ticks, one second, costs 2 health.
		zombie.addEffect(new MobEffectInstance(RFMobEffects.BUTTERFLY_FUNERAL, 100, 1));
		Arena.tick(20);
		assertEquals(18, zombie.getHealth());
		assertTrue(zombie.getLastDamageSource().is(ButterflyFuneralEffect.SANITY_DAMAGE));
	}

	@Test
	void gravityAnchorPullsNearbyProjectilesWhileTheEffectLasts() {
		Arena a = Arena.next();
		Zombie zombie = a.zombie(0);
		zombie.addEffect(new MobEffectInstance(RFMobEffects.GRAVITY_ANCHOR, 2));
		// A negative x velocity means the trident, 5 blocks east, moves west toward the anchored
		// zombie.
		assertTrue(pull(a) < 0, "pulled towards the anchor");
		// The measuring call above already used one tick, so 3 more ticks are well past the
		// duration of 2.
		Arena.tick(3);
		assertEquals(0, pull(a), "ran out");
		zombie.addEffect(new MobEffectInstance(RFMobEffects.GRAVITY_ANCHOR, 200));
		// Removing the effect stops the pull at once, even with most of its 200 ticks left.
		zombie.removeEffect(RFMobEffects.GRAVITY_ANCHOR);
		assertEquals(0, pull(a), "removed");
	}

	/** The x velocity a still trident 5 blocks east of the arena's spot gains in one tick. */
	private static double pull(Arena a) {
		ThrownTrident trident = new ThrownTrident(EntityType.TRIDENT, a.level());
		trident.moveTo(a.x() + 5, 64, 0);
		a.level().addFreshEntity(trident);
		Arena.tick(1);
		// The trident is discarded after its one tick so calls don't pile up tridents. Its
		// velocity stays readable afterwards.
		trident.discard();
		return trident.getDeltaMovement().x;
	}

	@Test
	void familySacrificeRewardsKillingAnotherPlayerOnly() {
		Arena a = Arena.next();
		ServerPlayer killer = a.player("FamilyKiller");
		ServerPlayer victim = a.player("FamilyVictim");
		// The effect is wrapped as a holder from the built-in registry to build the instance.
		killer.addEffect(new MobEffectInstance(BuiltInRegistries.MOB_EFFECT.wrapAsHolder(RFMobEffects.FAMILY_SACRIFICE.get()), 600));
		// 100 damage kills the zombie, yet the killer gains no speed from it.
		a.zombie(1).hurt(killer.damageSources().playerAttack(killer), 100);
		assertFalse(killer.hasEffect(MobEffects.MOVEMENT_SPEED), "a zombie is no family");
		victim.hurt(killer.damageSources().playerAttack(killer), 100);
		// Amplifier 1 is Speed II.
		assertEquals(1, killer.getEffect(MobEffects.MOVEMENT_SPEED).getAmplifier());
	}
}
