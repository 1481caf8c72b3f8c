// Stand-in for the dedicated server's start and stop: the registries the worlds see (the built-in
// ones plus the damage types from the data packs), the data packs' tags and data maps, the reload
// listeners, the lifecycle events, and the levels' saved data written at stop.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import net.minecraft.core.Holder;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagKey;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.damagesource.DamageEffects;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.damagesource.DamageTypes;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.registries.datamaps.DataMapLoader;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

final class ServerStart {
	private ServerStart() {
	}

	static MinecraftServer start(Launcher launcher, Path worldDir) {
		ClasspathResourceManager resources = ClasspathResourceManager.serverData(worldDir);
		List<Registry<?>> registries = new ArrayList<>(BuiltInRegistries.REGISTRY.stream().toList());
		registries.add(damageTypes(resources));
		RegistryAccess.Frozen access = new RegistryAccess.ImmutableRegistryAccess(registries);
		MinecraftServer server = new MinecraftServer(worldDir, access);
		server.setResourceManager(resources);
		ServerLifecycleHooks.handleServerAboutToStart(server);
		for (Registry<?> registry : registries) {
			bindTags(resources, registry);
		}
		DataMapLoader.load(launcher.dataMapTypes.getDataMapTypes().values(), path -> {
			List<JsonElement> documents = new ArrayList<>();
			ResourceLocation location = ResourceLocation.parse(path.substring("data/".length()).replaceFirst("/", ":"));
			for (Resource resource : resources.getResourceStack(location)) {
				documents.add(read(resource));
			}
			return documents;
		});
		reload(resources);
		ServerLifecycleHooks.handleServerStarting(server);
		return server;
	}

	static void stop(MinecraftServer server) {
		ServerLifecycleHooks.handleServerStopping(server);
		server.getAllLevels().forEach(level -> level.getDataStorage().save());
		server.halt(false);
		ServerLifecycleHooks.handleServerStopped(server);
	}

	/** The vanilla damage types, then every data/<ns>/damage_type/<name>.json of the data packs. */
	private static Registry<DamageType> damageTypes(ResourceManager resources) {
		MappedRegistry<DamageType> registry = new MappedRegistry<>(Registries.DAMAGE_TYPE);
		DamageTypes.vanillaTypes().forEach(registry::register);
		resources.listResources("damage_type", id -> id.getPath().endsWith(".json")).forEach((file, resource) -> {
			JsonObject json = read(resource).getAsJsonObject();
			// Only message_id, scaling, exhaustion and effects are read. A file's
			// death_message_type is ignored and every type gets the default death message, unlike
			// vanilla, whose damage type codec reads that field.
			DamageType type = new DamageType(json.get("message_id").getAsString(),
					DamageScaling.byName(json.get("scaling").getAsString()), json.get("exhaustion").getAsFloat(),
					json.has("effects") ? DamageEffects.byName(json.get("effects").getAsString()) : DamageEffects.HURT);
			registry.register(ResourceKey.create(Registries.DAMAGE_TYPE, strip(file, "damage_type/")), type);
		});
		return registry;
	}

	/**
	 * data/<ns>/tags/<registry path>/<tag>.json: "values" holds ids, "#tag" references and {"id", "required"}.
	 * The files of one tag in several packs merge, bottom pack first; one with "replace": true drops what the packs below it gave.
	 */
	private static <T> void bindTags(ResourceManager resources, Registry<T> registry) {
		String folder = "tags/" + registry.key().location().getPath();
		Map<ResourceLocation, List<JsonElement>> files = new LinkedHashMap<>();
		for (ResourceLocation file : resources.listResources(folder, id -> id.getPath().endsWith(".json")).keySet()) {
			List<JsonElement> values = new ArrayList<>();
			for (Resource resource : resources.getResourceStack(file)) {
				JsonObject json = read(resource).getAsJsonObject();
				if (json.has("replace") && json.get("replace").getAsBoolean()) {
					values.clear();
				}
				json.getAsJsonArray("values").forEach(values::add);
			}
			files.put(strip(file, folder + "/"), values);
		}
		Map<TagKey<T>, List<Holder<T>>> tags = new HashMap<>();
		for (ResourceLocation id : files.keySet()) {
			tags.put(TagKey.create(registry.key(), id), List.copyOf(resolve(registry, files, id, new ArrayList<>())));
		}
		registry.bindTags(tags);
	}

	private static <T> Set<Holder<T>> resolve(Registry<T> registry, Map<ResourceLocation, List<JsonElement>> files, ResourceLocation tag, List<ResourceLocation> seen) {
		Set<Holder<T>> members = new LinkedHashSet<>();
		// A "#tag" that names a tag with no file, or a tag already met while resolving this one,
		// adds nothing and never fails, even when it is marked required. Vanilla instead reports a
		// missing reference or a cycle and does not load the tag.
		if (seen.contains(tag) || !files.containsKey(tag)) {
			return members;
		}
		seen.add(tag);
		for (JsonElement value : files.get(tag)) {
			boolean required = !value.isJsonObject() || !value.getAsJsonObject().has("required") || value.getAsJsonObject().get("required").getAsBoolean();
			String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
			if (entry.startsWith("#")) {
				members.addAll(resolve(registry, files, ResourceLocation.parse(entry.substring(1)), seen));
			} else {
				ResourceLocation id = ResourceLocation.parse(entry);
				if (registry.containsKey(id)) {
					members.add(registry.getHolder(id).orElseThrow());
				} else if (required) {
					// Vanilla logs a missing required entry and skips only that tag, while this
					// stub throws and stops the start.
					throw new IllegalStateException("Tag " + tag + " of " + registry.key().location() + " names unknown " + id);
				}
			}
		}
		return members;
	}

	/** AddReloadListenerEvent, then each listener's reload with the data packs, run to its end here. */
	private static void reload(ResourceManager resources) {
		AddReloadListenerEvent event = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent());
		PreparableReloadListener.PreparationBarrier barrier = new PreparableReloadListener.PreparationBarrier() {
			@Override
			public <T> CompletableFuture<T> wait(T value) {
				return CompletableFuture.completedFuture(value);
			}
		};
		Executor direct = Runnable::run;
		for (PreparableReloadListener listener : event.getListeners()) {
			// The barrier returns at once and both executors run in place, so each listener
			// prepares and applies before the next one starts. The game instead prepares all
			// listeners first and lets none apply until every one has reached the barrier.
			listener.reload(barrier, resources, ProfilerFiller.INACTIVE, ProfilerFiller.INACTIVE, direct, direct).join();
		}
	}

	private static ResourceLocation strip(ResourceLocation file, String prefix) {
		String path = file.getPath().substring(prefix.length());
		return ResourceLocation.fromNamespaceAndPath(file.getNamespace(), path.substring(0, path.length() - ".json".length()));
	}

	private static JsonElement read(Resource resource) {
		try (Reader reader = resource.openAsReader()) {
			return JsonParser.parseReader(reader);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
