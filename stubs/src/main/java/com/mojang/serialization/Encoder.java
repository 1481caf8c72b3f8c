// Stand-in for DataFixerUpper's Encoder: only what this mod calls.
package com.mojang.serialization;

/** Turns a value into a serialized form. */
public interface Encoder<A> {
	<T> DataResult<T> encode(A input, DynamicOps<T> ops, T prefix);

	default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input) {
		return encode(input, ops, ops.empty());
	}
}
