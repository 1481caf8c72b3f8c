// Stand-in for Minecraft's DataComponentType: only what this mod calls.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/**
 * A kind of value an item stack can carry (its "component"), with how it is saved (codec; none
 * means not saved) and sent to clients (stream codec).
 */
public interface DataComponentType<T> {
	static <T> Builder<T> builder() {
		return new Builder<>();
	}

	/** The save codec, or null if the component is not saved. */
	Codec<T> codec();

	default Codec<T> codecOrThrow() {
		Codec<T> codec = codec();
		if (codec == null) {
			throw new IllegalStateException(this + " is not a persistent component");
		}
		return codec;
	}

	/** The network codec, or null if the component is not synchronized. */
	StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec();

	default boolean isTransient() {
		return codec() == null;
	}

	class Builder<T> {
		private Codec<T> codec;
		private StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec;
		private boolean cacheEncoding;

		public Builder<T> persistent(Codec<T> codec) {
			this.codec = codec;
			return this;
		}

		public Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec) {
			this.streamCodec = streamCodec;
			return this;
		}

		public Builder<T> cacheEncoding() {
			this.cacheEncoding = true;
			return this;
		}

		public DataComponentType<T> build() {
			return new Simple<>(codec, streamCodec, cacheEncoding);
		}

		record Simple<T>(Codec<T> codec, StreamCodec<? super RegistryFriendlyByteBuf, T> streamCodec, boolean cacheEncoding) implements DataComponentType<T> {
			/** Each built type is its own key: two types with the same codecs are still different components. */
			@Override
			public boolean equals(Object o) {
				return this == o;
			}

			@Override
			public int hashCode() {
				return System.identityHashCode(this);
			}

			@Override
			public String toString() {
				return "DataComponentType[persistent=" + (codec != null) + ", synced=" + (streamCodec != null) + "]";
			}
		}
	}
}
