// Stand-in for Minecraft's DataGenerator: only what this mod calls.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** Collects data providers and runs them, each writing under the output folder. */
public class DataGenerator {
	private static final Logger LOGGER = LoggerFactory.getLogger(DataGenerator.class);

	private final Path rootOutputFolder;
	private final PackOutput vanillaPackOutput;
	private final Map<String, DataProvider> providersToRun = new LinkedHashMap<>();

	public DataGenerator(Path rootOutputFolder) {
		this.rootOutputFolder = rootOutputFolder;
		this.vanillaPackOutput = new PackOutput(rootOutputFolder);
	}

	public PackOutput getPackOutput() {
		return vanillaPackOutput;
	}

	public PackOutput getPackOutput(String path) {
		return new PackOutput(rootOutputFolder.resolve(path));
	}

	/** Adds the provider if run is true; gives the provider back either way. */
	public <T extends DataProvider> T addProvider(boolean run, T provider) {
		if (run) {
			String name = provider.getName();
			if (providersToRun.containsKey(name)) {
				throw new IllegalStateException("Duplicate provider: " + name);
			}
			providersToRun.put(name, provider);
		}
		return provider;
	}

	public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
		return addProvider(run, factory.create(vanillaPackOutput));
	}

	public Map<String, DataProvider> getProvidersView() {
		return java.util.Collections.unmodifiableMap(providersToRun);
	}

	/** Runs every added provider in order, waiting for each. */
	public void run() {
		for (Map.Entry<String, DataProvider> e : providersToRun.entrySet()) {
			long start = System.nanoTime();
			e.getValue().run(CachedOutput.NO_CACHE).join();
			LOGGER.info("{} finished after {} ms", e.getKey(), (System.nanoTime() - start) / 1000000L);
		}
	}
}
