// Stand-in for Minecraft's IntegerProperty: the whole numbers from min to max.
package net.minecraft.world.level.block.state.properties;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

public class IntegerProperty extends Property<Integer> {
	private final List<Integer> values;
	private final int min;
	private final int max;

	protected IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// One message here covers both bad ranges; Minecraft words a negative min and a max not
		// above min separately.
		if (min < 0 || max <= min) {
			throw new IllegalArgumentException("Bad range " + min + ".." + max + " for " + name);
		}
		this.min = min;
		this.max = max;
		List<Integer> list = new ArrayList<>();
		for (int i = min; i <= max; i++) {
			list.add(i);
		}
		this.values = List.copyOf(list);
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	public int getMin() {
		return this.min;
	}

	public int getMax() {
		return this.max;
	}

	@Override
	public Collection<Integer> getPossibleValues() {
		return this.values;
	}

	@Override
	public String getName(Integer value) {
		return value.toString();
	}

	@Override
	public Optional<Integer> getValue(String value) {
		try {
			int parsed = Integer.parseInt(value);
			return parsed >= this.min && parsed <= this.max ? Optional.of(parsed) : Optional.empty();
		} catch (NumberFormatException e) {
			return Optional.empty();
		}
	}
}
