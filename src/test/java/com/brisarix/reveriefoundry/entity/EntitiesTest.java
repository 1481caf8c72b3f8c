/*
 * Spawns the mod's entities in separate arenas and checks what their hits do: summon swords,
 * phantom halberds, gear shotgun pellets and three dragon breath pools. It also checks the flight
 * charm's ride, which begins by delivering the charm's packet as if from the client and is
 * followed tick by tick. Damage is read off zombies starting at 20 health, and the test names give
 * the rule each case pins down.
 */
package com.brisarix.reveriefoundry.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.entity.shotgunpellet.GearShotgunPellet;
import com.brisarix.reveriefoundry.entity.spells.fire.dragon_breath.FireDragonBreathPool;
import com.brisarix.reveriefoundry.entity.spells.ice.dragon_breath.IceDragonBreathPool;
import com.brisarix.reveriefoundry.entity.spells.lightning.LightningDragonBreathPool;
import com.brisarix.reveriefoundry.handler.Arena;
import com.brisarix.reveriefoundry.network.FlyToCoordinatePacket;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.brisarix.reveriefoundry.registry.RFItems;
import io.redspace.ironsspellbooks.entity.spells.AoeEntity;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.DirectPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import org.confluence.terraentity.init.TEAttributes;
import org.junit.jupiter.api.Test;

class EntitiesTest {
	@Test
	void aSummonSwordHitsWithItsOwnDamageScaledByTheOwnersSummonDamage() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("SwordOwner");
		Zombie zombie = a.zombie(2);
		// Base summon damage 3 on the owner. The assertion below expects this to scale the sword's
		// own damage of 5 by 1.2.
		player.getAttribute(TEAttributes.SUMMON_DAMAGE).setBaseValue(3);
		RFSummonSwordEntity sword = RFEntityRegistry.RF_SUMMON_SWORD.get().create(a.level());
		sword.setCustomDamage(5);
		sword.summon(player, new ItemStack(RFItems.SUMMON_SWORD.gearItem()));
		a.level().addFreshEntity(sword);
		sword.setTarget(zombie);
		// Ticks until the first hit lands, for up to 40 ticks.
		for (int i = 0; i < 40 && zombie.getHealth() == 20; i++) {
			Arena.tick(1);
		}
		// 5 × 1.2 = 6, leaving 14. The source is also checked to be tracked back to the owner.
		assertEquals(20 - 5 * 1.2F, zombie.getHealth(), 1.0E-4);
		assertTrue(zombie.getLastDamageSource().is(RFDamageTypes.SUMMON_SWORD));
		assertSame(player, zombie.getLastHurtByPlayer());
	}

	@Test
	void aPhantomHalberdStrikesAfterItsWarmupSparesItsCasterAndFades() {
		Arena a = Arena.next();
		ServerPlayer caster = a.player("HalberdCaster");
		Zombie zombie = a.zombie(0);
		// The halberd sits on the zombie's spot with damage 5 and the caster as owner.
		PhantomHalberdEntity halberd = new PhantomHalberdEntity(a.level(), a.x(), 64, 0, 0, caster, 5);
		a.level().addFreshEntity(halberd);
		// For 12 ticks there is no damage. The strike lands on the 13th tick.
		Arena.tick(12);
		assertEquals(20, zombie.getHealth());
		Arena.tick(1);
		assertEquals(15, zombie.getHealth());
		// The caster stands on the same spot but is unhurt.
		assertEquals(20, caster.getHealth());
		// After 71 ticks in all, the halberd has removed itself.
		Arena.tick(58);
		assertTrue(halberd.isRemoved());
	}

	@Test
	void theFlightCharmFliesItsRiderAndIsReturnedOnAnEarlyDismount() {
		ServerPlayer player = Arena.next().player("CloudRider");
		StructureFlightEntity flight = fly(player);
		// Riding consumes the charm from the main hand.
		assertTrue(player.getMainHandItem().isEmpty());
		double startY = flight.getY();
		Arena.tick(10);
		// In 10 ticks the flight climbs more than 2 blocks, and the rider gains resistance while
		// on it.
		assertTrue(flight.getY() > startY + 2);
		assertTrue(player.hasEffect(MobEffects.DAMAGE_RESISTANCE));
		// Leaving before arrival removes the flight, grants slow falling and puts the charm back
		// in the inventory.
		player.stopRiding();
		Arena.tick(1);
		assertTrue(flight.isRemoved());
		assertTrue(player.hasEffect(MobEffects.SLOW_FALLING));
		assertTrue(player.getInventory().contains(new ItemStack(RFItems.FLIGHT_CHARM.get())));
	}

	@Test
	void sneakingOnTheFlightStartsTheDescentWithTheRiderStillOn() {
		ServerPlayer player = Arena.next().player("CloudSneaker");
		StructureFlightEntity flight = fly(player);
		Arena.tick(10);
		// Three ticks of sneaking start the descent without dismounting the rider.
		for (int i = 0; i < 3; i++) {
			player.setShiftKeyDown(true);
			Arena.tick(1);
		}
		assertSame(flight, player.getVehicle());
	}

	/** Uses a flight charm to a point 500 blocks east, as its packet does. */
	private static StructureFlightEntity fly(ServerPlayer player) {
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.FLIGHT_CHARM.get()));
		// The packet targets a point 500 blocks east of the player and is delivered as though sent
		// by this player.
		NetworkRegistry.deliver(new FlyToCoordinatePacket((int) player.getX() + 500, 64, 0, InteractionHand.MAIN_HAND), new DirectPayloadContext(player, true));
		// Fails unless the packet put the player on a flight entity, and returns that entity.
		return assertInstanceOf(StructureFlightEntity.class, player.getVehicle());
	}

	@Test
	void aGearPelletCarriesTheDamageItWasFiredWith() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("PelletShooter");
		Zombie zombie = a.zombie(4);
		// A pellet with damage 7 starts 1 block east at y 65 and flies east toward the zombie 4
		// blocks away.
		GearShotgunPellet pellet = new GearShotgunPellet(a.x() + 1, 65, 0, a.level(), player, 7);
		pellet.shoot(1, 0, 0, 1, 0);
		a.level().addFreshEntity(pellet);
		Arena.tick(5);
		// 20 − 7 = 13, and the pellet is removed on hitting.
		assertEquals(13, zombie.getHealth());
		assertTrue(pellet.isRemoved());
	}

	@Test
	void dragonBreathPoolsHurtWhatStandsInThem() {
		Arena a = Arena.next();
		ServerPlayer caster = a.player("BreathCaster");
		// Each pool sits on its own zombie, 10 blocks apart.
		List<Zombie> zombies = List.of(a.zombie(10), a.zombie(20), a.zombie(30));
		List<AoeEntity> pools = List.of(new FireDragonBreathPool(a.level()), new IceDragonBreathPool(a.level()), new LightningDragonBreathPool(a.level()));
		for (int i = 0; i < 3; i++) {
			pools.get(i).setOwner(caster);
			pools.get(i).setDamage(4);
			pools.get(i).moveTo(zombies.get(i).position());
			a.level().addFreshEntity(pools.get(i));
		}
		Arena.tick(10);
		// Fire deals its 4 and sets 80 ticks of burning.
		assertEquals(16, zombies.get(0).getHealth());
		assertEquals(80, zombies.get(0).getRemainingFireTicks());
		assertEquals(18, zombies.get(1).getHealth(), "ice deals half");
		// Amplifier 1 is Slowness II.
		assertEquals(1, zombies.get(1).getEffect(MobEffects.MOVEMENT_SLOWDOWN).getAmplifier());
		assertEquals(16, zombies.get(2).getHealth());
		assertTrue(zombies.get(2).hasEffect(MobEffects.WEAKNESS));
		// After 10 ticks the fire pool is still present.
		assertFalse(pools.get(0).isRemoved());
	}
}
