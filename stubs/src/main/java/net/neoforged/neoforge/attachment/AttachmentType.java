// Stand-in for NeoForge's AttachmentType: a kind of data attached to holders, with its default
// value, and optionally a codec (the attachment is then saved with its holder) and whether it
// survives the player's death.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import org.jetbrains.annotations.Nullable;

public final class AttachmentType<T> {
	private final Function<IAttachmentHolder, T> defaultValueConstructor;
	@Nullable
	private final Codec<T> codec;
	private final Predicate<? super T> shouldSerialize;
	private final boolean copyOnDeath;

	private AttachmentType(Builder<T> builder) {
		this.defaultValueConstructor = builder.defaultValueConstructor;
		this.codec = builder.codec;
		this.shouldSerialize = builder.shouldSerialize;
		this.copyOnDeath = builder.copyOnDeath;
	}

	public static <T> Builder<T> builder(Supplier<T> defaultValueSupplier) {
		return new Builder<>(holder -> defaultValueSupplier.get());
	}

	public static <T> Builder<T> builder(Function<IAttachmentHolder, T> defaultValueConstructor) {
		return new Builder<>(defaultValueConstructor);
	}

	/** A new default value for a holder. */
	public T createDefault(IAttachmentHolder holder) {
		return Objects.requireNonNull(defaultValueConstructor.apply(holder), "Attachment default value is null");
	}

	/** The codec the value is saved with, or null when the attachment is not saved. */
	@Nullable
	public Codec<T> codec() {
		return codec;
	}

	public boolean shouldSerialize(T value) {
		return codec != null && shouldSerialize.test(value);
	}

	public boolean copyOnDeath() {
		return copyOnDeath;
	}

	public static class Builder<T> {
		private final Function<IAttachmentHolder, T> defaultValueConstructor;
		@Nullable
		private Codec<T> codec;
		private Predicate<? super T> shouldSerialize = value -> true;
		private boolean copyOnDeath;

		private Builder(Function<IAttachmentHolder, T> defaultValueConstructor) {
			this.defaultValueConstructor = defaultValueConstructor;
		}

		/** Saves the value with its holder using this codec. */
		public Builder<T> serialize(Codec<T> codec) {
			return serialize(codec, value -> true);
		}

		/** As serialize(codec), but values the predicate refuses are not saved. */
		public Builder<T> serialize(Codec<T> codec, Predicate<? super T> shouldSerialize) {
			Objects.requireNonNull(codec);
			if (this.codec != null) {
				throw new IllegalStateException("Serializer already set");
			}
			this.codec = codec;
			this.shouldSerialize = shouldSerialize;
			return this;
		}

		/** Keeps the value on the new player entity when a player respawns; needs a codec. */
		public Builder<T> copyOnDeath() {
			if (codec == null) {
				throw new IllegalStateException("copyOnDeath requires a serializer");
			}
			this.copyOnDeath = true;
			return this;
		}

		public AttachmentType<T> build() {
			return new AttachmentType<>(this);
		}
	}
}
