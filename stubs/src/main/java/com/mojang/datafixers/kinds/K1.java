// Stand-in for DataFixerUpper's K1: only what this mod calls.
package com.mojang.datafixers.kinds;

/** Marker for a type constructor with one parameter. */
public interface K1 {
}
