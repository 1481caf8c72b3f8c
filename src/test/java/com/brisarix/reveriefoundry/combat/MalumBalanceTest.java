/*
 * Checks Malum balance values on live entities. bearer spawns a zombie carrying one geas effect.
 * hit clears the hurt cooldown before each hit, so several hits in one tick all count. The tests
 * cover damage-based geas effects, revival and damage buffering, gleeful target's pause rule,
 * stone ward reduction, the ascension cooldown, and pouch capacities, each with exact numbers.
 */
package com.brisarix.reveriefoundry.combat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.sammy.malum.common.data.component.pouch.PouchContentsComponent;
import com.sammy.malum.common.data.component.pouch.RavenousPouchContentsComponent;
import com.sammy.malum.common.data.component.pouch.SoulwovenPouchContentsComponent;
import com.sammy.malum.common.geas.authority.GleefulTargetAuthority;
import com.sammy.malum.common.geas.pact.aqueous.PatienceRepaidGeas;
import com.sammy.malum.common.geas.pact.infernal.WyrdReconstructionGeas;
import com.sammy.malum.common.geas.pact.wicked.BerserkerGeas;
import com.sammy.malum.core.handlers.GeasEffectHandler;
import com.sammy.malum.core.handlers.enchantment.AscensionHandler;
import com.sammy.malum.core.systems.geas.GeasEffectType;
import com.sammy.malum.registry.common.MalumAttachmentTypes;
import com.sammy.malum.registry.common.MalumAttributes;
import com.sammy.malum.registry.common.MalumDamageTypes;
import com.sammy.malum.registry.common.MalumMobEffects;
import com.sammy.malum.registry.common.enchantment.EnchantmentKeys;
import com.sammy.malum.registry.common.magic.MalumGeasEffectTypes;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.EntityTickEvent;
import org.junit.jupiter.api.Test;

class MalumBalanceTest {
	/**
	 * Spawns a zombie at x and adds the given geas effect. Tests read that geas back with
	 * getFirst.
	 */
	static Zombie bearer(GeasEffectType type, double x) {
		Zombie zombie = BossFightTest.spawn(EntityType.ZOMBIE, x);
		GeasEffectHandler.addGeasEffect(zombie, type);
		return zombie;
	}

	static void hit(LivingEntity target, net.minecraft.world.damagesource.DamageSource source, float amount) {
		// Without this reset the entity's hurt cooldown would swallow a second hit in the same
		// tick.
		target.invulnerableTime = 0;
		target.hurt(source, amount);
	}

	@Test
	void damageGeasConvertStoreBoostAndRecover() {
		ServerPlayer player = TestHost.player("GeasFoe");
		Zombie arcanaphage = bearer(MalumGeasEffectTypes.ARCANAPHAGE, 3000);
		// A 4-point physical hit costs 6 (20 to 14), while a 4-point magic hit costs only 4 (14 to
		// 10).
		hit(arcanaphage, player.damageSources().playerAttack(player), 4);
		assertEquals(14, arcanaphage.getHealth());
		hit(arcanaphage, player.damageSources().indirectMagic(player, player), 4);
		assertEquals(10, arcanaphage.getHealth());

		Zombie berserker = bearer(MalumGeasEffectTypes.BERSERKER, 3002);
		// Of a 12-point hit, 10 is stored by the berserker geas.
		hit(berserker, player.damageSources().playerAttack(player), 12);
		assertEquals(10, ((BerserkerGeas) GeasEffectHandler.getGeasEffects(berserker).getFirst()).getStoredDamage());

		Zombie blastweaver = bearer(MalumGeasEffectTypes.BLASTWEAVER, 3004);
		// With avarice at amplifier 1 on the attacker, a 10-point explosion takes the blastweaver
		// from 20 to 6.
		player.addEffect(new MobEffectInstance(MalumMobEffects.AVARICE, 200, 1));
		hit(blastweaver, player.damageSources().explosion(player, player), 10);
		assertEquals(6, blastweaver.getHealth(), 0.001);

		// The player gets ward capacity 10 and attack speed 1. A physical hit on the berserker
		// grants no ward, while a magic hit grants 0.25.
		GeasEffectHandler.addGeasEffect(player, MalumGeasEffectTypes.RECIPROCATION);
		player.getAttribute(MalumAttributes.SOUL_WARD_CAPACITY).setBaseValue(10);
		player.getAttribute(Attributes.ATTACK_SPEED).setBaseValue(1);
		hit(berserker, player.damageSources().playerAttack(player), 1);
		assertEquals(0, player.getData(MalumAttachmentTypes.SOUL_WARD).getSoulWard());
		hit(berserker, player.damageSources().indirectMagic(player, player), 1);
		assertEquals(0.25, player.getData(MalumAttachmentTypes.SOUL_WARD).getSoulWard(), 0.001);
		List.of(arcanaphage, berserker, blastweaver).forEach(LivingEntity::discard);
	}

	@Test
	void wyrdReconstructionRevivesPatienceRepaidDropsBadDebtAndGleefulTargetSparesItsWhitelist() {
		ServerPlayer player = TestHost.player("WyrdFoe");
		Zombie wyrd = bearer(MalumGeasEffectTypes.WYRD_RECONSTRUCTION, 3100);
		// A 30-point hit revives the zombie with between 1 and 13.2 health and sets a delay of 15.
		hit(wyrd, player.damageSources().playerAttack(player), 30);
		assertTrue(wyrd.getHealth() >= 1 && wyrd.getHealth() <= 13.2f);
		assertEquals(15, ((WyrdReconstructionGeas) GeasEffectHandler.getGeasEffects(wyrd).getFirst()).delay);
		// A second hit during that delay leaves exactly 1 health.
		hit(wyrd, player.damageSources().playerAttack(player), 30);
		assertEquals(1, wyrd.getHealth());
		// Void damage ends the revival.
		hit(wyrd, player.damageSources().source(MalumDamageTypes.VOID), 30);
		assertTrue(wyrd.isDeadOrDying());

		Zombie patient = bearer(MalumGeasEffectTypes.PATIENCE_REPAID, 3102);
		// Infinite damage goes into the buffer. After one pre-tick event the buffer is 0 and
		// health is still 20, so none of it is applied.
		hit(patient, player.damageSources().generic(), Float.POSITIVE_INFINITY);
		NeoForge.EVENT_BUS.post(new EntityTickEvent.Pre(patient));
		assertEquals(0, ((PatienceRepaidGeas) GeasEffectHandler.getGeasEffects(patient).getFirst()).getBufferedDamage());
		assertEquals(20, patient.getHealth());

		// Without gleeful target nothing is paused. With it, movement speed is paused but
		// regeneration and instant harm are not.
		assertFalse(GleefulTargetAuthority.pausePotionEffects(patient, new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100)));
		patient.addEffect(new MobEffectInstance(MalumMobEffects.GLEEFUL_TARGET, 100));
		assertTrue(GleefulTargetAuthority.pausePotionEffects(patient, new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 100)));
		assertFalse(GleefulTargetAuthority.pausePotionEffects(patient, new MobEffectInstance(MobEffects.REGENERATION, 100)));
		assertFalse(GleefulTargetAuthority.pausePotionEffects(patient, new MobEffectInstance(MobEffects.HARM, 1)));
		wyrd.discard();
		patient.discard();
	}

	@Test
	void stoneWardTakesTenPercentAStepDoubledBareAndAtMostHalf() {
		ServerPlayer player = TestHost.player("StoneWarded");
		// For each case the player takes a 10-point hit from full health. At amplifier 1 with a
		// bare head 6 gets through, at amplifier 4 it is held to 5, and at amplifier 1 with a
		// stone item on the head 8 gets through.
		float[] expected = {6, 5, 8};
		int[] amplifiers = {1, 4, 1};
		for (int i = 0; i < 3; i++) {
			// Only the third case puts an item on the head, so the first two run bare.
			if (i == 2) {
				player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(Items.STONE));
			}
			player.setHealth(20);
			player.addEffect(new MobEffectInstance(MalumMobEffects.STONE_WARD, 200, amplifiers[i]));
			hit(player, player.damageSources().generic(), 10);
			assertEquals(20 - expected[i], player.getHealth(), 0.001);
			// The effect is removed each round so one amplifier does not carry into the next.
			player.removeEffect(MalumMobEffects.STONE_WARD);
		}
	}

	@Test
	void ascensionCooldownIsAtLeastTwentyTicks() {
		ServerPlayer player = TestHost.player("Ascender");
		player.moveTo(3500, 100, 0);
		ItemStack scythe = new ItemStack(Items.NETHERITE_AXE);
		ItemEnchantments.Mutable enchantments = new ItemEnchantments.Mutable(ItemEnchantments.EMPTY);
		// The enchantment holder is built standalone from the ASCENSION key with no owner, at
		// level 4.
		enchantments.set(Holder.Reference.createStandAlone(null, EnchantmentKeys.ASCENSION), 4);
		scythe.set(DataComponents.ENCHANTMENTS, enchantments.toImmutable());
		AscensionHandler.triggerAscension(player.level(), player, InteractionHand.MAIN_HAND, scythe);
		for (int i = 0; i < 10; i++) {
			player.getCooldowns().tick();
		}
		// After 10 of the cooldown's ticks it is half done, so the cooldown is 20 ticks.
		assertEquals(0.5f, player.getCooldowns().getCooldownPercent(Items.NETHERITE_AXE, 0));
	}

	@Test
	void pouchesHoldTheirNewCapacityAtTheirNewWeights() {
		for (PouchContentsComponent pouch : List.of(new RavenousPouchContentsComponent(), new SoulwovenPouchContentsComponent())) {
			// The ravenous pouch reports 2048 and the soulwoven pouch 1024.
			assertEquals(pouch instanceof RavenousPouchContentsComponent ? 2048 : 1024, pouch.getStorageSize());
			// A full stack of 64 stone goes in, then a single dirt afterwards gets 0.
			assertEquals(64, pouch.insert(new ItemStack(Items.STONE, 64)));
			assertEquals(0, pouch.insert(new ItemStack(Items.DIRT)));
		}
	}
}
