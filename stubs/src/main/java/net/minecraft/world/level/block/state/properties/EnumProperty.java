// Stand-in for Minecraft's EnumProperty: some or all constants of an enum, named by their serialized
// names.
package net.minecraft.world.level.block.state.properties;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.util.StringRepresentable;

public class EnumProperty<T extends Enum<T> & StringRepresentable> extends Property<T> {
	private final List<T> values;

	protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
		super(name, clazz);
		// Unlike Minecraft, which throws IllegalArgumentException when two values share a
		// serialized name, this accepts them; getValue gives the first.
		this.values = List.copyOf(values);
	}

	@SafeVarargs
	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz, T... values) {
		return new EnumProperty<>(name, clazz, Arrays.asList(values));
	}

	public static <T extends Enum<T> & StringRepresentable> EnumProperty<T> create(String name, Class<T> clazz) {
		return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
	}

	@Override
	public Collection<T> getPossibleValues() {
		return this.values;
	}

	@Override
	public String getName(T value) {
		return value.getSerializedName();
	}

	@Override
	public Optional<T> getValue(String value) {
		for (T candidate : this.values) {
			if (candidate.getSerializedName().equals(value)) {
				return Optional.of(candidate);
			}
		}
		return Optional.empty();
	}
}
