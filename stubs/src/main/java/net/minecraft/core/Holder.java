// Stand-in for Minecraft's Holder: only what this mod calls.
package net.minecraft.core;

import com.mojang.datafixers.util.Either;

import java.util.Collection;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

/**
 * A reference to a value, either bound to a registry entry (a {@link Reference}, which knows its key
 * and tags) or wrapping a loose value ({@link Direct}).
 */
public interface Holder<T> {
	T value();

	default boolean isBound() {
		return true;
	}

	default boolean is(ResourceLocation location) {
		return unwrapKey().map(k -> k.location().equals(location)).orElse(false);
	}

	default boolean is(ResourceKey<T> key) {
		return unwrapKey().map(k -> k == key).orElse(false);
	}

	default boolean is(Predicate<ResourceKey<T>> predicate) {
		return unwrapKey().map(predicate::test).orElse(false);
	}

	default boolean is(TagKey<T> tag) {
		return false;
	}

	/** Same entry: the same key when both have one, else the same value. */
	default boolean is(Holder<T> other) {
		if (other == this) {
			return true;
		}
		Optional<ResourceKey<T>> a = unwrapKey();
		Optional<ResourceKey<T>> b = other.unwrapKey();
		if (a.isPresent() && b.isPresent()) {
			return a.get() == b.get();
		}
		return value() == other.value();
	}

	default Stream<TagKey<T>> tags() {
		return Stream.empty();
	}

	default Either<ResourceKey<T>, T> unwrap() {
		Optional<ResourceKey<T>> key = unwrapKey();
		return key.<Either<ResourceKey<T>, T>>map(Either::left).orElseGet(() -> Either.right(value()));
	}

	default Optional<ResourceKey<T>> unwrapKey() {
		return Optional.empty();
	}

	default Kind kind() {
		return Kind.DIRECT;
	}

	default String getRegisteredName() {
		return unwrapKey().map(k -> k.location().toString()).orElse("[unregistered]");
	}

	/** NeoForge: the value the data map attaches to this entry, or null. */
	default <A> A getData(DataMapType<T, A> type) {
		return null;
	}

	/** NeoForge: the holder this one stands for (itself unless it wraps another). */
	default Holder<T> getDelegate() {
		return this;
	}

	static <T> Holder<T> direct(T value) {
		return new Direct<>(value);
	}

	enum Kind {
		REFERENCE,
		DIRECT
	}

	record Direct<T>(T value) implements Holder<T> {
		@Override
		public String toString() {
			return "Direct{" + value + "}";
		}
	}

	/**
	 * A registry entry. Its key and value are bound when the entry is registered (an intrinsic
	 * holder gets its value first and its key on registration); its tags when tags are bound.
	 */
	class Reference<T> implements Holder<T> {
		private final Registry<T> owner;
		private ResourceKey<T> key;
		private T value;
		private Set<TagKey<T>> tags = Set.of();

		protected Reference(Registry<T> owner, ResourceKey<T> key, T value) {
			this.owner = owner;
			this.key = key;
			this.value = value;
		}

		public static <T> Reference<T> createStandAlone(Registry<T> owner, ResourceKey<T> key) {
			return new Reference<>(owner, key, null);
		}

		public static <T> Reference<T> createIntrinsic(Registry<T> owner, T value) {
			return new Reference<>(owner, null, value);
		}

		public ResourceKey<T> key() {
			if (key == null) {
				throw new IllegalStateException("Trying to access unbound value '" + value + "' from registry " + owner);
			}
			return key;
		}

		@Override
		public T value() {
			if (value == null) {
				throw new IllegalStateException("Trying to access unbound value '" + key + "' from registry " + owner);
			}
			return value;
		}

		@Override
		public boolean isBound() {
			return key != null && value != null;
		}

		@Override
		public boolean is(TagKey<T> tag) {
			return tags.contains(tag);
		}

		@Override
		public Stream<TagKey<T>> tags() {
			return tags.stream();
		}

		@Override
		public Optional<ResourceKey<T>> unwrapKey() {
			return Optional.ofNullable(key);
		}

		@Override
		public Kind kind() {
			return Kind.REFERENCE;
		}

		@Override
		public <A> A getData(DataMapType<T, A> type) {
			return key == null ? null : owner.getData(type, key);
		}

		public Registry<T> owner() {
			return owner;
		}

		void bindKey(ResourceKey<T> key) {
			if (this.key != null && key != this.key) {
				throw new IllegalStateException("Can't change holder key: existing=" + this.key + ", new=" + key);
			}
			this.key = key;
		}

		void bindValue(T value) {
			this.value = value;
		}

		void bindTags(Collection<TagKey<T>> tags) {
			this.tags = Set.copyOf(new HashSet<>(tags));
		}

		@Override
		public String toString() {
			return "Reference{" + key + "=" + value + "}";
		}
	}
}
