// Stand-in for Silent Gear's NumberProperty: only what this mod calls.
package net.silentchaos512.gear.api.property;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.util.PropertyKey;
import net.silentchaos512.gear.gear.material.MaterialInstance;
import net.silentchaos512.gear.gear.part.PartInstance;

/**
 * A numeric gear property. Each part's value is the average of its materials' values (scaled by
 * synergy when the property says so); the gear's value combines the parts' values with the
 * property's operation and is held between the minimum and the maximum.
 */
public class NumberProperty extends GearProperty<Float, NumberPropertyValue> {
	private final Operation operation;
	private final DisplayFormat displayFormat;
	private final boolean displayAsInt;

	public NumberProperty(Operation operation, DisplayFormat displayFormat, boolean displayAsInt, GearProperty.Builder<Float> builder) {
		super(builder);
		this.operation = operation;
		this.displayFormat = displayFormat;
		this.displayAsInt = displayAsInt;
	}

	public Operation getOperation() {
		return operation;
	}

	public DisplayFormat getDisplayFormat() {
		return displayFormat;
	}

	public boolean isDisplayAsInt() {
		return displayAsInt;
	}

	@Override
	public NumberPropertyValue valueOf(Float value) {
		return new NumberPropertyValue(value, operation);
	}

	@Override
	@Nullable
	public NumberPropertyValue computeForGear(ComputeContext context) {
		List<Float> values = new ArrayList<>();
		for (PartInstance part : context.parts()) {
			Float value = getPartValue(part, context.gearType());
			if (value != null) {
				values.add(value);
			}
		}
		if (values.isEmpty()) {
			return null;
		}
		return new NumberPropertyValue(clamp(operation.combine(values)), operation);
	}

	/**
	 * The value one part gives: the average of the values its materials set (graded), times the
	 * part's synergy if this property is affected by synergy. Null if none of its materials sets it.
	 */
	@Nullable
	public Float getPartValue(PartInstance part, GearType gearType) {
		PropertyKey<Float, NumberPropertyValue> key = PropertyKey.of(this, gearType);
		List<Float> values = new ArrayList<>();
		for (MaterialInstance material : part.getMaterials()) {
			NumberPropertyValue value = material.getPropertyValue(part.getType(), key);
			if (value != null) {
				values.add(value.value());
			}
		}
		if (values.isEmpty()) {
			return null;
		}
		float result = Operation.AVERAGE.combine(values);
		if (isAffectedBySynergy() && part.getMaterials().size() > 1) {
			result *= part.getSynergy();
		}
		return result;
	}

	/** The value held between the minimum and maximum. */
	public float clamp(float value) {
		return Math.max(getMinimumValue(), Math.min(getMaximumValue(), value));
	}

	/** The value as shown in tooltips. */
	public String formatValue(float value) {
		return displayFormat.format(value, displayAsInt);
	}

	/** How the values of several parts are combined. */
	public enum Operation {
		/** The mean of the values. */
		AVERAGE,
		/** The sum of the values. */
		ADD;

		public float combine(Collection<Float> values) {
			if (values.isEmpty()) {
				return 0f;
			}
			float sum = 0f;
			for (float value : values) {
				sum += value;
			}
			return this == AVERAGE ? sum / values.size() : sum;
		}
	}

	/** How a value is shown. */
	public enum DisplayFormat {
		/** The number as is. */
		UNIT,
		/** The number as a percentage (0.25 shows as 25%). */
		PERCENTAGE;

		public String format(float value, boolean asInt) {
			if (this == PERCENTAGE) {
				return Math.round(value * 100) + "%";
			}
			return asInt ? String.valueOf(Math.round(value)) : String.format(Locale.ROOT, "%.2f", value).replaceAll("\\.?0+$", "");
		}
	}
}
