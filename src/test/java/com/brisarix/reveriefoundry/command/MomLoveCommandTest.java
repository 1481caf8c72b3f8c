/*
 * Exercises the reveriefoundry momlove command and the protected-player set behind
 * ReverieFoundry.getMomLoveHandler(). It covers adding, listing and removing players, and the
 * refusals for a non-operator, an unknown name and repeated adds or removes. It also covers the
 * JSON file under the world folder, which is written at stop and read at start. TestHost.restart
 * runs its callback between the stop and the start, which lets the test inspect and replace that
 * file.
 */
package com.brisarix.reveriefoundry.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.ReverieFoundry;
import com.brisarix.reveriefoundry.TestHost;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.storage.LevelResource;
import org.junit.jupiter.api.Test;

class MomLoveCommandTest {
	private static List<String> console(String line) {
		return TestHost.command(TestHost.server().createCommandSourceStack(), line);
	}

	@Test
	void addRemoveAndListSavedAtStopAndLoadedAtStart() throws IOException {
		UUID kept = TestHost.player("MomLoveKept").getUUID();
		assertEquals(List.of("Added MomLoveKept to MomLove protection"), console("reveriefoundry momlove add MomLoveKept"));
		Path file = TestHost.server().getWorldPath(LevelResource.ROOT).resolve("reveriefoundry/momlove/momlove_data.json");
		TestHost.restart(() -> {
			try {
				assertTrue(Files.readString(file).contains(kept.toString()));
				// The replacement holds only the UUID that TestHost.player gives MomLoveLoaded,
				// which the list check below relies on. After the start, kept is no longer
				// protected, because the loaded file replaces the set instead of adding to it.
				Files.writeString(file, "{\"uuids\":[\"" + UUID.nameUUIDFromBytes("MomLoveLoaded".getBytes()) + "\"]}");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		UUID loaded = TestHost.player("MomLoveLoaded").getUUID();
		assertFalse(ReverieFoundry.getMomLoveHandler().isMomLovePlayer(kept));
		assertEquals(List.of("Protected players (1):", " - MomLoveLoaded (" + loaded + ")"), console("reveriefoundry momlove list"));
		assertEquals(List.of("Removed MomLoveLoaded from MomLove protection"), console("reveriefoundry momlove remove MomLoveLoaded"));
		assertEquals(List.of("No players are currently protected"), console("reveriefoundry momlove list"));

		// A half-written file fails to parse: the start goes on and keeps the set it held.
		console("reveriefoundry momlove add MomLoveLoaded");
		// Overwrites the file the stop has just saved with a cut-off array, and MomLoveLoaded,
		// re-added above, must still be protected afterwards.
		TestHost.restart(() -> {
			try {
				Files.writeString(file, "{\"uuids\":[");
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});
		assertTrue(ReverieFoundry.getMomLoveHandler().isMomLovePlayer(loaded));
	}

	@Test
	void refusals() {
		CommandSourceStack player = TestHost.player("MomLoveNoOp").createCommandSourceStack();
		// A player source without permission is told the command is unknown.
		assertEquals("Unknown command", TestHost.command(player, "reveriefoundry momlove list").getFirst());
		assertEquals(List.of("No player was found"), console("reveriefoundry momlove add NobodyByThisName"));
		console("reveriefoundry momlove add MomLoveNoOp");
		assertEquals(List.of("MomLoveNoOp is already protected"), console("reveriefoundry momlove add MomLoveNoOp"));
		console("reveriefoundry momlove remove MomLoveNoOp");
		assertEquals(List.of("MomLoveNoOp is not protected"), console("reveriefoundry momlove remove MomLoveNoOp"));
	}
}
