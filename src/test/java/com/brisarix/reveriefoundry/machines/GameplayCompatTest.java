/*
 * Tests changes to other mods' gameplay: supercharging through SuperchargeHelper and its
 * break-speed event, the folder AFolderPaths returns for restriction files, and invasion
 * experience and requirements. Each test restores what it changes, such as the sword name, the
 * invasion session and the level's experience multiplier, so shared world state is left as it was
 * found.
 */
package com.brisarix.reveriefoundry.machines;

import static org.junit.jupiter.api.Assertions.*;

import com.alessandro.astages.api.foldersystem.AFolderPaths;
import com.brisarix.reveriefoundry.TestHost;
import com.naterbobber.darkerdepths.events.PlayerEvents;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import com.naterbobber.darkerdepths.util.SuperchargeHelper;
import dev.theagameplayer.puresuffering.invasion.Invasion;
import dev.theagameplayer.puresuffering.invasion.InvasionDifficulty;
import dev.theagameplayer.puresuffering.invasion.InvasionSession;
import dev.theagameplayer.puresuffering.invasion.InvasionSessionType;
import dev.theagameplayer.puresuffering.invasion.InvasionType;
import dev.theagameplayer.puresuffering.world.entity.PSInvasionMob;
import dev.theagameplayer.puresuffering.world.level.saveddata.InvasionLevelData;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GameplayCompatTest {
	@Test
	void superchargeOnlyPrefixesTheNameAndDarkerDepthsEventsAreOff() {
		ServerPlayer player = TestHost.player("machines_supercharge");
		ItemStack sword = new ItemStack(Items.DIAMOND_SWORD);
		String name = sword.getHoverName().getString();
		Object modifiers = sword.get(DataComponents.ATTRIBUTE_MODIFIERS);
		SuperchargeHelper.applyUpgrades(sword, player.level());
		// Expiry is the current game time plus 5 x 1200 ticks, or 6000 ticks. The attribute
		// modifiers must equal the earlier value, and the name gains a prefix while keeping the
		// original text at its end.
		assertEquals(player.level().getGameTime() + 5 * 1200, sword.get(DDDataComponents.SUPERCHARGE_INFO.get()).expirationTick());
		assertEquals(modifiers, sword.get(DataComponents.ATTRIBUTE_MODIFIERS));
		assertTrue(sword.getHoverName().getString().endsWith(name) && !sword.getHoverName().getString().equals(name));

		player.setItemInHand(InteractionHand.MAIN_HAND, sword);
		// A break-speed event for stone with original speed 1 reaches the handler while the
		// supercharged sword is held; the speed must stay 1, and the hand is cleared before the
		// assert.
		PlayerEvent.BreakSpeed speed = new PlayerEvent.BreakSpeed(player, Blocks.STONE.defaultBlockState(), 1F, BlockPos.ZERO);
		PlayerEvents.onBreakSpeed(speed);
		player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
		assertEquals(1F, speed.getNewSpeed());

		// Reverting removes the supercharge info and gives back the plain name.
		SuperchargeHelper.revertUpgrades(sword);
		assertNull(sword.get(DDDataComponents.SUPERCHARGE_INFO.get()));
		assertEquals(name, sword.getHoverName().getString());
	}

	@Test
	void astagesFoldersFallBackToTheWorkingDirectoryUntilTheSetFolderExists(@TempDir Path world) throws Exception {
		// The fallback is astages_data/restrictions under the normalised working directory, and it
		// must already exist as a directory.
		Path fallback = Path.of(".").toAbsolutePath().normalize().resolve("astages_data/restrictions");
		assertEquals(fallback, AFolderPaths.getSimpleRestrictionsFolder());
		assertTrue(Files.isDirectory(fallback));
		// After setUp the fallback is still returned because the world's astages/restrictions
		// folder does not exist yet; creating that folder switches the result to it.
		AFolderPaths.setUp(world);
		assertEquals(fallback, AFolderPaths.getSimpleRestrictionsFolder());
		Files.createDirectories(world.resolve("astages/restrictions"));
		assertEquals(world.resolve("astages/restrictions"), AFolderPaths.getSimpleRestrictionsFolder());
	}

	/**
	 * A zombie flagged as an invasion mob through its persistent data, with hyper-charge fixed at
	 * 2 so the bonus experience can be predicted.
	 */
	static class InvasionZombie extends Zombie implements PSInvasionMob {
		InvasionZombie(Level level) {
			super(level);
			getPersistentData().putBoolean(Invasion.INVASION_MOB, true);
		}

		@Override
		public int psGetHyperCharge() {
			return 2;
		}
	}

	/** Kills the mob as the player at x and sums the experience it dropped. */
	static int experienceOnDeath(ServerPlayer player, InvasionZombie mob, double x) {
		// The mob is placed at x before it is added, and only orbs inside a 2 x 3 x 2 box around
		// it are summed, so different x values keep one kill's orbs out of the next count; 100
		// damage is more than a zombie's 20 health.
		mob.setPos(x, 64, 0);
		player.serverLevel().addFreshEntity(mob);
		mob.hurt(player.damageSources().playerAttack(player), 100);
		return player.serverLevel().getEntitiesOfClass(ExperienceOrb.class, new AABB(x - 1, 63, -1, x + 1, 66, 1)).stream().mapToInt(ExperienceOrb::getValue).sum();
	}

	@Test
	void invasionMobsGiveBoostedXpAndANullDimensionFailsInvasionTypes() {
		ServerPlayer player = TestHost.player("machines_invasion");
		ServerLevel level = player.serverLevel();
		InvasionLevelData data = InvasionLevelData.get(level);
		// The level's multiplier is saved so finally can restore it, because a kill inside the
		// session raises it.
		int multiplier = data.getXPMultiplier();
		InvasionSession session = new InvasionSession(InvasionSessionType.FIXED, InvasionDifficulty.DEFAULT, 10);
		InvasionZombie inSession = new InvasionZombie(level);
		// Only inSession joins the fixed session; the second zombie is never added, so it yields
		// its base 5 plus the hyper-charge bonus of 2.
		session.addMob(inSession);
		data.getInvasionManager().setSession(InvasionSessionType.FIXED, session);
		try {
			// A zombie gives 5: times 5, plus (5 / 3) x hyper-charge 2.
			assertEquals(5 * 5 + 2, experienceOnDeath(player, inSession, 5300));
			// One kill in the session raises the level multiplier by exactly 1.
			assertEquals(multiplier + 1, data.getXPMultiplier());
			assertEquals(5 + 2, experienceOnDeath(player, new InvasionZombie(level), 5310));
		} finally {
			data.getInvasionManager().setSession(InvasionSessionType.FIXED, null);
			data.setXPMultiplier(multiplier);
		}
		// A day-night requirement checked with a null level must return false.
		assertFalse(new InvasionType.DayNightCycleRequirement(true, List.of()).meetsRequirement(null, "minecraft:overworld"));
	}
}
