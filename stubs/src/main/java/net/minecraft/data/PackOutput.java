// Stand-in for Minecraft's PackOutput: only what this mod calls.
package net.minecraft.data;

import java.nio.file.Path;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/** The root folder generated files go to: data/ for data packs, assets/ for resource packs. */
public class PackOutput {
	private final Path outputFolder;

	public PackOutput(Path outputFolder) {
		this.outputFolder = outputFolder;
	}

	public Path getOutputFolder() {
		return outputFolder;
	}

	public Path getOutputFolder(Target target) {
		return outputFolder.resolve(target.directory);
	}

	public PathProvider createPathProvider(Target target, String kind) {
		return new PathProvider(this, target, kind);
	}

	public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registryKey) {
		return createPathProvider(Target.DATA_PACK, Registries.elementsDirPath(registryKey));
	}

	public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registryKey) {
		return createPathProvider(Target.DATA_PACK, Registries.tagsDirPath(registryKey));
	}

	public enum Target {
		DATA_PACK("data"),
		RESOURCE_PACK("assets"),
		REPORTS("reports");

		final String directory;

		Target(String directory) {
			this.directory = directory;
		}
	}

	/** Paths of one kind of file: &lt;root&gt;/&lt;namespace&gt;/&lt;kind&gt;/&lt;path&gt;.&lt;ext&gt;. */
	public static class PathProvider {
		private final Path root;
		private final String kind;

		PathProvider(PackOutput output, Target target, String kind) {
			this.root = output.getOutputFolder(target);
			this.kind = kind;
		}

		public Path file(ResourceLocation location, String extension) {
			return root.resolve(location.getNamespace()).resolve(kind).resolve(location.getPath() + "." + extension);
		}

		public Path json(ResourceLocation location) {
			return root.resolve(location.getNamespace()).resolve(kind).resolve(location.getPath() + ".json");
		}
	}
}
