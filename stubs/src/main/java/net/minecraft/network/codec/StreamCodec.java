// Stand-in for net.minecraft.network.codec.StreamCodec: only what this mod calls.
package net.minecraft.network.codec;

public class StreamCodec<T, U> {
}
