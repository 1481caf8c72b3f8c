// Stand-in helper (not a Minecraft class): a ResourceManager over the data (or assets) folders on
// the class path, which is where the mod's own resources and the host's data live here, and over
// the folder packs of a world's datapacks folder.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

/**
 * Each class path root holding a "data" (or "assets") folder is a pack, in class path order, then
 * each folder pack &lt;pack&gt;/&lt;folder&gt; in the packs folder, by name; a later pack's file is on top.
 * A location ns:path is the file &lt;folder&gt;/ns/path.
 */
public class ClasspathResourceManager implements ResourceManager {
	private final String folder;
	private final ClassLoader classLoader;
	@Nullable
	private final Path packsFolder;

	public ClasspathResourceManager(String folder, ClassLoader classLoader, @Nullable Path packsFolder) {
		this.folder = folder;
		this.classLoader = classLoader;
		this.packsFolder = packsFolder;
	}

	/** The server's data packs: the "data" folders. */
	public static ClasspathResourceManager serverData() {
		return new ClasspathResourceManager("data", ClasspathResourceManager.class.getClassLoader(), null);
	}

	/** The server's data packs: the "data" folders, then those of the world's datapacks folder. */
	public static ClasspathResourceManager serverData(Path worldDir) {
		return new ClasspathResourceManager("data", ClasspathResourceManager.class.getClassLoader(), worldDir.resolve("datapacks"));
	}

	private List<Path> packRoots() {
		List<Path> roots = new ArrayList<>();
		try {
			Enumeration<URL> urls = this.classLoader.getResources(this.folder);
			while (urls.hasMoreElements()) {
				URL url = urls.nextElement();
				Path path = toPath(url);
				if (path != null && Files.isDirectory(path)) {
					roots.add(path);
				}
			}
			if (this.packsFolder != null && Files.isDirectory(this.packsFolder)) {
				try (Stream<Path> packs = Files.list(this.packsFolder)) {
					packs.sorted().map(pack -> pack.resolve(this.folder)).filter(Files::isDirectory).forEach(roots::add);
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return roots;
	}

	private static Path toPath(URL url) throws IOException {
		try {
			if ("jar".equals(url.getProtocol())) {
				FileSystem fileSystem;
				try {
					fileSystem = FileSystems.newFileSystem(url.toURI(), Map.of());
				} catch (FileSystemAlreadyExistsException e) {
					fileSystem = FileSystems.getFileSystem(url.toURI());
				}
				String entry = url.toString().substring(url.toString().indexOf("!/") + 1);
				return fileSystem.getPath(entry);
			}
			return Path.of(url.toURI());
		} catch (URISyntaxException e) {
			return null;
		}
	}

	private static Resource resourceAt(Path root, Path file) {
		return new Resource(root.toString(), () -> Files.newInputStream(file));
	}

	@Override
	public Optional<Resource> getResource(ResourceLocation location) {
		List<Resource> stack = this.getResourceStack(location);
		return stack.isEmpty() ? Optional.empty() : Optional.of(stack.get(stack.size() - 1));
	}

	@Override
	public List<Resource> getResourceStack(ResourceLocation location) {
		List<Resource> stack = new ArrayList<>();
		for (Path root : this.packRoots()) {
			Path file = root.resolve(location.getNamespace()).resolve(location.getPath());
			if (Files.isRegularFile(file)) {
				stack.add(resourceAt(root, file));
			}
		}
		return stack;
	}

	@Override
	public Set<String> getNamespaces() {
		Set<String> namespaces = new LinkedHashSet<>();
		for (Path root : this.packRoots()) {
			try (Stream<Path> children = Files.list(root)) {
				children.filter(Files::isDirectory).forEach(dir -> namespaces.add(dir.getFileName().toString().replace("/", "")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return Collections.unmodifiableSet(namespaces);
	}

	@Override
	public Map<ResourceLocation, Resource> listResources(String path, Predicate<ResourceLocation> filter) {
		Map<ResourceLocation, Resource> found = new TreeMap<>((a, b) -> a.toString().compareTo(b.toString()));
		for (Path root : this.packRoots()) {
			try (Stream<Path> namespaces = Files.list(root)) {
				for (Path namespaceDir : namespaces.filter(Files::isDirectory).toList()) {
					String namespace = namespaceDir.getFileName().toString().replace("/", "");
					Path base = namespaceDir.resolve(path);
					if (!Files.isDirectory(base)) {
						continue;
					}
					try (Stream<Path> files = Files.walk(base)) {
						for (Path file : files.filter(Files::isRegularFile).toList()) {
							String relative = namespaceDir.relativize(file).toString().replace('\\', '/');
							ResourceLocation location = ResourceLocation.tryBuild(namespace, relative);
							if (location != null && filter.test(location)) {
								found.put(location, resourceAt(root, file));
							}
						}
					}
				}
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return found;
	}
}
