// Stand-in for Silent Gear's PartList: only what this mod calls.
package net.silentchaos512.gear.api.part;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;

import net.silentchaos512.gear.gear.part.PartInstance;

/**
 * The parts of a gear item, in order.
 */
public class PartList extends ArrayList<PartInstance> {
	public PartList() {
	}

	public PartList(Collection<? extends PartInstance> parts) {
		super(parts);
	}

	/** A new list holding the given parts; it can be changed. */
	public static PartList of(PartInstance... parts) {
		return new PartList(Arrays.asList(parts));
	}

	public static PartList of(Collection<? extends PartInstance> parts) {
		return new PartList(parts);
	}

	/** A copy that can be changed without changing this list. */
	public PartList mutableCopy() {
		return new PartList(this);
	}

	/** The parts of a type, in order. */
	public List<PartInstance> getPartsOfType(PartType type) {
		List<PartInstance> result = new ArrayList<>();
		for (PartInstance part : this) {
			if (part.getType() == type) {
				result.add(part);
			}
		}
		return result;
	}

	/** The first part of a type, or null. */
	@Nullable
	public PartInstance getFirstPart(PartType type) {
		for (PartInstance part : this) {
			if (part.getType() == type) {
				return part;
			}
		}
		return null;
	}
}
