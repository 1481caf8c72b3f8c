// Stand-in for Minecraft's CompoundTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A map of named tags. Getters give 0 / "" / an empty tag when the key is missing or holds a
 * different type, as Minecraft's do.
 */
public class CompoundTag implements Tag {
	private final Map<String, Tag> tags;

	public CompoundTag() {
		this(new HashMap<>());
	}

	protected CompoundTag(Map<String, Tag> tags) {
		this.tags = tags;
	}

	@Override
	public byte getId() {
		return TAG_COMPOUND;
	}

	public Set<String> getAllKeys() {
		return tags.keySet();
	}

	public int size() {
		return tags.size();
	}

	public boolean isEmpty() {
		return tags.isEmpty();
	}

	public Tag put(String key, Tag value) {
		if (value == null) {
			throw new IllegalArgumentException("Invalid null NBT value with key " + key);
		}
		return tags.put(key, value);
	}

	public void putByte(String key, byte value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putShort(String key, short value) {
		tags.put(key, ShortTag.valueOf(value));
	}

	public void putInt(String key, int value) {
		tags.put(key, IntTag.valueOf(value));
	}

	public void putLong(String key, long value) {
		tags.put(key, LongTag.valueOf(value));
	}

	public void putFloat(String key, float value) {
		tags.put(key, FloatTag.valueOf(value));
	}

	public void putDouble(String key, double value) {
		tags.put(key, DoubleTag.valueOf(value));
	}

	public void putString(String key, String value) {
		tags.put(key, StringTag.valueOf(value));
	}

	public void putBoolean(String key, boolean value) {
		tags.put(key, ByteTag.valueOf(value));
	}

	public void putByteArray(String key, byte[] value) {
		tags.put(key, new ByteArrayTag(value));
	}

	public void putIntArray(String key, int[] value) {
		tags.put(key, new IntArrayTag(value));
	}

	public void putLongArray(String key, long[] value) {
		tags.put(key, new LongArrayTag(value));
	}

	/** Stored as an int array of four ints, as Minecraft does. */
	public void putUUID(String key, UUID value) {
		tags.put(key, NbtUtils.createUUID(value));
	}

	public UUID getUUID(String key) {
		return NbtUtils.loadUUID(get(key));
	}

	public boolean hasUUID(String key) {
		return get(key) instanceof IntArrayTag t && t.size() == 4;
	}

	public Tag get(String key) {
		return tags.get(key);
	}

	public byte getTagType(String key) {
		Tag tag = tags.get(key);
		return tag == null ? TAG_END : tag.getId();
	}

	public boolean contains(String key) {
		return tags.containsKey(key);
	}

	/** True if the key holds that type (99: any number). */
	public boolean contains(String key, int type) {
		int actual = getTagType(key);
		if (actual == type) {
			return true;
		}
		return type == TAG_ANY_NUMERIC && actual >= TAG_BYTE && actual <= TAG_DOUBLE;
	}

	public byte getByte(String key) {
		return get(key) instanceof NumericTag n ? n.getAsByte() : 0;
	}

	public short getShort(String key) {
		return get(key) instanceof NumericTag n ? n.getAsShort() : 0;
	}

	public int getInt(String key) {
		return get(key) instanceof NumericTag n ? n.getAsInt() : 0;
	}

	public long getLong(String key) {
		return get(key) instanceof NumericTag n ? n.getAsLong() : 0L;
	}

	public float getFloat(String key) {
		return get(key) instanceof NumericTag n ? n.getAsFloat() : 0.0F;
	}

	public double getDouble(String key) {
		return get(key) instanceof NumericTag n ? n.getAsDouble() : 0.0;
	}

	public String getString(String key) {
		return get(key) instanceof StringTag s ? s.getAsString() : "";
	}

	public byte[] getByteArray(String key) {
		return get(key) instanceof ByteArrayTag t ? t.getAsByteArray() : new byte[0];
	}

	public int[] getIntArray(String key) {
		return get(key) instanceof IntArrayTag t ? t.getAsIntArray() : new int[0];
	}

	public long[] getLongArray(String key) {
		return get(key) instanceof LongArrayTag t ? t.getAsLongArray() : new long[0];
	}

	public CompoundTag getCompound(String key) {
		return get(key) instanceof CompoundTag c ? c : new CompoundTag();
	}

	/** The list under the key if its elements have the given type (an empty list otherwise). */
	public ListTag getList(String key, int elementType) {
		if (get(key) instanceof ListTag l && (l.isEmpty() || l.getElementType() == elementType)) {
			return l;
		}
		return new ListTag();
	}

	public boolean getBoolean(String key) {
		return getByte(key) != 0;
	}

	public void remove(String key) {
		tags.remove(key);
	}

	@Override
	public CompoundTag copy() {
		Map<String, Tag> copy = new HashMap<>();
		tags.forEach((k, v) -> copy.put(k, v.copy()));
		return new CompoundTag(copy);
	}

	/** Copies the other tag's entries in, merging nested compounds. */
	public CompoundTag merge(CompoundTag other) {
		for (String key : other.tags.keySet()) {
			Tag tag = other.tags.get(key);
			if (tag instanceof CompoundTag c && tags.get(key) instanceof CompoundTag mine) {
				mine.merge(c);
			} else {
				put(key, tag.copy());
			}
		}
		return this;
	}

	@Override
	public String getAsString() {
		return toString();
	}

	public Map<String, Tag> entries() {
		return Collections.unmodifiableMap(tags);
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof CompoundTag c && tags.equals(c.tags));
	}

	@Override
	public int hashCode() {
		return tags.hashCode();
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("{");
		boolean first = true;
		// Keys come out sorted, as in Minecraft, but never quoted, where Minecraft quotes any key
		// with characters outside its plain-key set.
		for (Map.Entry<String, Tag> e : new java.util.TreeMap<>(tags).entrySet()) {
			if (!first) {
				sb.append(',');
			}
			first = false;
			sb.append(e.getKey()).append(':').append(e.getValue());
		}
		return sb.append('}').toString();
	}
}
