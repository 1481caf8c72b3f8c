/*
 * Covers several rules. The momlove list keeps a whole inventory and experience level, and other
 * players keep configured slots with a durability penalty. An anti-stack-death rule heals a
 * configured mob after a set number of player kills, and a sleep streak is counted per day. Each
 * test sets config values, command lists, entity type state or day time, and puts them back in
 * finally.
 */
package com.brisarix.reveriefoundry.mixintest;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.api.ExtendedEntityType;
import com.brisarix.reveriefoundry.api.PlayerSleepStat;
import com.brisarix.reveriefoundry.registry.other.AntiStackDeath;
import java.util.List;
import java.util.stream.StreamSupport;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.Test;

/** Death, respawn and sleep of server players, through the mixins on ServerPlayer and Player. */
class DeathMixinsTest {
	/**
	 * Kills the player and returns the new ServerPlayer that respawning creates, so checks must
	 * read that object and not the old one.
	 */
	private static ServerPlayer dieAndRespawn(ServerPlayer player) {
		player.kill();
		return TestHost.server().getPlayerList().respawn(player, false);
	}

	/**
	 * Lists every item entity now in the overworld, so a test can compare before and after a death
	 * to find what was dropped.
	 */
	private static List<ItemEntity> items() {
		return StreamSupport.stream(TestHost.server().overworld().getAllEntities().spliterator(), false)
				.filter(ItemEntity.class::isInstance).map(ItemEntity.class::cast).toList();
	}

	@Test
	void momLovePlayerKeepsEverything() {
		ServerPlayer player = TestHost.player("KeepAllMomLove");
		CommandSourceStack console = TestHost.server().createCommandSourceStack();
		TestHost.command(console, "reveriefoundry momlove add KeepAllMomLove");
		try {
			// The diamonds in slot 20 and level 7 must both come back unchanged on the respawned
			// player.
			player.getInventory().setItem(20, new ItemStack(Items.DIAMOND, 5));
			player.experienceLevel = 7;
			ServerPlayer respawned = dieAndRespawn(player);
			assertEquals(5, respawned.getInventory().getItem(20).getCount());
			assertEquals(7, respawned.experienceLevel);
		} finally {
			TestHost.command(console, "reveriefoundry momlove remove KeepAllMomLove");
		}
	}

	@Test
	void unlistedPlayerKeepsConfiguredSlotsWithDurabilityPenalty() {
		ServerPlayer player = TestHost.player("KeepSomeItems");
		Config.COMMON.applyDurabilityPenalty.set(true);
		// With a 0.5 modifier, the kept sword returns with half its maximum damage as its damage
		// value.
		Config.COMMON.durabilityModifier.set(0.5);
		try {
			player.getInventory().setItem(0, new ItemStack(Items.DIAMOND_SWORD));
			player.getInventory().setItem(20, new ItemStack(Items.DIAMOND, 13));
			player.experienceLevel = 10;
			player.getFoodData().setFoodLevel(3);
			List<ItemEntity> before = items();
			ServerPlayer respawned = dieAndRespawn(player);
			// Drops are the item entities not present before the death; they are discarded before
			// the count is asserted, so they are gone even if an assert fails.
			List<ItemEntity> dropped = items().stream().filter(e -> !before.contains(e)).toList();

			ItemStack sword = respawned.getInventory().getItem(0);
			assertTrue(sword.is(Items.DIAMOND_SWORD));
			assertEquals(sword.getMaxDamage() / 2, sword.getDamageValue());
			assertTrue(respawned.getInventory().getItem(20).isEmpty());
			dropped.forEach(ItemEntity::discard);
			assertEquals(1, dropped.size());
			assertTrue(dropped.getFirst().getItem().is(Items.DIAMOND) && dropped.getFirst().getItem().getCount() == 13);
			// Experience level 10 is kept, and food level 3 comes back as 6.
			assertEquals(10, respawned.experienceLevel);
			assertEquals(6, respawned.getFoodData().getFoodLevel());
		} finally {
			Config.COMMON.applyDurabilityPenalty.set(false);
			Config.COMMON.durabilityModifier.set(1.0);
		}
	}

	@Test
	void configuredBossHealsAfterSetNumberOfKills() {
		MinecraftServer server = TestHost.server();
		// The rule gives the entity id and a count of 2; init queues its work on the setup event,
		// and runEnqueuedWork runs that work at once.
		Config.COMMON.antiStackDeathEntities.set(List.of("minecraft:zombie;2"));
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		AntiStackDeath.init(setup);
		setup.runEnqueuedWork();
		Zombie boss = new Zombie(EntityType.ZOMBIE, server.overworld());
		server.overworld().addFreshEntity(boss);
		try {
			boss.setHealth(4);
			ServerPlayer first = TestHost.player("BossVictimOne");
			// The first kill leaves the boss at 4 health; the second kill by the same boss
			// restores it to full.
			first.hurt(first.damageSources().mobAttack(boss), Float.MAX_VALUE);
			assertEquals(4, boss.getHealth());
			ServerPlayer second = TestHost.player("BossVictimTwo");
			second.hurt(second.damageSources().mobAttack(boss), Float.MAX_VALUE);
			assertEquals(boss.getMaxHealth(), boss.getHealth());
		} finally {
			// Cleanup empties the rule list and puts the value the rule set on the zombie type
			// back to -1.
			boss.discard();
			Config.COMMON.antiStackDeathEntities.set(List.of());
			((ExtendedEntityType) EntityType.ZOMBIE).reverieFoundry$setMaxDeathTime(-1);
		}
	}

	@Test
	void sleepStreakCountsOncePerDayAndResetsAfterADayWithoutSleep() {
		ServerPlayer player = TestHost.player("SleepStreak");
		PlayerSleepStat stat = (PlayerSleepStat) player;
		long start = player.serverLevel().getDayTime();
		try {
			// day is the start of the next whole day after start, so every time set below is later
			// than the current one; for example, start 30000 gives 48000.
			long day = (start / 24000L + 1) * 24000L;
			player.serverLevel().setDayTime(day + 13000);
			// Two wake-ups in the same night count once, giving a streak of 1, and a wake-up the
			// next night raises it to 2.
			player.stopSleepInBed(false, false);
			player.stopSleepInBed(false, false);
			assertEquals(1, stat.reveriefoundry$getSleepStreak());
			player.serverLevel().setDayTime(day + 24000 + 13000);
			player.stopSleepInBed(false, false);
			assertEquals(2, stat.reveriefoundry$getSleepStreak());
			// A tick at the start of the following day keeps 2, while a tick at day + 72000, after
			// a whole day without sleep, resets the streak to 0.
			player.serverLevel().setDayTime(day + 48000);
			player.tick();
			assertEquals(2, stat.reveriefoundry$getSleepStreak());
			player.serverLevel().setDayTime(day + 72000);
			player.tick();
			assertEquals(0, stat.reveriefoundry$getSleepStreak());
		} finally {
			player.serverLevel().setDayTime(start);
		}
	}
}
