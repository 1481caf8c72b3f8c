// Stand-in for Minecraft's VarInt: only what this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Ints written 7 bits a byte, low bits first; the high bit of a byte says another follows. */
public final class VarInt {
	public static final int MAX_VARINT_SIZE = 5;

	private VarInt() {
	}

	public static int getByteSize(int value) {
		for (int i = 1; i < MAX_VARINT_SIZE; i++) {
			if ((value & -1 << i * 7) == 0) {
				return i;
			}
		}
		return MAX_VARINT_SIZE;
	}

	public static int read(ByteBuf buf) {
		int value = 0;
		int shift = 0;
		byte b;
		do {
			b = buf.readByte();
			value |= (b & 0x7F) << shift++ * 7;
			if (shift > MAX_VARINT_SIZE) {
				throw new RuntimeException("VarInt too big");
			}
		} while ((b & 0x80) == 0x80);
		return value;
	}

	public static ByteBuf write(ByteBuf buf, int value) {
		while ((value & -128) != 0) {
			buf.writeByte(value & 0x7F | 0x80);
			value >>>= 7;
		}
		buf.writeByte(value);
		return buf;
	}
}
