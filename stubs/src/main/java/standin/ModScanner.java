// Stand-in for FML's mod discovery: reads the class files of each class-path root that holds a
// META-INF/neoforge.mods.toml and finds the @Mod and @EventBusSubscriber classes without loading them.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

public final class ModScanner {
	public static final String MOD = "Lnet/neoforged/fml/common/Mod;";
	public static final String SUBSCRIBER = "Lnet/neoforged/fml/common/EventBusSubscriber;";

	/**
	 * Annotation descriptor to the classes marked with it, each once (a root can be on the class
	 * path twice: the agent jar). The launcher reads @Mod and @EventBusSubscriber here, the plugin
	 * loaders theirs.
	 */
	public final Map<String, Set<String>> annotated = new HashMap<>();
	/** Class name to the id of the mod whose file holds it (the first [[mods]] of its mods.toml). */
	private final Map<String, String> modIds = new HashMap<>();
	private String currentModId;

	public Set<String> classesWith(String descriptor) {
		return annotated.getOrDefault(descriptor, Set.of());
	}

	public String modIdOf(String className) {
		return modIds.get(className);
	}

	public static ModScanner scan() throws IOException, URISyntaxException {
		ModScanner scanner = new ModScanner();
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/neoforge.mods.toml"))) {
			try (InputStream in = url.openStream()) {
				List<Config> mods = new TomlParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getOrElse("mods", List.of());
				scanner.currentModId = mods.isEmpty() ? null : mods.get(0).get("modId");
			}
			String spec = url.toString();
			if (spec.startsWith("jar:")) {
				String jar = spec.substring("jar:".length(), spec.indexOf("!/"));
				try (JarFile file = new JarFile(Paths.get(new URL(jar).toURI()).toFile())) {
					for (JarEntry entry : Collections.list(file.entries())) {
						if (entry.getName().endsWith(".class")) {
							try (InputStream in = file.getInputStream(entry)) {
								scanner.read(in.readAllBytes());
							}
						}
					}
				}
			} else {
				Path root = Paths.get(url.toURI()).getParent().getParent();
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files.filter(p -> p.toString().endsWith(".class")).sorted()::iterator) {
						scanner.read(Files.readAllBytes(file));
					}
				}
			}
		}
		return scanner;
	}

	private void read(byte[] bytes) {
		new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
			private String name;

			@Override
			public void visit(int version, int access, String name, String signature, String superName, String[] interfaces) {
				this.name = name.replace('/', '.');
				modIds.put(this.name, currentModId);
			}

			@Override
			public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
				annotated.computeIfAbsent(descriptor, d -> new LinkedHashSet<>()).add(name);
				return null;
			}
		}, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
	}
}
