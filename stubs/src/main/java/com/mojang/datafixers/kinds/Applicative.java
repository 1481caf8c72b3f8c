// Stand-in for DataFixerUpper's Applicative: only what this mod calls.
package com.mojang.datafixers.kinds;

import java.util.List;
import java.util.function.Function;

/**
 * Combines several F-values into one by a function of their contents. In this stand-in the one
 * operation is {@link #combine}; the typed {@code apply} methods of the products call it.
 */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> {
	<A> App<F, A> point(A value);

	/** One F-value built from the parts; the function receives each part's content in order. */
	<R> App<F, R> combine(List<? extends App<F, ?>> parts, Function<Object[], R> function);

	interface Mu {
	}
}
