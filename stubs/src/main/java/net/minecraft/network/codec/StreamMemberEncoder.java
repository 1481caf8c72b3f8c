// Stand-in for Minecraft's StreamMemberEncoder: only what this mod calls.
package net.minecraft.network.codec;

/** Writes a value to a buffer, as a method of the value ({@code value.write(buf)}). */
@FunctionalInterface
public interface StreamMemberEncoder<O, T> {
	void encode(T value, O buffer);
}
