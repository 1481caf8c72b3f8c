// Stand-in for DataFixerUpper's Codec: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.stream.Stream;

/**
 * Encodes values of A to any {@link DynamicOps} form and decodes them back. Primitive codecs,
 * lists, string-keyed maps, record fields (through {@link MapCodec}) and mapped codecs.
 */
public interface Codec<A> extends Encoder<A>, Decoder<A> {
	Codec<Boolean> BOOL = new PrimitiveCodec<>("Bool") {
		@Override
		public <T> DataResult<Boolean> read(DynamicOps<T> ops, T input) {
			return ops.getBooleanValue(input);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Boolean value) {
			return ops.createBoolean(value);
		}
	};
	Codec<Byte> BYTE = new PrimitiveCodec<>("Byte") {
		@Override
		public <T> DataResult<Byte> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::byteValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Byte value) {
			return ops.createByte(value);
		}
	};
	Codec<Short> SHORT = new PrimitiveCodec<>("Short") {
		@Override
		public <T> DataResult<Short> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::shortValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Short value) {
			return ops.createShort(value);
		}
	};
	Codec<Integer> INT = new PrimitiveCodec<>("Int") {
		@Override
		public <T> DataResult<Integer> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::intValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Integer value) {
			return ops.createInt(value);
		}
	};
	Codec<Long> LONG = new PrimitiveCodec<>("Long") {
		@Override
		public <T> DataResult<Long> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::longValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Long value) {
			return ops.createLong(value);
		}
	};
	Codec<Float> FLOAT = new PrimitiveCodec<>("Float") {
		@Override
		public <T> DataResult<Float> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::floatValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Float value) {
			return ops.createFloat(value);
		}
	};
	Codec<Double> DOUBLE = new PrimitiveCodec<>("Double") {
		@Override
		public <T> DataResult<Double> read(DynamicOps<T> ops, T input) {
			return ops.getNumberValue(input).map(Number::doubleValue);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, Double value) {
			return ops.createDouble(value);
		}
	};
	Codec<String> STRING = new PrimitiveCodec<>("String") {
		@Override
		public <T> DataResult<String> read(DynamicOps<T> ops, T input) {
			return ops.getStringValue(input);
		}

		@Override
		public <T> T write(DynamicOps<T> ops, String value) {
			return ops.createString(value);
		}
	};

	/** A codec of one primitive value. */
	abstract class PrimitiveCodec<A> implements Codec<A> {
		private final String name;

		protected PrimitiveCodec(String name) {
			this.name = name;
		}

		public abstract <T> DataResult<A> read(DynamicOps<T> ops, T input);

		public abstract <T> T write(DynamicOps<T> ops, A value);

		@Override
		public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
			return ops.mergeToPrimitive(prefix, write(ops, input));
		}

		@Override
		public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
			return read(ops, input).map(v -> Pair.of(v, ops.empty()));
		}

		@Override
		public String toString() {
			return name;
		}
	}

	static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder) {
		return of(encoder, decoder, "Codec[" + encoder + " " + decoder + "]");
	}

	static <A> Codec<A> of(Encoder<A> encoder, Decoder<A> decoder, String name) {
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return encoder.encode(input, ops, prefix);
			}

			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return decoder.decode(ops, input);
			}

			@Override
			public String toString() {
				return name;
			}
		};
	}

	static <A> Codec<A> unit(A value) {
		return unit(() -> value);
	}

	static <A> Codec<A> unit(Supplier<A> value) {
		return MapCodec.unit(value).codec();
	}

	static <A> Codec<A> lazyInitialized(Supplier<Codec<A>> delegate) {
		return new Codec<>() {
			private Codec<A> codec;

			private Codec<A> get() {
				if (codec == null) {
					codec = delegate.get();
				}
				return codec;
			}

			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return get().encode(input, ops, prefix);
			}

			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				return get().decode(ops, input);
			}
		};
	}

	static <E> Codec<List<E>> list(Codec<E> elementCodec) {
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(List<E> input, DynamicOps<T> ops, T prefix) {
				List<T> out = new ArrayList<>();
				List<String> errors = new ArrayList<>();
				for (E e : input) {
					elementCodec.encodeStart(ops, e).resultOrPartial(errors::add).ifPresent(out::add);
				}
				T list = ops.createList(out.stream());
				// On an element error this returns the bare list with the joined messages and
				// leaves any prefix out, while DFU's ListCodec still merges the encoded elements
				// into the prefix through mergeToList.
				if (!errors.isEmpty()) {
					String message = String.join("; ", errors);
					return DataResult.error(() -> message, list);
				}
				if (prefix == null || prefix == ops.empty()) {
					return DataResult.success(list);
				}
				return ops.getStream(prefix).map(s -> ops.createList(Stream.concat(s, out.stream())));
			}

			@Override
			public <T> DataResult<Pair<List<E>, T>> decode(DynamicOps<T> ops, T input) {
				return ops.getStream(input).flatMap(stream -> {
					List<E> values = new ArrayList<>();
					List<String> errors = new ArrayList<>();
					stream.forEach(t -> elementCodec.parse(ops, t).resultOrPartial(errors::add).ifPresent(values::add));
					List<E> result = Collections.unmodifiableList(values);
					if (!errors.isEmpty()) {
						String message = String.join("; ", errors);
						// The remainder here is always ops.empty(), while DFU's ListCodec gives
						// back, as the second value, a list of the input elements that failed to
						// decode.
						return DataResult.error(() -> message, Pair.of(result, ops.empty()));
					}
					return DataResult.success(Pair.of(result, ops.empty()));
				});
			}

			@Override
			public String toString() {
				return "ListCodec[" + elementCodec + "]";
			}
		};
	}

	/** A map whose keys encode to strings (the keys of the serialized map). */
	static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> elementCodec) {
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(Map<K, V> input, DynamicOps<T> ops, T prefix) {
				Map<T, T> out = new LinkedHashMap<>();
				List<String> errors = new ArrayList<>();
				for (Map.Entry<K, V> e : input.entrySet()) {
					DataResult<T> k = keyCodec.encodeStart(ops, e.getKey());
					DataResult<T> v = elementCodec.encodeStart(ops, e.getValue());
					k.error().ifPresent(err -> errors.add(err.message()));
					v.error().ifPresent(err -> errors.add(err.message()));
					if (k.isSuccess() && v.isSuccess()) {
						out.put(k.result().get(), v.result().get());
					}
				}
				T map = ops.createMap(out);
				if (!errors.isEmpty()) {
					String message = String.join("; ", errors);
					return DataResult.error(() -> message, map);
				}
				if (prefix == null || prefix == ops.empty()) {
					return DataResult.success(map);
				}
				DataResult<T> result = DataResult.success(prefix);
				for (Map.Entry<T, T> e : out.entrySet()) {
					result = result.flatMap(p -> ops.mergeToMap(p, e.getKey(), e.getValue()));
				}
				return result;
			}

			@Override
			public <T> DataResult<Pair<Map<K, V>, T>> decode(DynamicOps<T> ops, T input) {
				// Both outcomes give ops.empty() as the remainder of the pair, while DFU's
				// unbounded map codec gives back the whole input.
				return ops.getMapValues(input).flatMap(entries -> {
					Map<K, V> values = new LinkedHashMap<>();
					List<String> errors = new ArrayList<>();
					entries.forEach(p -> {
						DataResult<K> k = keyCodec.parse(ops, p.getFirst());
						DataResult<V> v = elementCodec.parse(ops, p.getSecond());
						k.error().ifPresent(err -> errors.add(err.message()));
						v.error().ifPresent(err -> errors.add(err.message()));
						if (k.isSuccess() && v.isSuccess()) {
							values.put(k.result().get(), v.result().get());
						}
					});
					Map<K, V> result = Collections.unmodifiableMap(values);
					if (!errors.isEmpty()) {
						String message = String.join("; ", errors);
						return DataResult.error(() -> message, Pair.of(result, ops.empty()));
					}
					return DataResult.success(Pair.of(result, ops.empty()));
				});
			}

			@Override
			public String toString() {
				return "UnboundedMapCodec[" + keyCodec + " -> " + elementCodec + "]";
			}
		};
	}

	static Codec<Integer> intRange(int min, int max) {
		return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]", v));
	}

	static Codec<Float> floatRange(float min, float max) {
		return FLOAT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]", v));
	}

	static Codec<Double> doubleRange(double min, double max) {
		return DOUBLE.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]", v));
	}

	default Codec<List<A>> listOf() {
		return list(this);
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
		return flatXmap(to, s -> DataResult.success(from.apply(s)));
	}

	default <S> Codec<S> flatComapMap(Function<? super A, ? extends S> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		return flatXmap(a -> DataResult.success(to.apply(a)), from);
	}

	@SuppressWarnings("unchecked")
	default <S> Codec<S> flatXmap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends DataResult<? extends A>> from) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(S input, DynamicOps<T> ops, T prefix) {
				return ((DataResult<A>) from.apply(input)).flatMap(a -> self.encode(a, ops, prefix));
			}

			@Override
			public <T> DataResult<Pair<S, T>> decode(DynamicOps<T> ops, T input) {
				return self.decode(ops, input).flatMap(p -> ((DataResult<S>) to.apply(p.getFirst())).map(s -> Pair.of(s, p.getSecond())));
			}

			@Override
			public String toString() {
				return self + "[mapped]";
			}
		};
	}

	default Codec<A> validate(Function<A, DataResult<A>> checker) {
		return flatXmap(checker, checker);
	}

	default MapCodec<A> fieldOf(String name) {
		return MapCodec.field(name, this);
	}

	default MapCodec<Optional<A>> optionalFieldOf(String name) {
		return MapCodec.optionalField(name, this, false);
	}

	default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
		return MapCodec.optionalField(name, this, false).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}

	default MapCodec<A> lenientOptionalFieldOf(String name, A defaultValue) {
		return MapCodec.optionalField(name, this, true).xmap(o -> o.orElse(defaultValue), a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
	}

	/** On a decoding error, gives the value instead. */
	default Codec<A> orElse(A value) {
		return orElseGet(() -> value);
	}

	default Codec<A> orElseGet(Supplier<? extends A> value) {
		Codec<A> self = this;
		return new Codec<>() {
			@Override
			public <T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix) {
				return self.encode(input, ops, prefix);
			}

			@Override
			public <T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input) {
				DataResult<Pair<A, T>> result = self.decode(ops, input);
				return result.isSuccess() ? result : DataResult.success(Pair.of(value.get(), input));
			}
		};
	}
}
