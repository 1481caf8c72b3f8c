/*
 * Tests the mod's damage handlers through direct hurt calls and server ticks in separate arenas.
 * It covers weapon-category resistance, damage-number packets and their per-tick cap, the
 * greatsword's block buff, heartstop, hyperius banking, supercharged weapons and the star blade's
 * max-health cut. Zombies start at 20 health. Clearing invulnerableTime before a later hit in the
 * same tick stops the invulnerability window from swallowing it. Expected values come from each
 * handler's multiplier applied to the raw amount.
 */
package com.brisarix.reveriefoundry.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.attachment.RFAttachments;
import com.brisarix.reveriefoundry.data.DamageCategory;
import com.brisarix.reveriefoundry.network.ClientBoundDamageNumberMessage;
import com.brisarix.reveriefoundry.registry.RFDamageTypes;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.brisarix.reveriefoundry.registry.RFMobEffects;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import com.naterbobber.darkerdepths.util.SuperchargeHelper;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.registries.MobEffectRegistry;
import java.util.List;
import java.util.Set;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import org.junit.jupiter.api.Test;

class DamageHandlersTest {
	@Test
	void weaponCategoryScalesDamageByTheVictimsResistance() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("CategoryAttacker");
		Zombie zombie = a.zombie(1);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.DIAMOND_SWORD));
		// A diamond sword hits as slash: 4 × 0.5 = 2.
		zombie.hurt(player.damageSources().playerAttack(player), 4);
		assertEquals(18, zombie.getHealth(), "slash on a zombie: x0.5");
		zombie.invulnerableTime = 0;
		// A trident counts as pierce: 2 × 1.5 = 3, taking 18 down to 15.
		zombie.hurt(player.damageSources().trident(EntityType.TRIDENT.create(a.level()), player), 2);
		assertEquals(15, zombie.getHealth(), "a trident pierces: x1.5");
		zombie.invulnerableTime = 0;
		zombie.hurt(player.damageSources().indirectMagic(a.zombie(2), player), 2);
		assertEquals(13, zombie.getHealth(), "indirect damage has no category");
		// minecraft:axes merges the host's file (the netherite axe) with the mod's (the Weight of Worlds).
		assertEquals(Set.of(DamageCategory.SLASH), DamageTypeHandler.resolveWeaponCategories(new ItemStack(Items.NETHERITE_AXE)));
		assertEquals(Set.of(DamageCategory.SLASH), DamageTypeHandler.resolveWeaponCategories(new ItemStack(RFItems.WEIGHT_OF_WORLDS.gearItem())));
	}

	/**
	 * Collects, in send order, the damage-number packets addressed to this watcher.
	 */
	private static List<ClientBoundDamageNumberMessage> numbers(ServerPlayer watcher) {
		return NetworkRegistry.getSent().stream().filter(sent -> sent.target() == watcher).map(sent -> sent.payload())
				.filter(ClientBoundDamageNumberMessage.class::isInstance).map(ClientBoundDamageNumberMessage.class::cast).toList();
	}

	@Test
	void hitsAndHealsAreNumberedForPlayersWhoSeeThem() {
		Arena a = Arena.next();
		ServerPlayer watcher = a.player("NumberWatcher");
		Zombie zombie = a.zombie(3);
		// A hit of 3 and a heal of 2 yield two messages, the heal with a negative amount.
		zombie.hurt(watcher.damageSources().playerAttack(watcher), 3);
		zombie.heal(2);
		zombie.invulnerableTime = 0;
		zombie.hurt(watcher.damageSources().playerAttack(watcher), 100);
		assertEquals(List.of(new ClientBoundDamageNumberMessage(zombie.getId(), 3, false, 1, "player"),
				new ClientBoundDamageNumberMessage(zombie.getId(), -2, false, 0, "heal")), numbers(watcher), "the killing blow shows none");
	}

	@Test
	void numbersAreCappedAtFiftyAGameTick() {
		Arena a = Arena.next();
		ServerPlayer watcher = a.player("CapWatcher");
		// After a tick boundary, 60 hits are capped at 50. The next tick allows 1 more, 51 in all.
		for (int hits : new int[] {60, 1}) {
			Arena.tick(1);
			for (int i = 0; i < hits; i++) {
				Zombie zombie = a.zombie(2);
				zombie.hurt(watcher.damageSources().playerAttack(watcher), 1);
				// Each zombie is discarded so the next spawns fresh at full health on the same
				// spot.
				zombie.discard();
			}
		}
		assertEquals(51, numbers(watcher).size());
	}

	@Test
	void blockingWithTheGreatswordArmsABuffTheNextHitSpends() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("GreatswordBlocker");
		Zombie zombie = a.zombie(1);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.GREATSWORD.gearItem()));
		// Using the greatsword starts blocking, and the 5 ticks let the block take effect.
		player.getMainHandItem().use(a.level(), player, InteractionHand.MAIN_HAND);
		Arena.tick(5);
		assertTrue(player.isBlocking());
		// A mob hit taken while blocking arms the buff.
		player.hurt(zombie.damageSources().mobAttack(zombie), 2);
		assertTrue(player.hasEffect(RFMobEffects.GREATSWORD_BLOCK_BUFF));
		zombie.hurt(player.damageSources().playerAttack(player), 4);
		assertEquals(14, zombie.getHealth(), "1.5 x the original 4, whatever the zombie resists");
		assertFalse(player.hasEffect(RFMobEffects.GREATSWORD_BLOCK_BUFF));
	}

	@Test
	void heartstopKillsOnceTwiceTheMaxHealthBuiltUp() {
		Zombie zombie = Arena.next().zombie(0);
		zombie.addEffect(new MobEffectInstance(MobEffectRegistry.HEARTSTOP, 200));
		// The zombie's spell data holds the heartstop counter.
		MagicData.SyncedSpellData data = MagicData.getPlayerMagicData(zombie).getSyncedData();
		// With 39 banked, a 1-damage hit leaves the zombie alive.
		data.setHeartstopAccumulatedDamage(39);
		zombie.hurt(zombie.damageSources().generic(), 1);
		assertTrue(zombie.isAlive());
		// With 40 banked, twice its max health of 20, the next hit kills it and clears both the
		// effect and the counter.
		data.setHeartstopAccumulatedDamage(40);
		zombie.invulnerableTime = 0;
		zombie.hurt(zombie.damageSources().generic(), 1);
		assertFalse(zombie.isAlive());
		assertFalse(zombie.hasEffect(MobEffectRegistry.HEARTSTOP));
		assertEquals(0, data.getHeartstopAccumulatedDamage());
	}

	@Test
	void hyperiusDamageIsBankedThenReleasedAndLeaked() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("HyperiusWielder");
		Zombie released = a.zombie(1);
		Zombie leaking = a.zombie(3);
		// Hyperius damage goes into a bank instead of health.
		released.hurt(RFDamageTypes.causeHyperiusDamage(player), 10);
		leaking.hurt(RFDamageTypes.causeHyperiusDamage(player), 10);
		assertEquals(20, released.getHealth());
		assertEquals(10, released.getData(RFAttachments.HYPERIUS_STORED_DAMAGE));
		released.invulnerableTime = 0;
		released.hurt(released.damageSources().generic(), 4);
		// The 4-damage hit takes 2 from the bank: 10 − 2 = 8. A portal particle appears near the
		// zombie.
		assertEquals(8, released.getData(RFAttachments.HYPERIUS_STORED_DAMAGE), "half the hit comes out of the bank");
		assertTrue(a.level().getSentParticles().stream().anyMatch(p -> p.particle() == ParticleTypes.PORTAL && Math.abs(p.x() - released.getX()) < 2));
		// The untouched bank leaks over 30 ticks and hurts its holder.
		Arena.tick(30);
		assertTrue(leaking.getData(RFAttachments.HYPERIUS_STORED_DAMAGE) < 10);
		assertTrue(leaking.getHealth() < 20);
	}

	@Test
	void aSuperchargedWeaponHitsFiveTimesAndSpendsItsCharge() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("SuperchargeWielder");
		Zombie zombie = a.zombie(1);
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		// Supercharges the sword, which adds a timed entry to its tooltip.
		SuperchargeHelper.applyUpgrades(sword, a.level());
		player.setItemInHand(InteractionHand.MAIN_HAND, sword);
		assertTrue(sword.getTooltipLines(Item.TooltipContext.EMPTY, player, TooltipFlag.NORMAL).toString().contains("supercharged.time"));
		zombie.hurt(player.damageSources().playerAttack(player), 2);
		assertEquals(15, zombie.getHealth(), "2, halved by the zombie's slash resistance, then x5");
		// One supercharged hit clears the supercharge data and costs a quarter of the diamond
		// sword's 1561 durability, which is 390.
		assertNull(sword.get(DDDataComponents.SUPERCHARGE_INFO.get()));
		assertEquals(1561 / 4, sword.getDamageValue());
		zombie.invulnerableTime = 0;
		zombie.hurt(player.damageSources().playerAttack(player), 2);
		// 2 halved to 1, so health drops from 15 to 14.
		assertEquals(14, zombie.getHealth(), "spent: no bonus");
	}

	@Test
	void theStarBladeCutsMaxHealthAndItsUseDetonatesTheCut() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("StarBladeWielder");
		Zombie zombie = a.zombie(1);
		player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(RFItems.TIANSHA_STAR_BLADE.gearItem()));
		// The hit lowers max health below 20, and the difference is the cut.
		player.attack(zombie);
		float cut = 20 - zombie.getMaxHealth();
		assertTrue(cut > 0);
		Arena.tick(10);
		float health = zombie.getHealth();
		// Using the blade restores max health to 20 and deals 20% of the cut.
		player.getMainHandItem().use(a.level(), player, InteractionHand.MAIN_HAND);
		assertEquals(20, zombie.getMaxHealth());
		assertEquals(health - cut * 0.2F, zombie.getHealth(), 1.0E-4);

		Zombie wounded = a.zombie(3);
		wounded.setHealth(8);
		// At 8 of 20 health the 2-damage strike lands and also cuts max health by 2.
		wounded.hurt(RFDamageTypes.causeTianshaStrike(a.zombie(4)), 2);
		assertEquals(6, wounded.getHealth(), "below half health the strike also hurts");
		assertEquals(18, wounded.getMaxHealth());
		// Jumps to the next multiple of 600 more than 1200 ticks ahead. At time 1000, for example,
		// this gives (1 + 3) × 600 = 2400. The next tick then heals the cut.
		a.level().setGameTime((a.level().getGameTime() / 600 + 3) * 600);
		Arena.tick(1);
		assertEquals(20, wounded.getMaxHealth(), "a cut left alone for 1200 ticks heals");
	}
}
