// Stand-in for Minecraft's StreamEncoder: only what this mod calls.
package net.minecraft.network.codec;

/** Writes a value to a buffer. */
@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
