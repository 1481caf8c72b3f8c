// Stand-in for the gate mod's GatewayRegistry: only what this mod calls. The gates loaded from
// data, by id: a reload listener that reads data/<ns>/gateways/<path>.json of the data packs as
// the gate <ns>:<path>.
package dev.shadowsoffire.gateways.gate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import dev.shadowsoffire.gateways.gate.normal.NormalGateway;
import dev.shadowsoffire.placebo.reload.DynamicHolder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.TextColor;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.profiling.ProfilerFiller;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;

/**
 * A gate file is a normal gate: {"color": "#55FF55", "waves": [{"entities": [ids], "rewards": [...]}],
 * "rewards": [...]}. A reward has a "type": "stack" (item, count), "stack_list" (stacks), "chanced"
 * (reward, chance), "counted" (reward, count), "loot_table" (table, rolls) or "entity_loot" (entity, rolls).
 */
public final class GatewayRegistry implements PreparableReloadListener {
	public static final GatewayRegistry INSTANCE = new GatewayRegistry();

	private final Map<ResourceLocation, Gateway> gateways = new LinkedHashMap<>();

	private GatewayRegistry() {
	}

	/** A holder of the id; it is bound while a gate of that id is loaded. */
	public DynamicHolder<Gateway> holder(ResourceLocation id) {
		return new DynamicHolder<>(id, this::get);
	}

	private synchronized Gateway get(ResourceLocation id) {
		return gateways.get(id);
	}

	public synchronized Map<ResourceLocation, Gateway> getValues() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(gateways));
	}

	/** Reads the gates of the data packs, then replaces the loaded ones with them. */
	@Override
	public CompletableFuture<Void> reload(PreparableReloadListener.PreparationBarrier barrier, ResourceManager resources, ProfilerFiller preparationsProfiler,
			ProfilerFiller reloadProfiler, Executor backgroundExecutor, Executor gameExecutor) {
		Map<ResourceLocation, Gateway> loaded = new LinkedHashMap<>();
		resources.listResources("gateways", file -> file.getPath().endsWith(".json")).forEach((file, resource) -> {
			String path = file.getPath().substring("gateways/".length(), file.getPath().length() - ".json".length());
			try (Reader reader = resource.openAsReader()) {
				loaded.put(ResourceLocation.fromNamespaceAndPath(file.getNamespace(), path), gate(JsonParser.parseReader(reader).getAsJsonObject()));
			} catch (IOException | RuntimeException e) {
				throw new IllegalStateException("Cannot load gate " + file + ": " + e.getMessage(), e);
			}
		});
		return barrier.wait(loaded).thenAcceptAsync(gates -> {
			synchronized (this) {
				gateways.clear();
				gateways.putAll(gates);
			}
		}, gameExecutor);
	}

	private static Gateway gate(JsonObject json) {
		List<Wave> waves = new ArrayList<>();
		for (JsonElement wave : json.getAsJsonArray("waves")) {
			List<EntityType<?>> entities = new ArrayList<>();
			wave.getAsJsonObject().getAsJsonArray("entities").forEach(id -> entities.add(byId(BuiltInRegistries.ENTITY_TYPE, id)));
			waves.add(new Wave(entities, rewards(wave.getAsJsonObject())));
		}
		return new NormalGateway(TextColor.parseColor(json.get("color").getAsString()).getOrThrow(), waves, rewards(json));
	}

	private static List<Reward> rewards(JsonObject json) {
		List<Reward> rewards = new ArrayList<>();
		json.getAsJsonArray("rewards").forEach(reward -> rewards.add(reward(reward.getAsJsonObject())));
		return rewards;
	}

	private static Reward reward(JsonObject json) {
		return switch (json.get("type").getAsString()) {
			case "stack" -> new Reward.StackReward(stack(json));
			case "stack_list" -> {
				List<ItemStack> stacks = new ArrayList<>();
				json.getAsJsonArray("stacks").forEach(stack -> stacks.add(stack(stack.getAsJsonObject())));
				yield new Reward.StackListReward(stacks);
			}
			case "chanced" -> new Reward.ChancedReward(reward(json.getAsJsonObject("reward")), json.get("chance").getAsFloat());
			case "counted" -> new Reward.CountedReward(reward(json.getAsJsonObject("reward")), json.get("count").getAsInt());
			case "loot_table" -> new Reward.LootTableReward(ResourceLocation.parse(json.get("table").getAsString()), json.get("rolls").getAsInt());
			case "entity_loot" -> new Reward.EntityLootReward(byId(BuiltInRegistries.ENTITY_TYPE, json.get("entity")), json.get("rolls").getAsInt());
			default -> throw new JsonParseException("Unknown reward type " + json.get("type"));
		};
	}

	private static ItemStack stack(JsonObject json) {
		return new ItemStack(byId(BuiltInRegistries.ITEM, json.get("item")), json.has("count") ? json.get("count").getAsInt() : 1);
	}

	private static <T> T byId(Registry<T> registry, JsonElement id) {
		return registry.getOptional(ResourceLocation.parse(id.getAsString())).orElseThrow(() -> new JsonParseException("Unknown id " + id));
	}
}
