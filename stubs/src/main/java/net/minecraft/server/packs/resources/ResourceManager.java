// Stand-in for Minecraft's ResourceManager: only what this mod calls.
package net.minecraft.server.packs.resources;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;

/** The files of the loaded packs, by location (namespace and path under data/ or assets/). */
public interface ResourceManager {
	/** The top file at the location. */
	Optional<Resource> getResource(ResourceLocation location);

	/** Every pack's file at the location, bottom pack first. */
	List<Resource> getResourceStack(ResourceLocation location);

	Set<String> getNamespaces();

	/** The top file of each location under the path (a folder) whose location passes the filter. */
	Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter);

	default Resource getResourceOrThrow(ResourceLocation location) throws java.io.FileNotFoundException {
		return this.getResource(location).orElseThrow(() -> new java.io.FileNotFoundException(location.toString()));
	}

	/** A manager with no packs. */
	enum Empty implements ResourceManager {
		INSTANCE;

		@Override
		public Optional<Resource> getResource(ResourceLocation location) {
			return Optional.empty();
		}

		@Override
		public List<Resource> getResourceStack(ResourceLocation location) {
			return List.of();
		}

		@Override
		public Set<String> getNamespaces() {
			return Set.of();
		}

		@Override
		public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
			return Map.of();
		}
	}
}
