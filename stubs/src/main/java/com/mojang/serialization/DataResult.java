// Stand-in for DataFixerUpper's DataResult: only what this mod calls.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;
import java.util.function.UnaryOperator;

/** The outcome of encoding or decoding: a value, or an error message (with maybe a partial value). */
public interface DataResult<R> {
	static <R> DataResult<R> success(R result) {
		return new Success<>(result);
	}

	static <R> DataResult<R> error(Supplier<String> message) {
		return new Error<>(message, Optional.empty());
	}

	static <R> DataResult<R> error(Supplier<String> message, R partialResult) {
		return new Error<>(message, Optional.ofNullable(partialResult));
	}

	Optional<R> result();

	Optional<Error<R>> error();

	Optional<R> partialResult();

	default boolean isSuccess() {
		return this instanceof Success;
	}

	default boolean isError() {
		return this instanceof Error;
	}

	<T> DataResult<T> map(Function<? super R, ? extends T> function);

	<T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function);

	DataResult<R> mapError(UnaryOperator<String> function);

	DataResult<R> setPartial(R partial);

	default DataResult<R> setPartial(Supplier<R> partial) {
		return setPartial(partial.get());
	}

	default <R2, T> DataResult<T> apply2(BiFunction<R, R2, T> function, DataResult<R2> second) {
		return flatMap(a -> second.map(b -> function.apply(a, b)));
	}

	default DataResult<R> ifSuccess(Consumer<? super R> consumer) {
		result().ifPresent(consumer);
		return this;
	}

	default DataResult<R> ifError(Consumer<? super Error<R>> consumer) {
		error().ifPresent(consumer);
		return this;
	}

	default R getOrThrow() {
		return getOrThrow(IllegalStateException::new);
	}

	default <E extends Throwable> R getOrThrow(Function<String, E> exceptionSupplier) throws E {
		if (this instanceof Error<R> e) {
			throw exceptionSupplier.apply(e.message());
		}
		return result().orElseThrow();
	}

	default <E extends Throwable> R getPartialOrThrow(Function<String, E> exceptionSupplier) throws E {
		Optional<R> partial = partialResult();
		if (partial.isPresent()) {
			return partial.get();
		}
		throw exceptionSupplier.apply(error().map(Error::message).orElse("No value"));
	}

	default Optional<R> resultOrPartial(Consumer<String> onError) {
		if (this instanceof Error<R> e) {
			onError.accept(e.message());
		}
		return partialResult();
	}

	default Optional<R> resultOrPartial() {
		return partialResult();
	}

	default R getOrDefault(R defaultValue) {
		return result().orElse(defaultValue);
	}

	/**
	 * This stub's Success holds only the value, unlike DataFixerUpper's, which also carries a
	 * Lifecycle, so nothing here records or merges one.
	 */
	record Success<R>(R value) implements DataResult<R> {
		@Override
		public Optional<R> result() {
			return Optional.ofNullable(value);
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.empty();
		}

		@Override
		public Optional<R> partialResult() {
			return Optional.ofNullable(value);
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Success<>(function.apply(value));
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			return function.apply(value);
		}

		@Override
		public DataResult<R> mapError(UnaryOperator<String> function) {
			return this;
		}

		@Override
		public DataResult<R> setPartial(R partial) {
			return this;
		}

		@Override
		public String toString() {
			return "DataResult.Success[" + value + "]";
		}
	}

	/**
	 * This stub's Error holds only the message supplier and the partial value, unlike
	 * DataFixerUpper's, which also carries a Lifecycle.
	 */
	record Error<R>(Supplier<String> messageSupplier, Optional<R> partialValue) implements DataResult<R> {
		public String message() {
			return messageSupplier.get();
		}

		@Override
		public Optional<R> result() {
			return Optional.empty();
		}

		@Override
		public Optional<Error<R>> error() {
			return Optional.of(this);
		}

		@Override
		public Optional<R> partialResult() {
			return partialValue;
		}

		@Override
		public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
			return new Error<>(messageSupplier, partialValue.map(function));
		}

		@Override
		public <T> DataResult<T> flatMap(Function<? super R, ? extends DataResult<T>> function) {
			if (partialValue.isPresent()) {
				DataResult<T> second = function.apply(partialValue.get());
				if (second instanceof Error<T> e) {
					return new Error<>(() -> message() + "; " + e.message(), e.partialValue());
				}
				return new Error<>(messageSupplier, second.result());
			}
			return new Error<>(messageSupplier, Optional.empty());
		}

		@Override
		public DataResult<R> mapError(UnaryOperator<String> function) {
			return new Error<>(() -> function.apply(message()), partialValue);
		}

		@Override
		public DataResult<R> setPartial(R partial) {
			return new Error<>(messageSupplier, Optional.ofNullable(partial));
		}

		@Override
		public String toString() {
			return "DataResult.Error['" + message() + "'" + partialValue.map(v -> ": " + v).orElse("") + "]";
		}
	}
}
