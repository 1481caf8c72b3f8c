// Stand-in for Minecraft's ListTag: only what this mod calls.
package net.minecraft.nbt;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A list of tags of one type. */
public class ListTag extends AbstractList<Tag> implements Tag {
	private final List<Tag> list;
	private byte type;

	public ListTag() {
		this(new ArrayList<>(), (byte) 0);
	}

	ListTag(List<Tag> list, byte type) {
		this.list = list;
		this.type = type;
	}

	@Override
	public byte getId() {
		return TAG_LIST;
	}

	/** The type id of the elements (0 while empty). */
	public int getElementType() {
		return type;
	}

	@Override
	public int size() {
		return list.size();
	}

	@Override
	public Tag get(int index) {
		return list.get(index);
	}

	@Override
	public Tag set(int index, Tag tag) {
		if (!accepts(tag)) {
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
		}
		return list.set(index, tag);
	}

	@Override
	public void add(int index, Tag tag) {
		if (!accepts(tag)) {
			throw new UnsupportedOperationException("Trying to add tag of type " + tag.getId() + " to list of " + type);
		}
		if (type == 0) {
			type = tag.getId();
		}
		list.add(index, tag);
	}

	@Override
	public Tag remove(int index) {
		Tag old = list.remove(index);
		if (list.isEmpty()) {
			type = 0;
		}
		return old;
	}

	@Override
	public void clear() {
		list.clear();
		type = 0;
	}

	private boolean accepts(Tag tag) {
		return tag.getId() != 0 && (type == 0 || type == tag.getId());
	}

	public CompoundTag getCompound(int index) {
		return index >= 0 && index < size() && get(index) instanceof CompoundTag c ? c : new CompoundTag();
	}

	public ListTag getList(int index) {
		return index >= 0 && index < size() && get(index) instanceof ListTag l ? l : new ListTag();
	}

	public int getInt(int index) {
		return index >= 0 && index < size() && get(index) instanceof IntTag t ? t.getAsInt() : 0;
	}

	public int[] getIntArray(int index) {
		return index >= 0 && index < size() && get(index) instanceof IntArrayTag t ? t.getAsIntArray() : new int[0];
	}

	public double getDouble(int index) {
		return index >= 0 && index < size() && get(index) instanceof DoubleTag t ? t.getAsDouble() : 0.0;
	}

	public float getFloat(int index) {
		return index >= 0 && index < size() && get(index) instanceof FloatTag t ? t.getAsFloat() : 0.0F;
	}

	public String getString(int index) {
		// Any element gives its getAsString here; Minecraft gives getAsString only for string
		// elements and toString for the rest.
		return index >= 0 && index < size() ? get(index).getAsString() : "";
	}

	@Override
	public ListTag copy() {
		List<Tag> copy = new ArrayList<>();
		for (Tag t : list) {
			copy.add(t.copy());
		}
		return new ListTag(copy, type);
	}

	@Override
	public String getAsString() {
		return toString();
	}

	@Override
	public boolean equals(Object o) {
		return this == o || (o instanceof ListTag l && list.equals(l.list));
	}

	@Override
	public int hashCode() {
		return list.hashCode();
	}

	@Override
	public String toString() {
		// Elements are joined by a comma and a space, where Minecraft's SNBT form has no space
		// after the comma.
		return list.toString();
	}
}
