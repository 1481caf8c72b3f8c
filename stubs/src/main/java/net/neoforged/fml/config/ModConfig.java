// Stand-in for FML's ModConfig: one config file of a mod, loaded from and saved to the config folder.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.nio.file.Files;
import java.nio.file.Path;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.config.ModConfigEvent;

public class ModConfig {
	private final Type type;
	private final IConfigSpec spec;
	private final ModContainer container;
	private final String fileName;
	private CommentedFileConfig file;

	public ModConfig(Type type, IConfigSpec spec, ModContainer container, String fileName) {
		this.type = type;
		this.spec = spec;
		this.container = container;
		this.fileName = fileName;
		spec.validateSpec(this);
	}

	public Type getType() {
		return type;
	}

	public IConfigSpec getSpec() {
		return spec;
	}

	public String getModId() {
		return container.getModId();
	}

	public String getFileName() {
		return fileName;
	}

	public Path getFullPath() {
		return file == null ? null : file.getNioPath();
	}

	/** Reads the file from the folder (writing the defaults where it is missing or wrong) and binds the spec to it. */
	public void load(Path configDir) throws java.io.IOException {
		Files.createDirectories(configDir);
		file = CommentedFileConfig.builder(configDir.resolve(fileName), TomlFormat.instance()).sync().build();
		file.load();
		if (!spec.isCorrect(file)) {
			spec.correct(file);
			file.save();
		}
		spec.acceptConfig(new Loaded());
		container.getEventBus().post(new ModConfigEvent.Loading(this));
	}

	private class Loaded implements IConfigSpec.ILoadedConfig {
		@Override
		public CommentedConfig config() {
			return file;
		}

		/** Writes the file; the real loader's file watcher then reloads it, so Reloading fires here. */
		@Override
		public void save() {
			file.save();
			container.getEventBus().post(new ModConfigEvent.Reloading(ModConfig.this));
		}
	}

	public enum Type {
		COMMON,
		CLIENT,
		SERVER,
		STARTUP;

		public String extension() {
			return name().toLowerCase(java.util.Locale.ROOT);
		}
	}
}
