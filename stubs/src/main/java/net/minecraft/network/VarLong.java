// Stand-in for Minecraft's VarLong: only what this mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

/** Longs written 7 bits a byte, like {@link VarInt}. */
public final class VarLong {
	public static final int MAX_VARLONG_SIZE = 10;

	private VarLong() {
	}

	public static long read(ByteBuf buf) {
		long value = 0L;
		int shift = 0;
		byte b;
		do {
			b = buf.readByte();
			value |= (long) (b & 0x7F) << shift++ * 7;
			if (shift > MAX_VARLONG_SIZE) {
				throw new RuntimeException("VarLong too big");
			}
		} while ((b & 0x80) == 0x80);
		return value;
	}

	public static ByteBuf write(ByteBuf buf, long value) {
		while ((value & -128L) != 0L) {
			buf.writeByte((int) (value & 0x7FL) | 0x80);
			value >>>= 7;
		}
		buf.writeByte((int) value);
		return buf;
	}
}
