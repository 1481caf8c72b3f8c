// Stand-in for NeoForge's ServerLifecycleHooks: the running server, and the hooks a server calls
// as it starts and stops (they keep the current server and post the lifecycle events on the game
// bus).
package net.neoforged.neoforge.server;

import net.minecraft.server.MinecraftServer;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import org.jetbrains.annotations.Nullable;

public final class ServerLifecycleHooks {
	@Nullable
	private static volatile MinecraftServer currentServer;

	private ServerLifecycleHooks() {
	}

	/** The running server, or null when none is running. */
	@Nullable
	public static MinecraftServer getCurrentServer() {
		return currentServer;
	}

	/** Called by the server before it loads its worlds. */
	public static void handleServerAboutToStart(MinecraftServer server) {
		currentServer = server;
	}

	/** Called by the server once its worlds are loaded, before it accepts players. */
	public static void handleServerStarting(MinecraftServer server) {
		NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
	}

	/** Called by the server when it begins to stop, before it saves. */
	public static void handleServerStopping(MinecraftServer server) {
		NeoForge.EVENT_BUS.post(new ServerStoppingEvent(server));
	}

	/** Called by the server once it stopped. */
	public static void handleServerStopped(MinecraftServer server) {
		if (currentServer == server) {
			currentServer = null;
		}
	}
}
