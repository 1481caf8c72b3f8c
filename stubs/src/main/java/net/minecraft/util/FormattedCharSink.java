// Stand-in for Minecraft's FormattedCharSink: only what this mod calls.
package net.minecraft.util;

import net.minecraft.network.chat.Style;

/** Receives characters (code points) with their style; false stops the walk. */
@FunctionalInterface
public interface FormattedCharSink {
	boolean accept(int index, Style style, int codePoint);
}
