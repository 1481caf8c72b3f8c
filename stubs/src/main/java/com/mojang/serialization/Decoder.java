// Stand-in for DataFixerUpper's Decoder: only what this mod calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Pair;

/** Reads a value from a serialized form. */
public interface Decoder<A> {
	/** The value and what is left of the input. */
	<T> DataResult<Pair<A, T>> decode(DynamicOps<T> ops, T input);

	default <T> DataResult<A> parse(DynamicOps<T> ops, T input) {
		return decode(ops, input).map(Pair::getFirst);
	}
}
