package com.brisarix.reveriefoundry;

import com.mojang.authlib.GameProfile;
import java.io.File;
import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import org.apache.commons.io.FileUtils;
import standin.Launcher;

/**
 * The mod loaded once per test JVM through the launcher's own steps (client side, so the client
 * mixins apply too), and one server over a world folder in the working directory.
 */
public final class TestHost {
	static {
		// Each test run starts from a new world: nothing an earlier run saved is read back.
		FileUtils.deleteQuietly(new File("world"));
	}

	private TestHost() {
	}

	public static Launcher launcher() {
		try {
			return Launcher.load(Dist.CLIENT, Path.of("").toAbsolutePath());
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static MinecraftServer server() {
		Launcher launcher = launcher();
		return launcher.server != null ? launcher.server : launcher.startServer(Path.of("world").toAbsolutePath());
	}

	/** Stops the shared server (ServerStoppingEvent), runs the body, starts a new one over the same world; players are gone. */
	public static MinecraftServer restart(Runnable whileStopped) {
		launcher().stopServer();
		whileStopped.run();
		return server();
	}

	/** A new stand-in player of that name joined to the server's overworld. */
	public static ServerPlayer player(String name) {
		MinecraftServer server = server();
		ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.nameUUIDFromBytes(name.getBytes()), name));
		server.getPlayerList().placeNewPlayer(player);
		return player;
	}

	public static List<String> command(CommandSourceStack source, String line) {
		return Launcher.runCommand(source, line);
	}
}
