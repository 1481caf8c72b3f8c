// Stand-in for Silent Gear's PartManager: only what this mod calls.
package net.silentchaos512.gear.gear.part;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.silentchaos512.gear.SilentGear;
import net.silentchaos512.gear.api.part.GearPart;
import net.silentchaos512.gear.api.part.PartType;

/**
 * Keeps the part definitions by id. Each part type has a compound part (the part made from a
 * compound part item), created when first asked for.
 */
public final class PartManager implements Iterable<GearPart> {
	public static final PartManager INSTANCE = new PartManager();

	private final Map<ResourceLocation, GearPart> parts = new LinkedHashMap<>();

	public synchronized void register(GearPart part) {
		parts.put(part.getId(), part);
	}

	@Nullable
	public synchronized GearPart get(ResourceLocation id) {
		return parts.get(id);
	}

	/** The compound part of a type, registered under the part type's id. */
	public synchronized GearPart getCompoundPart(PartType type) {
		ResourceLocation typeId = type.getId();
		ResourceLocation id = typeId != null ? typeId : SilentGear.getId("unknown_part");
		GearPart part = parts.get(id);
		if (part == null || part.getType() != type) {
			part = new GearPart(id, type);
			parts.put(id, part);
		}
		return part;
	}

	public synchronized Collection<GearPart> getValues() {
		return List.copyOf(parts.values());
	}

	/** The parts of a type, in registration order. */
	public List<GearPart> getPartsOfType(PartType type) {
		List<GearPart> result = new ArrayList<>();
		for (GearPart part : parts.values()) {
			if (part.getType() == type) {
				result.add(part);
			}
		}
		return result;
	}

	public synchronized void clear() {
		parts.clear();
	}

	@Override
	public Iterator<GearPart> iterator() {
		return parts.values().iterator();
	}
}
