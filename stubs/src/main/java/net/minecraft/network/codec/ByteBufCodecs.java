// Stand-in for net.minecraft.network.codec.ByteBufCodecs: only what this mod calls.
package net.minecraft.network.codec;

public class ByteBufCodecs {
}
