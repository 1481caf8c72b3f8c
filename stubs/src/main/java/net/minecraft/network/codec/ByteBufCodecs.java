// Stand-in for Minecraft's ByteBufCodecs: only what this mod calls.
package net.minecraft.network.codec;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.IntFunction;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.VarInt;
import net.minecraft.network.VarLong;
import net.minecraft.resources.ResourceKey;

/** Stream codecs of primitives, strings, collections, codec values and registry entries. */
public interface ByteBufCodecs {
	int MAX_INITIAL_COLLECTION_SIZE = 65536;

	StreamCodec<ByteBuf, Boolean> BOOL = StreamCodec.of(ByteBuf::writeBoolean, ByteBuf::readBoolean);
	StreamCodec<ByteBuf, Byte> BYTE = StreamCodec.of((buf, v) -> buf.writeByte(v), ByteBuf::readByte);
	StreamCodec<ByteBuf, Short> SHORT = StreamCodec.of((buf, v) -> buf.writeShort(v), ByteBuf::readShort);
	StreamCodec<ByteBuf, Integer> INT = StreamCodec.of(ByteBuf::writeInt, ByteBuf::readInt);
	StreamCodec<ByteBuf, Integer> VAR_INT = StreamCodec.of((buf, v) -> VarInt.write(buf, v), VarInt::read);
	StreamCodec<ByteBuf, Long> LONG = StreamCodec.of(ByteBuf::writeLong, ByteBuf::readLong);
	StreamCodec<ByteBuf, Long> VAR_LONG = StreamCodec.of((buf, v) -> VarLong.write(buf, v), VarLong::read);
	StreamCodec<ByteBuf, Float> FLOAT = StreamCodec.of(ByteBuf::writeFloat, ByteBuf::readFloat);
	StreamCodec<ByteBuf, Double> DOUBLE = StreamCodec.of(ByteBuf::writeDouble, ByteBuf::readDouble);
	StreamCodec<ByteBuf, byte[]> BYTE_ARRAY = StreamCodec.of((buf, v) -> {
		VarInt.write(buf, v.length);
		buf.writeBytes(v);
	}, buf -> {
		// The length is read with no limit. Minecraft's byte-array codec throws when the length
		// exceeds the bytes left in the buffer.
		byte[] bytes = new byte[VarInt.read(buf)];
		buf.readBytes(bytes);
		return bytes;
	});
	StreamCodec<ByteBuf, String> STRING_UTF8 = stringUtf8(FriendlyByteBuf.MAX_STRING_LENGTH);

	static StreamCodec<ByteBuf, String> stringUtf8(int maxLength) {
		return StreamCodec.of((buf, v) -> FriendlyByteBuf.writeUtf(buf, v, maxLength), buf -> FriendlyByteBuf.readUtf(buf, maxLength));
	}

	/** A codec value sent as its JSON text. */
	static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> codec) {
		Gson gson = new Gson();
		// Values go as JSON text in a length-prefixed UTF-8 string here. Minecraft writes them as
		// NBT through NbtOps, so these bytes differ from the game's.
		return StreamCodec.of((buf, value) -> {
			JsonElement json = codec.encodeStart(JsonOps.INSTANCE, value).getOrThrow(message -> new IllegalStateException("Failed to encode: " + message + " " + value));
			FriendlyByteBuf.writeUtf(buf, gson.toJson(json), Integer.MAX_VALUE / 3);
		}, buf -> {
			JsonElement json = gson.fromJson(FriendlyByteBuf.readUtf(buf, Integer.MAX_VALUE / 3), JsonElement.class);
			return codec.parse(JsonOps.INSTANCE, json).getOrThrow(message -> new IllegalStateException("Failed to decode: " + message + " " + json));
		});
	}

	static <T> StreamCodec<RegistryFriendlyByteBuf, T> fromCodecWithRegistries(Codec<T> codec) {
		// The buffer's registries are ignored, and encoding and decoding use plain JsonOps.
		// Minecraft builds registry-aware ops from the buffer's registry access.
		return fromCodec(codec).cast();
	}

	static <B extends ByteBuf, V> StreamCodec<B, Optional<V>> optional(StreamCodec<B, V> codec) {
		return StreamCodec.of((buf, value) -> {
			buf.writeBoolean(value.isPresent());
			value.ifPresent(v -> codec.encode(buf, v));
		}, buf -> buf.readBoolean() ? Optional.of(codec.decode(buf)) : Optional.empty());
	}

	static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> elementCodec) {
		return collection(factory, elementCodec, Integer.MAX_VALUE);
	}

	static <B extends ByteBuf, V, C extends Collection<V>> StreamCodec<B, C> collection(IntFunction<C> factory, StreamCodec<? super B, V> elementCodec, int maxSize) {
		return StreamCodec.of((buf, value) -> {
			checkSize(value.size(), maxSize);
			VarInt.write(buf, value.size());
			for (V v : value) {
				elementCodec.encode(buf, v);
			}
		}, buf -> {
			int size = checkSize(VarInt.read(buf), maxSize);
			C collection = factory.apply(Math.min(size, MAX_INITIAL_COLLECTION_SIZE));
			for (int i = 0; i < size; i++) {
				collection.add(elementCodec.decode(buf));
			}
			return collection;
		});
	}

	static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() {
		return codec -> collection(ArrayList::new, codec);
	}

	static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int maxSize) {
		return codec -> collection(ArrayList::new, codec, maxSize);
	}

	static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory, StreamCodec<? super B, K> keyCodec, StreamCodec<? super B, V> valueCodec) {
		return map(factory, keyCodec, valueCodec, Integer.MAX_VALUE);
	}

	static <B extends ByteBuf, K, V, M extends Map<K, V>> StreamCodec<B, M> map(IntFunction<? extends M> factory, StreamCodec<? super B, K> keyCodec, StreamCodec<? super B, V> valueCodec, int maxSize) {
		return StreamCodec.of((buf, value) -> {
			checkSize(value.size(), maxSize);
			VarInt.write(buf, value.size());
			value.forEach((k, v) -> {
				keyCodec.encode(buf, k);
				valueCodec.encode(buf, v);
			});
		}, buf -> {
			int size = checkSize(VarInt.read(buf), maxSize);
			M map = factory.apply(Math.min(size, MAX_INITIAL_COLLECTION_SIZE));
			for (int i = 0; i < size; i++) {
				K k = keyCodec.decode(buf);
				map.put(k, valueCodec.decode(buf));
			}
			return map;
		});
	}

	/** A registry entry sent by its numeric id in the buffer's registries. */
	static <T> StreamCodec<RegistryFriendlyByteBuf, T> registry(ResourceKey<? extends Registry<T>> registryKey) {
		return StreamCodec.of((buf, value) -> {
			Registry<T> registry = buf.registryAccess().registryOrThrow(registryKey);
			int id = registry.getId(value);
			if (id == -1) {
				throw new IllegalArgumentException("Can't find id for '" + value + "' in registry " + registryKey.location());
			}
			VarInt.write(buf, id);
		}, buf -> {
			Registry<T> registry = buf.registryAccess().registryOrThrow(registryKey);
			return registry.byIdOrThrow(VarInt.read(buf));
		});
	}

	/** A registered holder sent by its numeric id in the buffer's registries. */
	static <T> StreamCodec<RegistryFriendlyByteBuf, Holder<T>> holderRegistry(ResourceKey<? extends Registry<T>> registryKey) {
		return StreamCodec.of((buf, holder) -> {
			Registry<T> registry = buf.registryAccess().registryOrThrow(registryKey);
			int id = registry.getId(holder.value());
			if (id == -1) {
				throw new IllegalArgumentException("Can't find id for '" + holder + "' in registry " + registryKey.location());
			}
			VarInt.write(buf, id);
		}, buf -> {
			Registry<T> registry = buf.registryAccess().registryOrThrow(registryKey);
			int id = VarInt.read(buf);
			return registry.getHolder(id).orElseThrow(() -> new IllegalArgumentException("No value with id " + id + " in " + registryKey.location()));
		});
	}

	private static int checkSize(int size, int maxSize) {
		if (size > maxSize) {
			throw new IllegalStateException(size + " elements exceeded max size of: " + maxSize);
		}
		return size;
	}
}
