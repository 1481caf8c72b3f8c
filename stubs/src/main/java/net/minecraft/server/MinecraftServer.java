// Stand-in for Minecraft's MinecraftServer: only what this mod calls.
package net.minecraft.server;

import com.mojang.authlib.GameProfile;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

import javax.annotation.Nullable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

/**
 * The server: its world folder, its levels by dimension (the overworld and the End), its players,
 * game rules, registries and data (resources), and its tick count. {@link #tickServer} runs one tick: queued tasks,
 * then each level. Tasks handed to {@link #execute} from the server thread run at once, from
 * other threads on the next tick.
 */
public class MinecraftServer implements Executor, CommandSource {
	private static final Logger LOGGER = LoggerFactory.getLogger(MinecraftServer.class);

	private final Path worldFolder;
	private final RegistryAccess.Frozen registryAccess;
	private final GameRules gameRules = new GameRules();
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final PlayerList playerList;
	private final Queue<Runnable> pendingTasks = new ConcurrentLinkedQueue<>();
	private final List<Component> consoleMessages = new ArrayList<>();
	private ResourceManager resourceManager = ClasspathResourceManager.serverData();
	private Commands commands = new Commands();
	private Thread serverThread;
	private int tickCount;
	private boolean running = true;

	public MinecraftServer(Path worldFolder, RegistryAccess.Frozen registryAccess) {
		this.worldFolder = worldFolder;
		this.registryAccess = registryAccess;
		this.serverThread = Thread.currentThread();
		this.playerList = new PlayerList(this);
		this.levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
		this.levels.put(Level.END, new ServerLevel(this, Level.END));
	}

	public RegistryAccess.Frozen registryAccess() {
		return this.registryAccess;
	}

	public GameRules getGameRules() {
		return this.gameRules;
	}

	/** The server's data (by default the "data" folders on the class path). */
	public ResourceManager getResourceManager() {
		return this.resourceManager;
	}

	public void setResourceManager(ResourceManager resourceManager) {
		this.resourceManager = resourceManager;
	}

	// ---- levels ----

	public ServerLevel overworld() {
		return this.levels.get(Level.OVERWORLD);
	}

	@Nullable
	public ServerLevel getLevel(ResourceKey<Level> dimension) {
		return this.levels.get(dimension);
	}

	public Iterable<ServerLevel> getAllLevels() {
		return this.levels.values();
	}

	public Set<ResourceKey<Level>> levelKeys() {
		return this.levels.keySet();
	}

	/** The path of a file or folder in the world folder. */
	public Path getWorldPath(LevelResource resource) {
		return this.worldFolder.resolve(resource.getId()).normalize();
	}

	// ---- players ----

	public PlayerList getPlayerList() {
		return this.playerList;
	}

	public int getPlayerCount() {
		return this.playerList.getPlayerCount();
	}

	public int getOperatorUserPermissionLevel() {
		return 4;
	}

	/** An operator's permission level, or 0. */
	public int getProfilePermissions(GameProfile profile) {
		return this.playerList.isOp(profile) ? this.getOperatorUserPermissionLevel() : 0;
	}

	// ---- ticking and tasks ----

	public int getTickCount() {
		return this.tickCount;
	}

	/** One server tick between ServerTickEvent.Pre and Post: the tick count goes up, waiting tasks run, then every level ticks. */
	public void tickServer(BooleanSupplier hasTimeLeft) {
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(hasTimeLeft, this));
		this.tickCount++;
		this.runAllTasks();
		for (ServerLevel level : this.getAllLevels()) {
			level.tick(hasTimeLeft);
		}
		NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(hasTimeLeft, this));
	}

	public boolean isSameThread() {
		return Thread.currentThread() == this.serverThread;
	}

	public Thread getRunningThread() {
		return this.serverThread;
	}

	/** Makes the calling thread the server thread (the one ticking the server). */
	public void setRunningThread(Thread thread) {
		this.serverThread = thread;
	}

	@Override
	public void execute(Runnable task) {
		if (this.isSameThread()) {
			task.run();
		} else {
			this.pendingTasks.add(task);
		}
	}

	public void runAllTasks() {
		Runnable task;
		while ((task = this.pendingTasks.poll()) != null) {
			task.run();
		}
	}

	public boolean isRunning() {
		return this.running;
	}

	public void halt(boolean waitForServer) {
		this.running = false;
	}

	public boolean isDedicatedServer() {
		return true;
	}

	public boolean isSingleplayer() {
		return false;
	}

	// ---- commands and the console ----

	/** The command tree (commands are registered into its dispatcher). */
	public Commands getCommands() {
		return this.commands;
	}

	/** Replaces the command tree, as a data reload does. */
	public void setCommands(Commands commands) {
		this.commands = commands;
	}

	/** The console as a command source: at the world spawn, with full permissions. */
	public CommandSourceStack createCommandSourceStack() {
		ServerLevel overworld = this.overworld();
		return new CommandSourceStack(this, overworld == null ? Vec3.ZERO : Vec3.atLowerCornerOf(overworld.getSharedSpawnPos()), Vec2.ZERO,
				overworld, 4, "Server", Component.literal("Server"), this, null);
	}

	@Override
	public boolean acceptsSuccess() {
		return true;
	}

	@Override
	public boolean acceptsFailure() {
		return true;
	}

	@Override
	public boolean shouldInformAdmins() {
		return true;
	}

	/** A message to the console: logged and kept. */
	@Override
	public void sendSystemMessage(Component message) {
		this.consoleMessages.add(message);
		LOGGER.info(message.getString());
	}

	public List<Component> getConsoleMessages() {
		return List.copyOf(this.consoleMessages);
	}
}
