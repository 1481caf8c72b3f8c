// Stand-in for NeoForge's ExistingFileHelper: tells data providers whether a resource they refer
// to exists, in the packs given to the data run or among the files generated in this run.
package net.neoforged.neoforge.common.data;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ExistingFileHelper {
	private final List<Path> existingPacks;
	private final boolean enable;
	private final Set<String> generated = new HashSet<>();

	/** existingPacks are pack roots (folders holding data/ and assets/); when not enabled, everything counts as existing. */
	public ExistingFileHelper(Collection<Path> existingPacks, boolean enable) {
		this.existingPacks = List.copyOf(existingPacks);
		this.enable = enable;
	}

	public boolean isEnabled() {
		return enable;
	}

	public boolean exists(ResourceLocation loc, ResourceType type) {
		if (!enable) {
			return true;
		}
		String relative = type.path(loc);
		if (generated.contains(relative)) {
			return true;
		}
		for (Path pack : existingPacks) {
			if (Files.exists(pack.resolve(relative))) {
				return true;
			}
		}
		return false;
	}

	/** Records a file that this data run generates, so later lookups find it. */
	public void trackGenerated(ResourceLocation loc, ResourceType type) {
		generated.add(type.path(loc));
	}

	/** A kind of resource: the pack folder ("data" or "assets"), a folder prefix and a file suffix. */
	public record ResourceType(String packFolder, String suffix, String prefix) {
		String path(ResourceLocation loc) {
			return packFolder + "/" + loc.getNamespace() + "/" + prefix + "/" + loc.getPath() + suffix;
		}
	}
}
