/*
 * Runs the End gate spawner on real server ticks with a small config. Spawn rate, minimum distance
 * and maximum distance are set for the test, and a 25 by 25 stone floor at y 60 around the origin
 * gives the gate somewhere to stand. The test moves the End's day time to chosen points, ticks
 * once, then reads GatewaySpawnData and the system chat packets sent to the player. The finally
 * block restores the config, spawn data, floor, player and day time.
 */
package com.brisarix.reveriefoundry.compat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brisarix.reveriefoundry.Config;
import com.brisarix.reveriefoundry.TestHost;
import com.brisarix.reveriefoundry.compat.Gateway.GatewaySpawnData;
import dev.shadowsoffire.gateways.entity.GatewayEntity;
import dev.shadowsoffire.gateways.gate.Gateway;
import dev.shadowsoffire.gateways.gate.GatewayRegistry;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.network.protocol.game.ClientboundSystemChatPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The daily End gate: rolled at dawn on the server tick, announced, counted down and opened. */
class EndGatewaySpawnerTest {
	private static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++) {
			server.tickServer(() -> true);
		}
	}

	private static void platform(ServerLevel end, BlockState state) {
		for (int x = -12; x <= 12; x++) {
			for (int z = -12; z <= 12; z++) {
				end.setBlock(new BlockPos(x, 60, z), state, 3);
			}
		}
	}

	/** The configured gate, gateways:end_gateway, given as a player gives it: a data pack in the world, read at the start. */
	@Test
	void dawnRollSchedulesAGateBetweenTheDistancesAnnouncesCountsDownAndOpensIt() throws IOException {
		Path file = TestHost.server().getWorldPath(LevelResource.DATAPACK_DIR).resolve("spawner_test/data/gateways/gateways/end_gateway.json");
		Files.createDirectories(file.getParent());
		Files.writeString(file, "{\"color\": \"#55FF55\", \"waves\": [], \"rewards\": []}");
		MinecraftServer server = TestHost.restart(() -> {
		});
		ServerLevel end = server.getLevel(Level.END);
		Gateway gate = GatewayRegistry.INSTANCE.holder(ResourceLocation.fromNamespaceAndPath("gateways", "end_gateway")).get();
		Config.Common config = Config.COMMON;
		int rate = config.gatewaySpawnRate.get(), min = config.gatewayMinDistance.get(), max = config.gatewayMaxDistance.get();
		long time = end.getDayTime();
		config.gatewaySpawnRate.set(0);
		config.gatewayMinDistance.set(4);
		config.gatewayMaxDistance.set(8);
		platform(end, Blocks.STONE.defaultBlockState());
		ServerPlayer player = TestHost.player("spawner_test");
		player.teleportTo(end, 0.5, 61, 0.5, 0, 0);
		List<ClientboundSystemChatPacket> sent = player.connection.getSentPackets(ClientboundSystemChatPacket.class);
		// Packets sent before this point are skipped when messages are compared below.
		int seen = sent.size();
		GatewaySpawnData data = GatewaySpawnData.get(end);
		data.reset();
		data.dayCounter = 0;
		try {
			// This is the next multiple of 24000 above the current day time, that is, the start of
			// the next day.
			long dawn = (time / 24000 + 1) * 24000;
			end.setDayTime(dawn);
			// At a rate of 0 the dawn roll places no gate, but it still counts the day.
			tick(server, 20);
			assertNull(data.spawnPos);
			assertEquals(1, data.dayCounter);

			config.gatewaySpawnRate.set(100);
			end.setDayTime(dawn += 24000);
			tick(server, 1);
			BlockPos pos = data.spawnPos;
			// Distance is taken from the block origin, not from the player at 0.5, 0.5. The gate
			// must stand on the floor at y 61.
			double distance = Math.hypot(pos.getX(), pos.getZ());
			assertTrue(distance >= 2.5 && distance < 8 && pos.getY() == 61, pos::toString);
			// nextSpawnTick is an offset from dawn. 1150 ticks before it the countdown shows 57
			// seconds (1150 / 20 = 57.5, cut to 57), and 100 ticks before it shows 5.
			end.setDayTime(dawn + data.nextSpawnTick - 1150);
			tick(server, 1);
			end.setDayTime(dawn + data.nextSpawnTick - 100);
			tick(server, 1);
			// Reaching nextSpawnTick opens the gate at the centre of spawnPos, and spawnPos is
			// cleared afterwards.
			end.setDayTime(dawn + data.nextSpawnTick);
			tick(server, 1);
			List<Entity> gateways = new ArrayList<>();
			end.getAllEntities().forEach(e -> {
				if (e instanceof GatewayEntity g && g.getGateway() == gate && g.isCreated() && g.position().equals(Vec3.atCenterOf(pos))) {
					gateways.add(g);
				}
			});
			assertEquals(1, gateways.size());
			// Each packet becomes its translation key plus arguments, prefixed with bar when it
			// went to the action bar, so order and placement are checked together.
			List<String> messages = player.connection.getSentPackets(ClientboundSystemChatPacket.class).stream().skip(seen)
					.map(p -> (p.overlay() ? "bar " : "") + ((TranslatableContents) p.content().getContents()).getKey()
							+ Arrays.toString(((TranslatableContents) p.content().getContents()).getArgs())).toList();
			assertEquals(List.of("reveriefoundry.gateway.announce.today[]",
					"bar reveriefoundry.gateway.announce.countdown[57, " + pos.getX() + ", " + pos.getZ() + "]",
					"bar reveriefoundry.gateway.announce.countdown_update[5, " + pos.getX() + ", " + pos.getZ() + "]",
					"reveriefoundry.gateway.announce.manifest[" + gateways.getFirst().getDisplayName().getString() + "]"), messages);
			assertNull(data.spawnPos);
			gateways.getFirst().discard();
		} finally {
			config.gatewaySpawnRate.set(rate);
			config.gatewayMinDistance.set(min);
			config.gatewayMaxDistance.set(max);
			data.reset();
			data.dayCounter = 0;
			platform(end, Blocks.AIR.defaultBlockState());
			server.getPlayerList().remove(player);
			end.setDayTime(time);
		}
	}
}
