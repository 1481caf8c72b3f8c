// Stand-in for NeoForge's DeferredHolder: a holder for a registry entry that exists before the
// entry is registered; it resolves to the registry's holder on first use after registration.
package net.neoforged.neoforge.registries;

import com.mojang.datafixers.util.Either;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.Supplier;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import org.jetbrains.annotations.Nullable;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
	protected final ResourceKey<R> key;
	@Nullable
	private Holder<R> holder;

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation valueName) {
		return create(ResourceKey.create(registryKey, valueName));
	}

	public static <R, T extends R> DeferredHolder<R, T> create(ResourceKey<R> key) {
		return new DeferredHolder<>(key);
	}

	protected DeferredHolder(ResourceKey<R> key) {
		this.key = key;
	}

	/** The registered value; throws if it is not registered (yet). */
	@Override
	@SuppressWarnings("unchecked")
	public T get() {
		return (T) value();
	}

	@Override
	public R value() {
		bind(true);
		return holder.value();
	}

	@Nullable
	@SuppressWarnings("unchecked")
	protected Registry<R> getRegistry() {
		return (Registry<R>) BuiltInRegistries.REGISTRY.get(key.registry());
	}

	protected final void bind(boolean throwOnMissing) {
		if (holder != null) {
			return;
		}
		Registry<R> registry = getRegistry();
		if (registry != null) {
			holder = registry.getHolder(key).orElse(null);
		} else if (throwOnMissing) {
			throw new IllegalStateException("Registry not present for " + this + ": " + key.registry());
		}
		// An absent entry throws IllegalStateException from bind here, while NeoForge's
		// DeferredHolder throws NullPointerException from value() for it, so code that catches one
		// type meets the other in this stub.
		if (holder == null && throwOnMissing) {
			throw new IllegalStateException("Trying to access unbound value: " + key);
		}
	}

	public ResourceLocation getId() {
		return key.location();
	}

	public ResourceKey<R> getKey() {
		return key;
	}

	@Override
	public boolean isBound() {
		bind(false);
		return holder != null && holder.isBound();
	}

	@Override
	public boolean is(ResourceLocation id) {
		return id.equals(key.location());
	}

	@Override
	public boolean is(ResourceKey<R> resourceKey) {
		return resourceKey.equals(key);
	}

	@Override
	public boolean is(Predicate<ResourceKey<R>> filter) {
		return filter.test(key);
	}

	@Override
	public boolean is(TagKey<R> tag) {
		bind(false);
		return holder != null && holder.is(tag);
	}

	@Override
	public Stream<TagKey<R>> tags() {
		bind(false);
		return holder != null ? holder.tags() : Stream.empty();
	}

	@Override
	public Either<ResourceKey<R>, R> unwrap() {
		return Either.left(key);
	}

	@Override
	public Optional<ResourceKey<R>> unwrapKey() {
		return Optional.of(key);
	}

	@Override
	public Kind kind() {
		return Kind.REFERENCE;
	}

	@Override
	public String getRegisteredName() {
		return key.location().toString();
	}

	@Override
	public <A> A getData(DataMapType<R, A> type) {
		bind(false);
		return holder == null ? null : holder.getData(type);
	}

	@Override
	public Holder<R> getDelegate() {
		bind(true);
		return holder;
	}

	@Override
	public boolean equals(Object obj) {
		return this == obj || obj instanceof Holder<?> other && other.kind() == Kind.REFERENCE && other.unwrapKey().equals(Optional.of(key));
	}

	@Override
	public int hashCode() {
		return key.hashCode();
	}

	@Override
	public String toString() {
		return "DeferredHolder{" + key + "}";
	}
}
