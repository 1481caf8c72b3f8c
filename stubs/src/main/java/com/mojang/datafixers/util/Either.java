// Stand-in for DataFixerUpper's Either: only what this mod calls.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

/** A value that is one of two kinds. */
public abstract class Either<L, R> {
	private Either() {
	}

	public static <L, R> Either<L, R> left(L value) {
		return new Left<>(value);
	}

	public static <L, R> Either<L, R> right(R value) {
		return new Right<>(value);
	}

	public abstract Optional<L> left();

	public abstract Optional<R> right();

	public abstract <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r);

	public Either<L, R> ifLeft(Consumer<? super L> consumer) {
		left().ifPresent(consumer);
		return this;
	}

	public Either<L, R> ifRight(Consumer<? super R> consumer) {
		right().ifPresent(consumer);
		return this;
	}

	public <C> Either<C, R> mapLeft(Function<? super L, ? extends C> function) {
		return map(l -> left(function.apply(l)), Either::right);
	}

	public <C> Either<L, C> mapRight(Function<? super R, ? extends C> function) {
		return map(Either::left, r -> right(function.apply(r)));
	}

	/**
	 * Unlike DataFixerUpper's Left and Right, neither class here overrides equals or hashCode, so
	 * two lefts holding equal values are not equal.
	 */
	private static final class Left<L, R> extends Either<L, R> {
		private final L value;

		Left(L value) {
			this.value = value;
		}

		@Override
		public Optional<L> left() {
			return Optional.of(value);
		}

		@Override
		public Optional<R> right() {
			return Optional.empty();
		}

		@Override
		public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
			return l.apply(value);
		}

		@Override
		public String toString() {
			return "Left[" + value + "]";
		}
	}

	private static final class Right<L, R> extends Either<L, R> {
		private final R value;

		Right(R value) {
			this.value = value;
		}

		@Override
		public Optional<L> left() {
			return Optional.empty();
		}

		@Override
		public Optional<R> right() {
			return Optional.of(value);
		}

		@Override
		public <T> T map(Function<? super L, ? extends T> l, Function<? super R, ? extends T> r) {
			return r.apply(value);
		}

		@Override
		public String toString() {
			return "Right[" + value + "]";
		}
	}
}
