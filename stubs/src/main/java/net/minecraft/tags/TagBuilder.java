// Stand-in for Minecraft's TagBuilder: only what this mod calls.
package net.minecraft.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/** The entries of a tag file being built, in order, and whether it replaces lower packs' copies. */
public class TagBuilder {
	private final List<TagEntry> entries = new ArrayList<>();
	private final List<TagEntry> removeEntries = new ArrayList<>();
	private boolean replace;

	public static TagBuilder create() {
		return new TagBuilder();
	}

	public List<TagEntry> build() {
		return List.copyOf(entries);
	}

	public TagBuilder add(TagEntry entry) {
		entries.add(entry);
		return this;
	}

	public TagBuilder addElement(ResourceLocation id) {
		return add(TagEntry.element(id));
	}

	public TagBuilder addOptionalElement(ResourceLocation id) {
		return add(TagEntry.optionalElement(id));
	}

	public TagBuilder addTag(ResourceLocation id) {
		return add(TagEntry.tag(id));
	}

	public TagBuilder addOptionalTag(ResourceLocation id) {
		return add(TagEntry.optionalTag(id));
	}

	public TagBuilder remove(TagEntry entry) {
		removeEntries.add(entry);
		return this;
	}

	public TagBuilder replace(boolean replace) {
		this.replace = replace;
		return this;
	}

	public TagBuilder replace() {
		return replace(true);
	}

	public boolean isReplace() {
		return replace;
	}

	public List<TagEntry> getRemoveEntries() {
		return List.copyOf(removeEntries);
	}

	/** The tag file: {"replace": true} only when set, then "values" (and NeoForge's "remove"). */
	public JsonObject toJson() {
		JsonObject json = new JsonObject();
		if (replace) {
			json.addProperty("replace", true);
		}
		JsonArray values = new JsonArray();
		entries.forEach(e -> values.add(e.toJson()));
		json.add("values", values);
		if (!removeEntries.isEmpty()) {
			JsonArray remove = new JsonArray();
			removeEntries.forEach(e -> remove.add(e.toJson()));
			json.add("remove", remove);
		}
		return json;
	}
}
