// Stand-in for DataFixerUpper's MapCodec: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Encodes a value as some fields of a map and decodes it from them. {@code codec()} makes it a
 * codec of the whole map.
 */
public abstract class MapCodec<A> {
	public abstract <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input);

	public abstract <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix);

	public <T> RecordBuilder<T> compressedBuilder(DynamicOps<T> ops) {
		return new RecordBuilder<>(ops);
	}

	/** The field "name" holding a value of the codec; missing is an error. */
	public static <A> MapCodec<A> field(String name, Codec<A> elementCodec) {
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				if (value == null) {
					return DataResult.error(() -> "No key " + name + " in " + input);
				}
				return elementCodec.parse(ops, value).mapError(e -> name + ": " + e);
			}

			@Override
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return prefix.add(name, elementCodec.encodeStart(ops, input));
			}

			@Override
			public String toString() {
				return "Field[" + name + ": " + elementCodec + "]";
			}
		};
	}

	/** An optional field: missing is empty; a bad value is an error unless lenient. */
	public static <A> MapCodec<Optional<A>> optionalField(String name, Codec<A> elementCodec, boolean lenient) {
		return new MapCodec<>() {
			@Override
			public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, MapLike<T> input) {
				T value = input.get(name);
				if (value == null) {
					return DataResult.success(Optional.empty());
				}
				DataResult<A> parsed = elementCodec.parse(ops, value);
				if (parsed.isError() && lenient) {
					return DataResult.success(Optional.empty());
				}
				return parsed.map(Optional::of).mapError(e -> name + ": " + e);
			}

			@Override
			public <T> RecordBuilder<T> encode(Optional<A> input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return input.isPresent() ? prefix.add(name, elementCodec.encodeStart(ops, input.get())) : prefix;
			}

			@Override
			public String toString() {
				return "OptionalField[" + name + ": " + elementCodec + "]";
			}
		};
	}

	public static <A> MapCodec<A> unit(A value) {
		return unit(() -> value);
	}

	public static <A> MapCodec<A> unit(Supplier<A> value) {
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				return DataResult.success(value.get());
			}

			@Override
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return prefix;
			}
		};
	}

	/** A codec of a whole map, seen as a map codec (its fields are the map's fields). */
	public static <A> MapCodec<A> assumeMapUnsafe(Codec<A> codec) {
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				return codec.parse(ops, ops.createMap(input.entries()));
			}

			@Override
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				DataResult<T> encoded = codec.encodeStart(ops, input);
				// Entries are copied only when the encoded value reads as a map, and only under
				// keys that read as strings, so an encoding that succeeds but is not a map adds
				// nothing and no error, while DFU's assumeMapUnsafe reports that getMap failure
				// through withErrorsFrom.
				encoded.result().flatMap(t -> ops.getMapValues(t).result()).ifPresent(entries -> entries.forEach(p ->
						ops.getStringValue(p.getFirst()).result().ifPresent(k -> prefix.add(k, p.getSecond()))));
				return prefix.withErrorsFrom(encoded);
			}
		};
	}

	public Codec<A> codec() {
		MapCodec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return self.encode(input, ops, self.compressedBuilder(ops)).build(prefix);
			}

			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getMap(input).flatMap(map -> self.decode(ops, map)).map(a -> Pair.of(a, input));
			}

			@Override
			public String toString() {
				return self.toString();
			}
		};
	}

	public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
		return RecordCodecBuilder.of(getter, this);
	}

	/** On a decoding error (a missing or bad field), gives the value instead. */
	public MapCodec<A> orElse(A value) {
		return orElseGet(() -> value);
	}

	public MapCodec<A> orElseGet(Supplier<? extends A> value) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<A> decode(DynamicOps<T> ops, MapLike<T> input) {
				DataResult<A> result = self.decode(ops, input);
				return result.isSuccess() ? result : DataResult.success(value.get());
			}

			@Override
			public <T> RecordBuilder<T> encode(A input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				return self.encode(input, ops, prefix);
			}

			@Override
			public String toString() {
				return self + "[orElse]";
			}
		};
	}

	public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	@SuppressWarnings("unchecked")
	public <S> MapCodec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		MapCodec<A> self = this;
		return new MapCodec<>() {
			@Override
			public <T> DataResult<S> decode(DynamicOps<T> ops, MapLike<T> input) {
				return self.decode(ops, input).flatMap(a -> (DataResult<S>) to.apply(a));
			}

			@Override
			public <T> RecordBuilder<T> encode(S input, DynamicOps<T> ops, RecordBuilder<T> prefix) {
				DataResult<A> a = (DataResult<A>) from.apply(input);
				if (a.isError()) {
					return prefix.withErrorsFrom(a);
				}
				return self.encode(a.result().get(), ops, prefix);
			}

			@Override
			public String toString() {
				return self.toString();
			}
		};
	}
}
