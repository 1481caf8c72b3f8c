// Stand-in for Minecraft's MappedRegistry: only what this mod calls.
package net.minecraft.core;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * The registry: entries in registration order (their numeric ids), looked up by id, key or value,
 * with tags and data maps bound to them.
 */
public class MappedRegistry<T> implements WritableRegistry<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final List<Holder.Reference<T>> byId = new ArrayList<>();
	private final Map<T, Integer> toId = new IdentityHashMap<>();
	private final Map<ResourceLocation, Holder.Reference<T>> byLocation = new LinkedHashMap<>();
	private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<T, Holder.Reference<T>> unregisteredIntrinsicHolders = new IdentityHashMap<>();
	private final Map<TagKey<T>, HolderSet.Named<T>> tags = new LinkedHashMap<>();
	private final Map<DataMapType<T, ?>, Map<ResourceKey<T>, Object>> dataMaps = new HashMap<>();
	private boolean frozen;

	public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	@Override
	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	@Override
	public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
		if (frozen) {
			throw new IllegalStateException("Registry is already frozen (trying to add key " + entryKey + ")");
		}
		if (value == null) {
			throw new NullPointerException("Value for " + entryKey + " is null");
		}
		if (byKey.containsKey(entryKey)) {
			throw new IllegalStateException("Adding duplicate key '" + entryKey + "' to registry " + key.location());
		}
		if (byValue.containsKey(value)) {
			throw new IllegalStateException("Adding duplicate value '" + value + "' to registry " + key.location());
		}
		Holder.Reference<T> holder = unregisteredIntrinsicHolders.remove(value);
		// If no intrinsic holder was made for the value, this stub creates a stand-alone one;
		// Minecraft's registries that use intrinsic holders throw when none was created first.
		if (holder == null) {
			holder = Holder.Reference.createStandAlone(this, entryKey);
		}
		holder.bindKey(entryKey);
		holder.bindValue(value);
		byKey.put(entryKey, holder);
		byLocation.put(entryKey.location(), holder);
		byValue.put(value, holder);
		toId.put(value, byId.size());
		byId.add(holder);
		return holder;
	}

	@Override
	public Holder.Reference<T> createIntrinsicHolder(T value) {
		Holder.Reference<T> registered = byValue.get(value);
		if (registered != null) {
			return registered;
		}
		// Every registry here can hand out intrinsic holders; Minecraft throws for a registry that
		// was not built to have them.
		return unregisteredIntrinsicHolders.computeIfAbsent(value, v -> Holder.Reference.createIntrinsic(this, v));
	}

	@Override
	public boolean isEmpty() {
		return byKey.isEmpty();
	}

	@Override
	public Registry<T> freeze() {
		// This stub only sets the flag that makes register throw; Minecraft's freeze also throws
		// if an intrinsic holder was never registered or a holder is left unbound.
		frozen = true;
		return this;
	}

	@Override
	public ResourceLocation getKey(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder == null ? null : holder.key().location();
	}

	@Override
	public Optional<ResourceKey<T>> getResourceKey(T value) {
		return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
	}

	@Override
	public int getId(T value) {
		Integer id = toId.get(value);
		return id == null ? -1 : id;
	}

	@Override
	public T byId(int id) {
		return id >= 0 && id < byId.size() ? byId.get(id).value() : null;
	}

	@Override
	public int size() {
		return byKey.size();
	}

	@Override
	public T get(ResourceKey<T> entryKey) {
		Holder.Reference<T> holder = entryKey == null ? null : byKey.get(entryKey);
		return holder == null ? null : holder.value();
	}

	@Override
	public T get(ResourceLocation id) {
		Holder.Reference<T> holder = id == null ? null : byLocation.get(id);
		return holder == null ? null : holder.value();
	}

	@Override
	public boolean containsKey(ResourceLocation id) {
		return byLocation.containsKey(id);
	}

	@Override
	public boolean containsKey(ResourceKey<T> entryKey) {
		return byKey.containsKey(entryKey);
	}

	@Override
	public Set<ResourceLocation> keySet() {
		return Collections.unmodifiableSet(byLocation.keySet());
	}

	@Override
	public Set<ResourceKey<T>> registryKeySet() {
		return Collections.unmodifiableSet(byKey.keySet());
	}

	@Override
	public Set<Map.Entry<ResourceKey<T>, T>> entrySet() {
		Map<ResourceKey<T>, T> map = new LinkedHashMap<>();
		byKey.forEach((k, h) -> map.put(k, h.value()));
		return Collections.unmodifiableSet(map.entrySet());
	}

	@Override
	public Stream<T> stream() {
		return byId.stream().map(Holder.Reference::value);
	}

	@Override
	public Iterator<T> iterator() {
		return stream().iterator();
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(int id) {
		return id >= 0 && id < byId.size() ? Optional.of(byId.get(id)) : Optional.empty();
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceLocation id) {
		return Optional.ofNullable(byLocation.get(id));
	}

	@Override
	public Optional<Holder.Reference<T>> getHolder(ResourceKey<T> entryKey) {
		return Optional.ofNullable(byKey.get(entryKey));
	}

	@Override
	public Holder<T> wrapAsHolder(T value) {
		Holder.Reference<T> holder = byValue.get(value);
		return holder != null ? holder : Holder.direct(value);
	}

	@Override
	public Stream<Holder.Reference<T>> holders() {
		return byId.stream();
	}

	@Override
	public Optional<HolderSet.Named<T>> getTag(TagKey<T> tag) {
		return Optional.ofNullable(tags.get(tag));
	}

	@Override
	public HolderSet.Named<T> getOrCreateTag(TagKey<T> tag) {
		return tags.computeIfAbsent(tag, t -> new HolderSet.Named<>(this, t));
	}

	@Override
	public Stream<Pair<TagKey<T>, HolderSet.Named<T>>> getTags() {
		return tags.entrySet().stream().map(e -> Pair.of(e.getKey(), e.getValue()));
	}

	@Override
	public Stream<TagKey<T>> getTagNames() {
		return tags.keySet().stream();
	}

	@Override
	public void bindTags(Map<TagKey<T>, List<Holder<T>>> newTags) {
		Map<Holder.Reference<T>, List<TagKey<T>>> tagsOf = new IdentityHashMap<>();
		byId.forEach(h -> tagsOf.put(h, new ArrayList<>()));
		newTags.forEach((tag, members) -> {
			for (Holder<T> member : members) {
				Holder.Reference<T> ref = member instanceof Holder.Reference<T> r ? r : byValue.get(member.value());
				if (ref == null || ref.owner() != this) {
					throw new IllegalStateException("Can't add " + member + " to tag " + tag + ": not registered in " + key.location());
				}
				tagsOf.get(ref).add(tag);
			}
		});
		tags.values().forEach(set -> set.bind(List.of()));
		newTags.forEach((tag, members) -> getOrCreateTag(tag).bind(members.stream().map(m -> (Holder<T>) (m instanceof Holder.Reference<T> r ? r : byValue.get(m.value()))).collect(Collectors.toList())));
		tagsOf.forEach(Holder.Reference::bindTags);
	}

	@Override
	public void resetTags() {
		tags.values().forEach(set -> set.bind(List.of()));
		byId.forEach(h -> h.bindTags(Set.of()));
	}

	@Override
	public HolderLookup.RegistryLookup<T> asLookup() {
		MappedRegistry<T> self = this;
		return new HolderLookup.RegistryLookup<T>() {
			@Override
			public ResourceKey<? extends Registry<? extends T>> key() {
				return self.key;
			}

			@Override
			public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
				return self.getHolder(entryKey);
			}

			@Override
			public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
				return self.getTag(tag);
			}

			@Override
			public Stream<Holder.Reference<T>> listElements() {
				return self.holders();
			}

			@Override
			public Stream<HolderSet.Named<T>> listTags() {
				return self.tags.values().stream();
			}
		};
	}

	@Override
	@SuppressWarnings("unchecked")
	public <A> A getData(DataMapType<T, A> type, ResourceKey<T> entryKey) {
		Map<ResourceKey<T>, Object> map = dataMaps.get(type);
		return map == null ? null : (A) map.get(entryKey);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <A> Map<ResourceKey<T>, A> getDataMap(DataMapType<T, A> type) {
		Map<ResourceKey<T>, Object> map = dataMaps.get(type);
		return map == null ? Map.of() : Collections.unmodifiableMap((Map<ResourceKey<T>, A>) (Map<?, ?>) map);
	}

	@Override
	public <A> void setData(DataMapType<T, A> type, ResourceKey<T> entryKey, A value) {
		Map<ResourceKey<T>, Object> map = dataMaps.computeIfAbsent(type, t -> new LinkedHashMap<>());
		if (value == null) {
			map.remove(entryKey);
		} else {
			map.put(entryKey, value);
		}
	}

	@Override
	public String toString() {
		return "Registry[" + key + "]";
	}
}
