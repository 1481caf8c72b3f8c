// Stand-in for NeoForge's LanguageProvider: a data provider that writes one lang file,
// assets/<modid>/lang/<locale>.json, from the add() calls made in addTranslations().
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

public abstract class LanguageProvider implements DataProvider {
	private final Map<String, String> data = new TreeMap<>();
	private final PackOutput output;
	private final String modid;
	private final String locale;

	public LanguageProvider(PackOutput output, String modid, String locale) {
		this.output = output;
		this.modid = modid;
		this.locale = locale;
	}

	protected abstract void addTranslations();

	@Override
	public CompletableFuture<?> run(CachedOutput cache) {
		data.clear();
		addTranslations();
		if (data.isEmpty()) {
			return CompletableFuture.completedFuture(null);
		}
		JsonObject json = new JsonObject();
		data.forEach(json::addProperty);
		Path path = output.getOutputFolder(PackOutput.Target.RESOURCE_PACK).resolve(modid).resolve("lang").resolve(locale + ".json");
		return DataProvider.saveStable(cache, json, path);
	}

	@Override
	public String getName() {
		return "Languages: " + locale + " for mod: " + modid;
	}

	/** Adds one entry; a key may be added only once. */
	public void add(String key, String value) {
		if (data.put(key, value) != null) {
			throw new IllegalStateException("Duplicate translation key " + key);
		}
	}
}
