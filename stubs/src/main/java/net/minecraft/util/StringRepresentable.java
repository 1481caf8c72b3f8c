// Stand-in for Minecraft's StringRepresentable: only what this mod calls.
package net.minecraft.util;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

/** A value with a name it is saved under. */
public interface StringRepresentable {
	String getSerializedName();

	/** A codec of the enum's constants by their serialized names. */
	static <E extends Enum<E> & StringRepresentable> EnumCodec<E> fromEnum(Supplier<E[]> values) {
		return new EnumCodec<>(values.get());
	}

	/** Codec of an enum by serialized name. */
	class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
		private final Map<String, E> byName = new HashMap<>();
		private final E[] values;

		public EnumCodec(E[] values) {
			this.values = values;
			for (E e : values) {
				byName.put(e.getSerializedName(), e);
			}
		}

		public E byName(String name) {
			return name == null ? null : byName.get(name);
		}

		public E byName(String name, E defaultValue) {
			E e = byName(name);
			return e != null ? e : defaultValue;
		}

		@Override
		public <T> DataResult<T> encode(E input, DynamicOps<T> ops, T prefix) {
			return Codec.STRING.encode(input.getSerializedName(), ops, prefix);
		}

		@Override
		public <T> DataResult<Pair<E, T>> decode(DynamicOps<T> ops, T input) {
			return Codec.STRING.decode(ops, input).flatMap(p -> {
				E e = byName.get(p.getFirst());
				return e != null ? DataResult.success(Pair.of(e, p.getSecond())) : DataResult.error(() -> "Unknown element name: " + p.getFirst());
			});
		}

		@Override
		public String toString() {
			return "EnumCodec[" + values.length + "]";
		}
	}
}
