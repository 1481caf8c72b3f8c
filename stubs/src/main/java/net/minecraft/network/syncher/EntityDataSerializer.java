// Stand-in for Minecraft's EntityDataSerializer: only what this mod calls.
package net.minecraft.network.syncher;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

/** How a synced entity value is sent and copied. */
public interface EntityDataSerializer<T> {
	StreamCodec<? super RegistryFriendlyByteBuf, T> codec();

	default EntityDataAccessor<T> createAccessor(int id) {
		return new EntityDataAccessor<>(id, this);
	}

	/** A copy for a new holder (values are immutable by default, so the same object). */
	default T copy(T value) {
		return value;
	}

	static <T> EntityDataSerializer<T> forValueType(StreamCodec<? super RegistryFriendlyByteBuf, T> codec) {
		return () -> codec;
	}
}
