// Stand-in for Minecraft's NbtOps: only what this mod calls.
package net.minecraft.nbt;

import com.mojang.datafixers.util.Pair;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The NBT form for codecs: numbers as their own tag types, booleans as bytes, lists as list tags
 * (a list of mixed types wraps each element in a compound under the key ""), maps as compounds.
 */
public class NbtOps implements DynamicOps<Tag> {
	public static final NbtOps INSTANCE = new NbtOps();
	private static final String WRAPPER_MARKER = "";

	protected NbtOps() {
	}

	@Override
	public Tag empty() {
		return EndTag.INSTANCE;
	}

	@Override
	public Tag createNumeric(Number value) {
		return DoubleTag.valueOf(value.doubleValue());
	}

	@Override
	public Tag createByte(byte value) {
		return ByteTag.valueOf(value);
	}

	@Override
	public Tag createShort(short value) {
		return ShortTag.valueOf(value);
	}

	@Override
	public Tag createInt(int value) {
		return IntTag.valueOf(value);
	}

	@Override
	public Tag createLong(long value) {
		return LongTag.valueOf(value);
	}

	@Override
	public Tag createFloat(float value) {
		return FloatTag.valueOf(value);
	}

	@Override
	public Tag createDouble(double value) {
		return DoubleTag.valueOf(value);
	}

	@Override
	public Tag createBoolean(boolean value) {
		return ByteTag.valueOf(value);
	}

	@Override
	public Tag createString(String value) {
		return StringTag.valueOf(value);
	}

	@Override
	public DataResult<Number> getNumberValue(Tag input) {
		return input instanceof NumericTag n ? DataResult.success(n.getAsNumber()) : DataResult.error(() -> "Not a number: " + input);
	}

	@Override
	public DataResult<Boolean> getBooleanValue(Tag input) {
		return input instanceof NumericTag n ? DataResult.success(n.getAsByte() != 0) : DataResult.error(() -> "Not a boolean: " + input);
	}

	@Override
	public DataResult<String> getStringValue(Tag input) {
		return input instanceof StringTag s ? DataResult.success(s.getAsString()) : DataResult.error(() -> "Not a string: " + input);
	}

	@Override
	public Tag createList(Stream<Tag> input) {
		// A list of only bytes, ints or longs stays a ListTag here; Minecraft's NbtOps builds a
		// byte, int or long array tag from such a list.
		List<Tag> elements = input.toList();
		ListTag list = new ListTag();
		boolean mixed = elements.stream().map(Tag::getId).distinct().count() > 1;
		for (Tag t : elements) {
			if (mixed) {
				CompoundTag wrapper = new CompoundTag();
				wrapper.put(WRAPPER_MARKER, t);
				list.add(wrapper);
			} else {
				list.add(t);
			}
		}
		return list;
	}

	@Override
	public DataResult<Stream<Tag>> getStream(Tag input) {
		if (input instanceof ListTag list) {
			List<Tag> out = new ArrayList<>();
			for (Tag t : list) {
				if (t instanceof CompoundTag c && c.size() == 1 && c.contains(WRAPPER_MARKER)) {
					out.add(c.get(WRAPPER_MARKER));
				} else {
					out.add(t);
				}
			}
			return DataResult.success(out.stream());
		}
		if (input instanceof IntArrayTag a) {
			return DataResult.success(java.util.Arrays.stream(a.getAsIntArray()).mapToObj(IntTag::valueOf));
		}
		if (input instanceof LongArrayTag a) {
			return DataResult.success(java.util.Arrays.stream(a.getAsLongArray()).mapToObj(LongTag::valueOf));
		}
		if (input instanceof ByteArrayTag a) {
			List<Tag> out = new ArrayList<>();
			for (byte b : a.getAsByteArray()) {
				out.add(ByteTag.valueOf(b));
			}
			return DataResult.success(out.stream());
		}
		return DataResult.error(() -> "Not a list: " + input);
	}

	@Override
	public Tag createMap(Map<Tag, Tag> map) {
		CompoundTag tag = new CompoundTag();
		map.forEach((k, v) -> tag.put(k.getAsString(), v));
		return tag;
	}

	@Override
	public DataResult<Stream<Pair<Tag, Tag>>> getMapValues(Tag input) {
		if (input instanceof CompoundTag c) {
			List<Pair<Tag, Tag>> out = new ArrayList<>();
			for (Map.Entry<String, Tag> e : new LinkedHashMap<>(c.entries()).entrySet()) {
				out.add(Pair.of(StringTag.valueOf(e.getKey()), e.getValue()));
			}
			return DataResult.success(out.stream());
		}
		return DataResult.error(() -> "Not a map: " + input);
	}

	@Override
	public DataResult<Tag> mergeToMap(Tag map, Tag key, Tag value) {
		if (!(map instanceof CompoundTag) && map != EndTag.INSTANCE) {
			return DataResult.error(() -> "mergeToMap called with not a map: " + map, map);
		}
		if (!(key instanceof StringTag)) {
			return DataResult.error(() -> "key is not a string: " + key, map);
		}
		// The existing compound is copied deeply here, where Minecraft's copies it shallowly; the
		// result holds equal values either way.
		CompoundTag out = map instanceof CompoundTag c ? c.copy() : new CompoundTag();
		out.put(key.getAsString(), value);
		return DataResult.success(out);
	}

	@Override
	public DataResult<Tag> mergeToList(Tag list, Tag value) {
		DataResult<Stream<Tag>> existing = list == EndTag.INSTANCE ? DataResult.success(Stream.empty()) : getStream(list);
		return existing.map(s -> createList(Stream.concat(s, Stream.of(value))));
	}

	@Override
	public <U> U convertTo(DynamicOps<U> outOps, Tag input) {
		return switch (input.getId()) {
			case Tag.TAG_END -> outOps.empty();
			case Tag.TAG_BYTE -> outOps.createByte(((NumericTag) input).getAsByte());
			case Tag.TAG_SHORT -> outOps.createShort(((NumericTag) input).getAsShort());
			case Tag.TAG_INT -> outOps.createInt(((NumericTag) input).getAsInt());
			case Tag.TAG_LONG -> outOps.createLong(((NumericTag) input).getAsLong());
			case Tag.TAG_FLOAT -> outOps.createFloat(((NumericTag) input).getAsFloat());
			case Tag.TAG_DOUBLE -> outOps.createDouble(((NumericTag) input).getAsDouble());
			case Tag.TAG_STRING -> outOps.createString(input.getAsString());
			case Tag.TAG_COMPOUND -> {
				Map<U, U> map = new LinkedHashMap<>();
				((CompoundTag) input).entries().forEach((k, v) -> map.put(outOps.createString(k), convertTo(outOps, v)));
				yield outOps.createMap(map);
			}
			// Array tags go through createList element by element here, where Minecraft's calls
			// outOps.createByteList, createIntList or createLongList; the results differ only for
			// ops that override those methods.
			default -> outOps.createList(getStream(input).result().orElse(Stream.empty()).map(t -> convertTo(outOps, t)));
		};
	}

	@Override
	public String toString() {
		return "NBT";
	}
}
