// Stand-in for DataFixerUpper's Unit: only what this mod calls.
package com.mojang.datafixers.util;

/** The one value of a type with nothing in it. */
public enum Unit {
	INSTANCE
}
