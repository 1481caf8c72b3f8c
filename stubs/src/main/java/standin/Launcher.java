// Stand-in for NeoForge's loader and dedicated server start: it plays the host's part and no more.
// It finds the @Mod classes, constructs them, registers the @EventBusSubscriber classes, loads the
// configs, fires the registry and setup events, and then either runs the data generators or starts
// a server whose console reads commands from standard input.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.locale.Language;
import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.event.lifecycle.ParallelDispatchEvent;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

public final class Launcher {
	private static Launcher current;

	public final Dist dist;
	public final Path gameDir;
	/** One container (and mod bus) per mod id, in construction order. */
	public final Map<String, ModContainer> mods = new LinkedHashMap<>();
	public final List<Object> modInstances = new ArrayList<>();
	public PotionBrewing brewing = PotionBrewing.EMPTY;
	public RegisterDataMapTypesEvent dataMapTypes;
	public MinecraftServer server;
	/** The class path's annotated classes, read once at load. */
	ModScanner scan;

	private Launcher(Dist dist, Path gameDir) {
		this.dist = dist;
		this.gameDir = gameDir;
	}

	/** The loaded host, or null before {@link #load}. */
	public static Launcher current() {
		return current;
	}

	/**
	 * Loads every mod on the class path for the given side, as the real loader does at game start.
	 * A JVM loads once: the registries and the game bus are process-wide, as in the game.
	 */
	public static synchronized Launcher load(Dist dist, Path gameDir) throws Exception {
		if (current != null) {
			if (current.dist != dist) {
				throw new IllegalStateException("Already loaded for " + current.dist);
			}
			return current;
		}
		FMLEnvironment.dist = dist;
		Launcher launcher = new Launcher(dist, gameDir);
		current = launcher;
		Bootstrap.bootStrap();
		launcher.scan = ModScanner.scan();
		launcher.constructMods(launcher.scan);
		launcher.loadLanguage();
		launcher.registerSubscribers(launcher.scan);
		launcher.loadConfigs();
		launcher.fireRegistries();
		launcher.fireSetup();
		return launcher;
	}

	private void constructMods(ModScanner scan) throws Exception {
		// Dependencies come later on the class path than the mods that use them, so they are
		// constructed first.
		List<String> classes = new ArrayList<>(scan.classesWith(ModScanner.MOD));
		java.util.Collections.reverse(classes);
		for (String name : classes) {
			Class<?> type = Class.forName(name);
			Mod mod = type.getAnnotation(Mod.class);
			if (!List.of(mod.dist()).contains(dist)) {
				continue;
			}
			ModContainer container = mods.computeIfAbsent(mod.value(), id -> new ModContainer(id, newModBus()));
			Constructor<?> constructor = type.getDeclaredConstructors()[0];
			Object[] args = new Object[constructor.getParameterCount()];
			Class<?>[] params = constructor.getParameterTypes();
			for (int i = 0; i < args.length; i++) {
				if (params[i] == IEventBus.class) {
					args[i] = container.getEventBus();
				} else if (params[i] == ModContainer.class) {
					args[i] = container;
				} else if (params[i] == Dist.class) {
					args[i] = dist;
				} else {
					throw new IllegalStateException("Cannot construct " + name + ": unknown parameter " + params[i]);
				}
			}
			constructor.setAccessible(true);
			modInstances.add(constructor.newInstance(args));
		}
	}

	/** The mods' en_us lang files become the current language, as the game's default one. */
	private void loadLanguage() throws IOException {
		Map<String, String> translations = new HashMap<>();
		for (String id : mods.keySet()) {
			for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + id + "/lang/en_us.json"))) {
				try (InputStream in = url.openStream()) {
					Language.loadFromJson(in, translations::put);
				}
			}
		}
		Language.inject(translations);
	}

	private static IEventBus newModBus() {
		return BusBuilder.builder().markerType(IModBusEvent.class).build();
	}

	private void registerSubscribers(ModScanner scan) throws Exception {
		for (String name : scan.classesWith(ModScanner.SUBSCRIBER)) {
			Class<?> type = Class.forName(name);
			EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
			if (!List.of(subscriber.value()).contains(dist)) {
				continue;
			}
			boolean modBus = true;
			for (Method method : type.getDeclaredMethods()) {
				if (method.isAnnotationPresent(SubscribeEvent.class) && !IModBusEvent.class.isAssignableFrom(method.getParameterTypes()[0])) {
					modBus = false;
				}
			}
			if (modBus) {
				String modId = subscriber.modid().isEmpty() ? scan.modIdOf(name) : subscriber.modid();
				mods.get(modId).getEventBus().register(type);
			} else {
				NeoForge.EVENT_BUS.register(type);
			}
		}
	}

	private void loadConfigs() throws IOException {
		for (ModContainer container : mods.values()) {
			for (ModConfig config : container.getConfigs()) {
				if (config.getType() != ModConfig.Type.CLIENT || dist == Dist.CLIENT) {
					config.load(gameDir.resolve("config"));
				}
			}
		}
	}

	/** Posts an event on every mod bus, in mod order. */
	public <T extends Event & IModBusEvent> T postModBus(T event) {
		for (ModContainer container : mods.values()) {
			container.getEventBus().post(event);
		}
		if (event instanceof ParallelDispatchEvent parallel) {
			parallel.runEnqueuedWork();
		}
		return event;
	}

	private void fireRegistries() {
		for (Registry<?> registry : List.copyOf(BuiltInRegistries.REGISTRY.stream().toList())) {
			postModBus(new RegisterEvent(registry.key(), registry));
		}
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			if (registry instanceof MappedRegistry<?> mapped) {
				mapped.freeze();
			}
		}
	}

	private void fireSetup() {
		Map<EntityType<? extends LivingEntity>, AttributeSupplier> created = new HashMap<>();
		postModBus(new EntityAttributeCreationEvent(created));
		created.forEach(DefaultAttributes::put);
		Map<EntityType<? extends LivingEntity>, AttributeSupplier.Builder> modified = new HashMap<>();
		DefaultAttributes.getSuppliers().forEach((type, supplier) -> modified.put(type, new AttributeSupplier.Builder(supplier)));
		postModBus(new EntityAttributeModificationEvent(modified));
		modified.forEach((type, builder) -> DefaultAttributes.put(type, builder.build()));
		dataMapTypes = postModBus(new RegisterDataMapTypesEvent());
		postModBus(new FMLCommonSetupEvent());
		postModBus(new RegisterPayloadHandlersEvent());
		PotionBrewing.Builder builder = new PotionBrewing.Builder();
		NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(builder));
		brewing = builder.build();
		if (dist == Dist.CLIENT) {
			ClientStart.fire(this);
			postModBus(new FMLClientSetupEvent());
		}
	}

	/** Data mode: fires GatherDataEvent for each mod and runs the providers, writing into the folder. */
	public void runData(Path output) {
		for (ModContainer container : mods.values()) {
			DataGenerator generator = new DataGenerator(output);
			GatherDataEvent event = new GatherDataEvent(container, generator, new ExistingFileHelper(List.of(), false),
					CompletableFuture.completedFuture(RegistryAccess.fromRegistryOfRegistries(BuiltInRegistries.REGISTRY)), true, true);
			container.getEventBus().post(event);
			generator.run();
		}
	}

	/** Starts a server over the world folder: the overworld and the End, the data packs and ServerStartingEvent. */
	public MinecraftServer startServer(Path worldDir) {
		server = ServerStart.start(this, worldDir);
		Plugins.load(this);
		return server;
	}

	/** Fires ServerStoppingEvent and stops the server. */
	public void stopServer() {
		if (server != null) {
			ServerStart.stop(server);
			server = null;
		}
	}

	/**
	 * Runs one console line as the given source and returns what it printed, each message
	 * translated through the loaded languages.
	 */
	public static List<String> runCommand(CommandSourceStack source, String line) {
		List<String> out = new ArrayList<>();
		Console.run(source, line, out);
		return out;
	}

	/**
	 * {@code [--client] [--gameDir DIR] [--data OUT] [--world DIR] [--players a,b] [--ops a] [--as NAME]}:
	 * without --data, a server over the world folder whose console reads standard input.
	 */
	public static void main(String[] args) throws Exception {
		Map<String, String> options = new HashMap<>();
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("--client")) {
				options.put("client", "true");
			} else if (args[i].startsWith("--") && i + 1 < args.length) {
				options.put(args[i].substring(2), args[++i]);
			} else {
				throw new IllegalArgumentException("Unknown argument " + args[i]);
			}
		}
		Path gameDir = Path.of(options.getOrDefault("gameDir", "run"));
		Launcher launcher = load(options.containsKey("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER, gameDir);
		if (options.containsKey("data")) {
			launcher.runData(Path.of(options.get("data")));
			return;
		}
		MinecraftServer server = launcher.startServer(gameDir.resolve(options.getOrDefault("world", "world")));
		CommandSourceStack source = Console.source(server, options);
		// A server has ticked before its console reads a line.
		server.tickServer(() -> true);
		PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
		out.println("Server started; type commands, 'stop' to stop.");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (!line.isBlank()) {
				runCommand(source, line.trim()).forEach(out::println);
				server.tickServer(() -> true);
			}
		}
		launcher.stopServer();
		out.println("Server stopped.");
	}

	static String text(Component component) {
		return component.getString();
	}

	static List<ServerPlayer> players(MinecraftServer server) {
		return server.getPlayerList().getPlayers();
	}
}
