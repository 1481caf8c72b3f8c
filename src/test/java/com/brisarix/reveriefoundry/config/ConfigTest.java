/*
 * Checks that the mod writes its client and common config files at startup, that edits to the
 * common file are read back after each of the mod's configs is reloaded, and that the common setup
 * event turns those entries into per-entity max death times. The test edits the file, reloads it,
 * fires the setup event and asserts. A finally block then restores the original text, reloads
 * again and resets the zombie's value, so later tests sharing the launcher see the defaults.
 */
package com.brisarix.reveriefoundry.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.api.ExtendedEntityType;
import com.brisarix.reveriefoundry.registry.other.AntiStackDeath;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.world.entity.EntityType;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import org.junit.jupiter.api.Test;
import standin.Launcher;

class ConfigTest {
	@Test
	void filesWrittenAtStartAreReadBackAndAntiStackDeathReadsThemAtCommonSetup() throws IOException {
		Launcher launcher = TestHost.launcher();
		Path dir = launcher.gameDir.resolve("config");
		assertTrue(Files.readString(dir.resolve("reveriefoundry-client.toml")).contains("[damage_numbers]"));
		Path common = dir.resolve("reveriefoundry-common.toml");
		String written = Files.readString(common);
		// The file is expected to start with an empty list. The test swaps in its own entries by
		// replacing that exact text.
		assertTrue(written.contains("\tentities = []"), written);
		try {
			// The three entries are an id with a count, an id from a mod that does not exist, and
			// an id with no count.
			Files.writeString(common, written.replace("\tentities = []", "\tentities = [\"minecraft:zombie;3\", \"nomod:none;2\", \"minecraft:skeleton\"]"));
			load(launcher, dir);
			assertEquals(List.of("minecraft:zombie;3", "nomod:none;2", "minecraft:skeleton"), Config.COMMON.antiStackDeathEntities.get());
			launcher.postModBus(new FMLCommonSetupEvent());
			assertEquals(3, AntiStackDeath.getMaxDeathTime(EntityType.ZOMBIE));
			// An entry without a count leaves the skeleton at -1, the same value the cleanup
			// writes back for the zombie.
			assertEquals(-1, AntiStackDeath.getMaxDeathTime(EntityType.SKELETON));
		} finally {
			Files.writeString(common, written);
			load(launcher, dir);
			((ExtendedEntityType) EntityType.ZOMBIE).reverieFoundry$setMaxDeathTime(-1);
		}
	}

	/**
	 * Reloads every config registered for the mod from the given directory, so the edited text on
	 * disk becomes the live values.
	 */
	private static void load(Launcher launcher, Path dir) throws IOException {
		for (ModConfig config : launcher.mods.get("reveriefoundry").getConfigs()) {
			config.load(dir);
		}
	}
}
