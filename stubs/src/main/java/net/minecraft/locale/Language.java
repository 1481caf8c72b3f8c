// Stand-in for Minecraft's Language: only what this mod calls.
package net.minecraft.locale;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

/**
 * The current language: translation keys to text. Starts empty (every key shows as itself); the
 * launcher loads lang files (e.g. the mod's en_us.json) with {@link #loadFromJson} and
 * {@link #inject}s the result.
 */
public abstract class Language {
	private static volatile Language instance = new MapLanguage(Map.of());

	public static Language getInstance() {
		return instance;
	}

	public static void inject(Language language) {
		instance = language;
	}

	/** Makes the given key-to-text map the current language. */
	public static void inject(Map<String, String> translations) {
		inject(new MapLanguage(new HashMap<>(translations)));
	}

	/** Reads a flat JSON object of key to text, passing each pair to the output. */
	public static void loadFromJson(InputStream stream, BiConsumer<String, String> output) {
		Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8);
		JsonObject object = JsonParser.parseReader(reader).getAsJsonObject();
		for (Map.Entry<String, JsonElement> e : object.entrySet()) {
			output.accept(e.getKey(), e.getValue().getAsString());
		}
	}

	/** The text of a key, or the fallback when the language lacks it. */
	public abstract String getOrDefault(String key, String defaultValue);

	public String getOrDefault(String key) {
		return getOrDefault(key, key);
	}

	public abstract boolean has(String key);

	public boolean isDefaultRightToLeft() {
		return false;
	}

	private static final class MapLanguage extends Language {
		private final Map<String, String> translations;

		MapLanguage(Map<String, String> translations) {
			this.translations = translations;
		}

		@Override
		public String getOrDefault(String key, String defaultValue) {
			return translations.getOrDefault(key, defaultValue);
		}

		@Override
		public boolean has(String key) {
			return translations.containsKey(key);
		}
	}
}
