// Stand-in for NeoForge's DataMapType: a kind of data attached to the entries of one registry,
// loaded from data/<ns>/data_maps/<registry path>/<path>.json and read through Holder.getData.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;
import java.util.Objects;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class DataMapType<R, T> {
	private final ResourceKey<Registry<R>> registryKey;
	private final ResourceLocation id;
	private final Codec<T> codec;
	@Nullable
	private final Codec<T> networkCodec;
	private final boolean mandatorySync;

	protected DataMapType(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec, @Nullable Codec<T> networkCodec, boolean mandatorySync) {
		this.registryKey = Objects.requireNonNull(registryKey, "registryKey must not be null");
		this.id = Objects.requireNonNull(id, "id must not be null");
		this.codec = Objects.requireNonNull(codec, "codec must not be null");
		this.networkCodec = networkCodec;
		this.mandatorySync = mandatorySync;
	}

	public static <T, R> Builder<T, R> builder(ResourceLocation id, ResourceKey<Registry<R>> registry, Codec<T> codec) {
		return new Builder<>(registry, id, codec);
	}

	public ResourceKey<Registry<R>> registryKey() {
		return registryKey;
	}

	public ResourceLocation id() {
		return id;
	}

	public Codec<T> codec() {
		return codec;
	}

	@Nullable
	public Codec<T> networkCodec() {
		return networkCodec;
	}

	public boolean mandatorySync() {
		return mandatorySync;
	}

	@Override
	public String toString() {
		return "DataMapType[" + id + " for " + registryKey.location() + "]";
	}

	public static class Builder<T, R> {
		private final ResourceKey<Registry<R>> registryKey;
		private final ResourceLocation id;
		private final Codec<T> codec;
		@Nullable
		private Codec<T> networkCodec;
		private boolean mandatorySync;

		protected Builder(ResourceKey<Registry<R>> registryKey, ResourceLocation id, Codec<T> codec) {
			this.registryKey = registryKey;
			this.id = id;
			this.codec = codec;
		}

		/** Sends the values to clients with this codec. */
		public Builder<T, R> synced(Codec<T> networkCodec, boolean mandatory) {
			this.networkCodec = networkCodec;
			this.mandatorySync = mandatory;
			return this;
		}

		/**
		 * Unlike NeoForge's builder, this stub's builder has no merger or remover, so
		 * DataMapLoader always lets a later value for an entry replace the earlier one.
		 */
		public DataMapType<R, T> build() {
			return new DataMapType<>(registryKey, id, codec, networkCodec, mandatorySync);
		}
	}
}
