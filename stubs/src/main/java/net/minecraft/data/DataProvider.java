// Stand-in for Minecraft's DataProvider: only what this mod calls.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

/** A data generator: writes its files through the cached output when run. */
public interface DataProvider {
	/** Keys in written JSON: "type" first, then "parent", then the rest alphabetically. */
	Comparator<String> KEY_COMPARATOR = Comparator.comparingInt((String key) -> switch (key) {
		case "type" -> 0;
		case "parent" -> 1;
		default -> 2;
	}).thenComparing(Comparator.naturalOrder());

	CompletableFuture<?> run(CachedOutput output);

	/** Makes a provider for a pack output. */
	@FunctionalInterface
	interface Factory<T extends DataProvider> {
		T create(PackOutput output);
	}

	String getName();

	/** Writes the JSON with two-space indents and sorted keys. */
	static CompletableFuture<?> saveStable(CachedOutput output, JsonElement json, Path path) {
		// The file is written on the caller's thread before this returns, while Minecraft writes
		// it on a background executor. If an IOException occurs, this gives back a failed future,
		// while Minecraft logs the error and completes normally.
		try {
			StringWriter text = new StringWriter();
			JsonWriter writer = new JsonWriter(text);
			writer.setIndent("  ");
			writeSorted(writer, json);
			writer.flush();
			byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
			output.writeIfNeeded(path, bytes, Hashing.sha1().hashBytes(bytes));
			return CompletableFuture.completedFuture(null);
		} catch (IOException e) {
			return CompletableFuture.failedFuture(new IOException("Failed to save file to " + path, e));
		}
	}

	private static void writeSorted(JsonWriter writer, JsonElement json) throws IOException {
		if (json == null || json.isJsonNull()) {
			// Object members whose value is null are written as "key": null here, while
			// Minecraft's writer leaves them out.
			writer.nullValue();
		} else if (json.isJsonPrimitive()) {
			var p = json.getAsJsonPrimitive();
			if (p.isNumber()) {
				writer.value(p.getAsNumber());
			} else if (p.isBoolean()) {
				writer.value(p.getAsBoolean());
			} else {
				writer.value(p.getAsString());
			}
		} else if (json.isJsonArray()) {
			writer.beginArray();
			for (JsonElement e : (JsonArray) json) {
				writeSorted(writer, e);
			}
			writer.endArray();
		} else {
			writer.beginObject();
			List<Map.Entry<String, JsonElement>> entries = new ArrayList<>(((JsonObject) json).entrySet());
			entries.sort(Map.Entry.comparingByKey(KEY_COMPARATOR));
			for (Map.Entry<String, JsonElement> e : entries) {
				writer.name(e.getKey());
				writeSorted(writer, e.getValue());
			}
			writer.endObject();
		}
	}
}
