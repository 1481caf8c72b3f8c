// Stand-in for Brigadier's ImmutableStringReader: only what this mod calls.
package com.mojang.brigadier;

/** A read-only view of a {@link StringReader}. */
public interface ImmutableStringReader {
	String getString();

	int getRemainingLength();

	int getTotalLength();

	int getCursor();

	String getRead();

	String getRemaining();

	boolean canRead(int length);

	boolean canRead();

	char peek();

	char peek(int offset);
}
