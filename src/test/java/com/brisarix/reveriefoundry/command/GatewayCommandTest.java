/*
 * Drives the reveriefoundry gateway command from the server console and checks its replies, the
 * rewritten common config file, and the pending End spawn that force and forceat create. Status
 * output is one multi-line string, read from the first reply line. Each test's finally block puts
 * back what it changed: enabled state, pending spawn, gateway list, day time and its own player.
 */
package com.brisarix.reveriefoundry.command;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.compat.Gateway.GatewaySpawnData;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class GatewayCommandTest {
	/**
	 * Runs one command line with the server's own command source and returns the reply lines it
	 * produced.
	 */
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
			// The pattern accepts a tab-indented enabled = false only when it follows [gateway]
			// with no other section header in between.
			assertTrue(Files.readString(config).matches("(?s).*\\[gateway\\][^\\[]*\\tenabled = false.*"));
			assertTrue(status().contains("Runtime: Disabled\nConfig: Disabled\n"));
			assertEquals(List.of("§cGateway spawning is currently disabled"), console("reveriefoundry gateway force"));
			assertEquals(List.of("§cGateway spawning is currently disabled"), console("reveriefoundry gateway forceat 1 2"));
		} finally {
			// Re-enabling in finally leaves spawning on for later tests even if an assertion above
			// fails. The check after the block confirms that this toggle also rewrote the file.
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
			// 200 ticks is the 10-second delay at 20 ticks per second. Force chooses the
			// coordinates itself, so only their shape is matched.
			assertTrue(status().matches("(?s).*Current Status: Pending at \\[-?\\d+, \\d+, -?\\d+\\], 200 ticks remaining"), status());
			// With a spawn already pending, a second force clears it instead of scheduling
			// another.
			console("reveriefoundry gateway force");
			assertTrue(status().endsWith("Current Status: No pending spawn"));

			assertEquals(List.of("§aGateway scheduled at [§f100, -300§a] in 10 seconds!"), console("reveriefoundry gateway forceat 100 -300"));
			// forceat takes only x and z, and the 80 comes from the visitor's height in the End.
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

	@Test
	void forceatLateInTheDayOpensTheGateInTheNextDay() {
		ServerLevel end = TestHost.server().getLevel(Level.END);
		ServerPlayer visitor = TestHost.player("LateVisitor");
		visitor.teleportTo(end, 5, 80, 6, 0, 0);
		List<? extends String> gates = Config.COMMON.gatewayList.get();
		Config.COMMON.gatewayList.set(List.of("reveriefoundry:plugins_test_gate"));
		// Rounds down to the start of the current day, so day + 23900 below is 100 ticks before
		// the next day begins.
		long day = end.getDayTime() / 24000 * 24000;
		try {
			end.setDayTime(day + 23900);
			console("reveriefoundry gateway forceat 5 6");
			TestHost.server().tickServer(() -> true);
			// One tick has run since forceat, leaving 199 of the 200 ticks.
			assertTrue(status().endsWith("Current Status: Pending at [5, 80, 6], 199 ticks remaining"), status());
			// Jumping to 100 past the next day's start covers those 199 ticks across the day
			// boundary. The gate must still open, exactly once, at the centre of block 5, 80, 6.
			end.setDayTime(day + 24000 + 100);
			TestHost.server().tickServer(() -> true);
			assertTrue(status().endsWith("Current Status: No pending spawn"));
			List<GatewayEntity> opened = new ArrayList<>();
			end.getAllEntities().forEach(e -> {
				if (e instanceof GatewayEntity g && g.position().equals(Vec3.atCenterOf(new BlockPos(5, 80, 6)))) {
					opened.add(g);
				}
			});
			assertEquals(1, opened.size());
			opened.getFirst().discard();
		} finally {
			GatewaySpawnData.get(end).reset();
			Config.COMMON.gatewayList.set(gates);
			end.setDayTime(day);
			TestHost.server().getPlayerList().remove(visitor);
		}
	}
}
