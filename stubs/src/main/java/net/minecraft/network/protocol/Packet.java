// Stand-in for Minecraft's Packet: only what this mod calls.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.codec.StreamDecoder;
import net.minecraft.network.codec.StreamMemberEncoder;

/** A message between server and client, handled by a listener of type T on arrival. */
public interface Packet<T extends PacketListener> {
	void handle(T handler);

	static <B, T extends Packet<?>> StreamCodec<B, T> codec(StreamMemberEncoder<B, T> encoder, StreamDecoder<B, T> decoder) {
		return StreamCodec.ofMember(encoder, decoder);
	}
}
