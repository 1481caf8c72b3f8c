/*
 * Checks the soul fading system through its command: a death of an enrolled player lowers max
 * health, and each player's enabled flag and death count go to a JSON file at stop and come back
 * at start. The numbers fit a cost of 2 max health per death from a base of 20: one death gives
 * 18, three deaths give 14, and reset restores 20.
 */
package com.brisarix.reveriefoundry.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.Test;

class SoulFadingCommandTest {
	private static List<String> console(String line) {
		return TestHost.command(TestHost.server().createCommandSourceStack(), line);
	}

	private static void ticks(int n) {
		for (int i = 0; i < n; i++) {
			TestHost.server().tickServer(() -> true);
		}
	}

	@Test
	void deathsCostMaxHealthAndAreSavedAtStopAndLoadedAtStart() {
		ServerPlayer player = TestHost.player("SoulFader");
		String id = player.getUUID().toString();
		assertEquals(List.of("Added SoulFader to Soul Fading system"), console("reveriefoundry soulfading add SoulFader"));
		player.die(player.damageSources().generic());
		// Twelve server ticks pass before the check, so the health change need not happen inside
		// die() itself.
		ticks(12);
		assertEquals(18, player.getMaxHealth());

		Path file = TestHost.server().getWorldPath(LevelResource.ROOT).resolve("reveriefoundry/soulfading/soulfading_data.json");
		TestHost.restart(() -> {
			try {
				String saved = Files.readString(file);
				assertTrue(saved.matches("(?s).*\"" + id + "\": \\{\\s*\"enabled\": true,\\s*\"deaths\": 1.*"), saved);
				// The compact rewrite sets three deaths. After the start this is checked through
				// max health, once the player is fetched again, and through the list.
				Files.writeString(file, "{\"playerData\":{\"" + id + "\":{\"enabled\":true,\"deaths\":3}}}");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		player = TestHost.player("SoulFader");
		assertEquals(14, player.getMaxHealth());
		assertEquals(List.of("Players in Soul Fading system (1):", " - SoulFader (" + id + ") - Enabled - Deaths: 3"),
				console("reveriefoundry soulfading list"));

		assertEquals(List.of("Reset death count for SoulFader"), console("reveriefoundry soulfading reset SoulFader"));
		assertEquals(20, player.getMaxHealth());
		assertEquals(List.of("Removed SoulFader from Soul Fading system"), console("reveriefoundry soulfading remove SoulFader"));
		// Removal keeps the entry but marks it disabled: this death is not counted, and the list
		// still shows the player with 0 deaths.
		player.die(player.damageSources().generic());
		ticks(12);
		assertEquals(List.of("Players in Soul Fading system (1):", " - SoulFader (" + id + ") - Disabled - Deaths: 0"),
				console("reveriefoundry soulfading list"));

		// A half-written file fails to parse: the start goes on and drops the data it held.
		TestHost.restart(() -> {
			try {
				Files.writeString(file, "{\"playerData\":{\"" + id + "\":");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		// Unlike the momlove file, an unparsable soul fading file leaves the list empty.
		assertEquals(List.of("No players are currently in Soul Fading system"), console("reveriefoundry soulfading list"));
	}
}
