// Stand-in for Minecraft's NbtIo: only what the stand-in host calls.
package net.minecraft.nbt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/** A compound in a file: the game's binary NBT (type id, name, payload), gzip-compressed. */
public final class NbtIo {
	private NbtIo() {
	}

	public static void writeCompressed(CompoundTag tag, Path file) throws IOException {
		try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new GZIPOutputStream(Files.newOutputStream(file))))) {
			out.writeByte(Tag.TAG_COMPOUND);
			out.writeUTF("");
			write(tag, out);
		}
	}

	public static CompoundTag readCompressed(Path file) throws IOException {
		// Reads with no limit on size or nesting depth, unlike Minecraft's reader, which counts
		// bytes and depth against an NbtAccounter and stops when they overrun.
		try (DataInputStream in = new DataInputStream(new BufferedInputStream(new GZIPInputStream(Files.newInputStream(file))))) {
			byte type = in.readByte();
			in.readUTF();
			// A root that reads as another tag type fails here with ClassCastException, where
			// Minecraft throws IOException saying the root must be a compound.
			return (CompoundTag) read(type, in);
		}
	}

	private static void write(Tag tag, DataOutput out) throws IOException {
		switch (tag) {
			case CompoundTag compound -> {
				for (String key : compound.getAllKeys()) {
					out.writeByte(compound.get(key).getId());
					out.writeUTF(key);
					write(compound.get(key), out);
				}
				out.writeByte(Tag.TAG_END);
			}
			case ListTag list -> {
				out.writeByte(list.getElementType());
				out.writeInt(list.size());
				for (Tag element : list) {
					write(element, out);
				}
			}
			case ByteTag value -> out.writeByte(value.getAsByte());
			case ShortTag value -> out.writeShort(value.getAsShort());
			case IntTag value -> out.writeInt(value.getAsInt());
			case LongTag value -> out.writeLong(value.getAsLong());
			case FloatTag value -> out.writeFloat(value.getAsFloat());
			case DoubleTag value -> out.writeDouble(value.getAsDouble());
			case StringTag value -> out.writeUTF(value.getAsString());
			case ByteArrayTag value -> {
				out.writeInt(value.getAsByteArray().length);
				out.write(value.getAsByteArray());
			}
			case IntArrayTag value -> {
				out.writeInt(value.size());
				for (int element : value.getAsIntArray()) {
					out.writeInt(element);
				}
			}
			case LongArrayTag value -> {
				out.writeInt(value.getAsLongArray().length);
				for (long element : value.getAsLongArray()) {
					out.writeLong(element);
				}
			}
			default -> throw new IOException("Cannot write " + tag);
		}
	}

	private static Tag read(byte type, DataInput in) throws IOException {
		return switch (type) {
			case Tag.TAG_BYTE -> ByteTag.valueOf(in.readByte());
			case Tag.TAG_SHORT -> ShortTag.valueOf(in.readShort());
			case Tag.TAG_INT -> IntTag.valueOf(in.readInt());
			case Tag.TAG_LONG -> LongTag.valueOf(in.readLong());
			case Tag.TAG_FLOAT -> FloatTag.valueOf(in.readFloat());
			case Tag.TAG_DOUBLE -> DoubleTag.valueOf(in.readDouble());
			case Tag.TAG_STRING -> StringTag.valueOf(in.readUTF());
			case Tag.TAG_BYTE_ARRAY -> {
				byte[] data = new byte[in.readInt()];
				in.readFully(data);
				yield new ByteArrayTag(data);
			}
			case Tag.TAG_INT_ARRAY -> {
				int[] data = new int[in.readInt()];
				for (int i = 0; i < data.length; i++) {
					data[i] = in.readInt();
				}
				yield new IntArrayTag(data);
			}
			case Tag.TAG_LONG_ARRAY -> {
				long[] data = new long[in.readInt()];
				for (int i = 0; i < data.length; i++) {
					data[i] = in.readLong();
				}
				yield new LongArrayTag(data);
			}
			case Tag.TAG_LIST -> {
				byte elementType = in.readByte();
				ListTag list = new ListTag();
				for (int i = in.readInt(); i > 0; i--) {
					list.add(read(elementType, in));
				}
				yield list;
			}
			case Tag.TAG_COMPOUND -> {
				CompoundTag compound = new CompoundTag();
				for (byte entryType = in.readByte(); entryType != Tag.TAG_END; entryType = in.readByte()) {
					compound.put(in.readUTF(), read(entryType, in));
				}
				yield compound;
			}
			default -> throw new IOException("Unknown tag type " + type);
		};
	}
}
