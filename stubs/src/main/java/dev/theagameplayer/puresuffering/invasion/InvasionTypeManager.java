// Stand-in for the invasion mod's invasion type manager: the invasion types loaded from data, by
// id.
package dev.theagameplayer.puresuffering.invasion;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import org.jetbrains.annotations.Nullable;

public class InvasionTypeManager {
	private final Map<ResourceLocation, InvasionType> invasionTypes = new LinkedHashMap<>();

	public void register(InvasionType type) {
		invasionTypes.put(type.getId(), type);
	}

	/** The type of that id, or null when none is loaded. */
	@Nullable
	public InvasionType getInvasionType(ResourceLocation id) {
		return invasionTypes.get(id);
	}
}
