// Stand-in for DataFixerUpper's App: only what this mod calls.
package com.mojang.datafixers.kinds;

/** A type constructor F applied to A (F&lt;A&gt;). */
public interface App<F extends K1, A> {
}
