/*
 * Server-side tests of player handlers. All but the tooltip test get their players, zombies and
 * level from their own Arena.next() call, and Arena.tick advances the server between steps. Each
 * test sets up a condition through attributes, console commands, effects, items or curios. It then
 * drives that condition by killing, attacking, ticking or equipping, and checks attributes,
 * health, inventories, nearby entities, or the chat packets that the chat helper reads back from
 * the player's connection. The reveriefoundry commands address players by the names given when
 * they are created.
 */
package com.brisarix.reveriefoundry.handler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;
import com.brisarix.reveriefoundry.registry.RFAttributesRegistry;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.brisarix.reveriefoundry.registry.RFItems;
import com.brisarix.reveriefoundry.registry.RFMobEffects;
import com.github.L_Ender.cataclysm.entity.projectile.Ancient_Desert_Stele_Entity;
import com.sammy.malum.registry.common.MalumAttributes;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;
import team.lodestar.lodestone.registry.common.LodestoneAttributes;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

class PlayerHandlersTest {
	/**
	 * Joins every system chat packet recorded on the player's connection into one string, so tests
	 * can look for a translation key with contains instead of parsing messages.
	 */
	private static String chat(ServerPlayer player) {
		return player.connection.getSentPackets(ClientboundSystemChatPacket.class).toString();
	}

	@Test
	void arcaneConversionMovesScytheProficiencyIntoMagic() {
		ServerPlayer player = Arena.next().player("ArcaneConverter");
		AttributeInstance conversion = player.getAttribute(BuiltInRegistries.ATTRIBUTE.wrapAsHolder(RFAttributesRegistry.ARCANE_SCYTHE_CONVERSION.get()));
		AttributeInstance scythe = player.getAttribute(MalumAttributes.SCYTHE_PROFICIENCY);
		AttributeInstance magic = player.getAttribute(LodestoneAttributes.MAGIC_PROFICIENCY);
		// Magic is read before any change, so the later asserts measure only what the conversion
		// adds.
		double magicBase = magic.getValue();
		// With scythe at 3 and conversion at 1, the asserts expect half the scythe value (1.5) to
		// be taken away and 1.875 added to magic, which is 1.25 times the amount moved.
		scythe.setBaseValue(3);
		conversion.setBaseValue(1);
		Arena.tick(20);
		assertEquals(1.5, scythe.getValue(), 1.0E-9);
		assertEquals(magicBase + 1.875, magic.getValue(), 1.0E-9);
		// Setting conversion back to 0 must undo both sides, returning scythe to its base 3 and
		// magic to the value recorded first.
		conversion.setBaseValue(0);
		Arena.tick(20);
		assertEquals(3, scythe.getValue(), 1.0E-9);
		assertEquals(magicBase, magic.getValue(), 1.0E-9);
	}

	@Test
	void soulFadingCostsMaxHealthPerDeathAndAGoldenAppleGivesItBack() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("SoulFader");
		ServerPlayer untouched = a.player("SoulKeeper");
		// Only SoulFader is enrolled; SoulKeeper dies as well and acts as the control, whose death
		// must not produce the fading message.
		TestHost.command(TestHost.server().createCommandSourceStack(), "reveriefoundry soulfading add SoulFader");
		player.kill();
		untouched.kill();
		Arena.tick(11);
		assertTrue(chat(player).contains("soulfading.message.fading"));
		assertFalse(chat(untouched).contains("soulfading.message.fading"), "not enabled: deaths are not counted");
		// Respawning yields a new ServerPlayer, so every later check uses respawned; one counted
		// death lowers maximum health from 20 to 18.
		ServerPlayer respawned = TestHost.server().getPlayerList().respawn(player, false);
		assertEquals(18, respawned.getMaxHealth());
		respawned.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.GOLDEN_APPLE));
		// The apple is used directly through ItemStack.use, and 40 ticks pass before max health is
		// expected back at 20 along with the healed message.
		respawned.getMainHandItem().use(a.level(), respawned, InteractionHand.MAIN_HAND);
		Arena.tick(40);
		assertEquals(20, respawned.getMaxHealth());
		assertTrue(chat(respawned).contains("soulfading.message.healed"));
	}

	@Test
	void aMomLovePlayerKeepsEvenTheSlotsOthersDrop() {
		Arena a = Arena.next();
		ServerPlayer loved = a.player("MomLoved");
		ServerPlayer other = a.player("MomUnloved");
		TestHost.command(TestHost.server().createCommandSourceStack(), "reveriefoundry momlove add MomLoved");
		// Both players get a diamond in inventory slot 20 and die; only the enrolled one may still
		// hold it.
		for (ServerPlayer player : List.of(loved, other)) {
			player.getInventory().setItem(20, new ItemStack(Items.DIAMOND));
			player.kill();
		}
		// The name is removed right after the deaths so the enrolment does not carry over; the
		// checks read the dead player objects' inventories, not respawned ones.
		TestHost.command(TestHost.server().createCommandSourceStack(), "reveriefoundry momlove remove MomLoved");
		assertFalse(loved.getInventory().getItem(20).isEmpty());
		assertTrue(other.getInventory().getItem(20).isEmpty());
	}

	@Test
	void remnantPossessionRaisesStelesOverTheTarget() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("RemnantHolder");
		Zombie zombie = a.zombie(1);
		// Twenty attacks without the effect set the baseline: no stele may appear within 8 blocks
		// of the zombie's box.
		for (int i = 0; i < 20; i++) {
			player.attack(zombie);
		}
		AABB above = zombie.getBoundingBox().inflate(8);
		assertTrue(a.level().getEntitiesOfClass(Ancient_Desert_Stele_Entity.class, above).isEmpty(), "none without the effect");
		player.addEffect(new MobEffectInstance(RFMobEffects.REMNANT_POSSESSION, 600, 1));
		List<Ancient_Desert_Stele_Entity> steles = List.of();
		// Attacks repeat up to 100 times and stop at the first one that leaves steles in the box,
		// so the count seen is what that single attack raised: two, the first owned by the player.
		for (int i = 0; i < 100 && steles.isEmpty(); i++) {
			player.attack(zombie);
			steles = a.level().getEntitiesOfClass(Ancient_Desert_Stele_Entity.class, above);
		}
		assertEquals(2, steles.size());
		assertSame(player, steles.get(0).getOwner());
	}

	@Test
	void attackingPointsThePlayersSummonSwordsAtTheTarget() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("SwordSummoner");
		Zombie zombie = a.zombie(1);
		// A second zombie is killed first, so attacking it checks that a dead target does not
		// replace the current one.
		Zombie dead = a.zombie(2);
		dead.kill();
		RFSummonSwordEntity sword = RFEntityRegistry.RF_SUMMON_SWORD.get().create(a.level());
		sword.summon(player, new ItemStack(RFItems.SUMMON_SWORD.gearItem()));
		a.level().addFreshEntity(sword);
		player.attack(zombie);
		assertSame(zombie, sword.getTarget());
		player.attack(dead);
		assertSame(zombie, sword.getTarget(), "a dead target is ignored");
	}

	@Test
	void aUniqueItemIsRefusedInASecondCurioSlot() {
		// Two ring slots are registered so the second equip can use index 1.
		CuriosApi.registerSlotType("ring", 2);
		ServerPlayer player = Arena.next().player("UniqueWearer");
		ICuriosItemHandler curios = CuriosApi.getCuriosInventory(player).orElseThrow();
		assertTrue(curios.equip("ring", 0, new ItemStack(Items.DIAMOND)));
		// The second diamond is refused with the duplicate_unique_item message, while an emerald
		// in the same slot is accepted, so the refusal depends on the item and not on the slot.
		assertFalse(curios.equip("ring", 1, new ItemStack(Items.DIAMOND)));
		assertTrue(chat(player).contains("duplicate_unique_item"));
		assertTrue(curios.equip("ring", 1, new ItemStack(Items.EMERALD)), "not unique");
	}

	@Test
	void wispGuardianSendsAWispAtAnEnemyNearby() {
		Arena a = Arena.next();
		ServerPlayer player = a.player("WispGuarded");
		Zombie near = a.zombie(2);
		Zombie far = a.zombie(6);
		player.addEffect(new MobEffectInstance(RFMobEffects.WISP_GUARDIAN, 400, 1));
		// Ticks run until the near zombie's health leaves 20, capped at 130, so the check sees one
		// strike: 20 down to 14, a loss of 6.
		for (int i = 0; i < 130 && near.getHealth() == 20; i++) {
			Arena.tick(1);
		}
		assertEquals(14, near.getHealth());
		assertEquals(20, far.getHealth(), "beyond the 4-block reach");
	}

	@Test
	void weaponsShowTheirDamageCategoryUnderTheName() {
		// Index 1 is the line right after the item name; the tooltip is built with an empty
		// context, no player and the normal flag.
		List<?> sword = new ItemStack(Items.DIAMOND_SWORD).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL);
		assertTrue(sword.get(1).toString().contains("damage_type.slash"));
		// A stick is not a weapon and gets no damage_type text anywhere in its tooltip.
		assertFalse(new ItemStack(Items.STICK).getTooltipLines(Item.TooltipContext.EMPTY, null, TooltipFlag.NORMAL).toString().contains("damage_type"));
	}
}
