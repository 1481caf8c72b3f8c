package com.brisarix.reveriefoundry.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.compat.Gateway.GatewaySpawnData;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class GatewayCommandTest {
	private static List<String> console(String line) {
		return TestHost.command(TestHost.server().createCommandSourceStack(), line);
	}

	private static String status() {
		return console("reveriefoundry gateway status").getFirst();
	}

	@Test
	void enableRewritesTheConfigAndDisabledRefusesForcing() throws IOException {
		Path config = TestHost.launcher().gameDir.resolve("config/reveriefoundry-common.toml");
		try {
			assertEquals(List.of("Gateway spawning §cdisabled"), console("reveriefoundry gateway enable false"));
			assertTrue(Files.readString(config).matches("(?s).*\\[gateway\\][^\\[]*\\tenabled = false.*"));
			assertTrue(status().contains("Runtime: Disabled\nConfig: Disabled\n"));
			assertEquals(List.of("§cGateway spawning is currently disabled"), console("reveriefoundry gateway force"));
			assertEquals(List.of("§cGateway spawning is currently disabled"), console("reveriefoundry gateway forceat 1 2"));
		} finally {
			assertEquals(List.of("Gateway spawning §aenabled"), console("reveriefoundry gateway enable true"));
		}
		assertTrue(Files.readString(config).matches("(?s).*\\[gateway\\][^\\[]*\\tenabled = true.*"));
	}

	@Test
	void forceAndForceatScheduleASpawnInTheEnd() {
		ServerLevel end = TestHost.server().getLevel(Level.END);
		ServerPlayer visitor = TestHost.player("GatewayVisitor");
		visitor.teleportTo(end, 0, 80, 0, 0, 0);
		try {
			assertTrue(status().endsWith("Current Status: No pending spawn"));
			assertEquals(List.of("§aForcing gateway spawn... Check your surroundings!"), console("reveriefoundry gateway force"));
			assertTrue(status().matches("(?s).*Current Status: Pending at \\[-?\\d+, \\d+, -?\\d+\\], 200 ticks remaining"), status());
			console("reveriefoundry gateway force");
			assertTrue(status().endsWith("Current Status: No pending spawn"));

			assertEquals(List.of("§aGateway scheduled at [§f100, -300§a] in 10 seconds!"), console("reveriefoundry gateway forceat 100 -300"));
			assertTrue(status().endsWith("Current Status: Pending at [100, 80, -300], 200 ticks remaining"), status());
			// Written to the world at stop, read back at the next start.
			TestHost.restart(() -> {
			});
			assertTrue(status().contains("Current Status: Pending at [100, 80, -300]"), status());
		} finally {
			GatewaySpawnData.get(TestHost.server().getLevel(Level.END)).reset();
			TestHost.server().getPlayerList().remove(visitor);
		}
	}
}
