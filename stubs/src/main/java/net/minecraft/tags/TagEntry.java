// Stand-in for Minecraft's TagEntry: only what this mod calls.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.resources.ResourceLocation;

/** One line of a tag file: an entry id or "#tag", and whether it must exist. */
public record TagEntry(ResourceLocation id, boolean tag, boolean required) {
	public static TagEntry element(ResourceLocation id) {
		return new TagEntry(id, false, true);
	}

	public static TagEntry optionalElement(ResourceLocation id) {
		return new TagEntry(id, false, false);
	}

	public static TagEntry tag(ResourceLocation id) {
		return new TagEntry(id, true, true);
	}

	public static TagEntry optionalTag(ResourceLocation id) {
		return new TagEntry(id, true, false);
	}

	public boolean isTag() {
		return tag;
	}

	public boolean isRequired() {
		return required;
	}

	/** "ns:path", "#ns:path", or {"id": ..., "required": false}. */
	public JsonElement toJson() {
		String text = (tag ? "#" : "") + id;
		if (required) {
			return new JsonPrimitive(text);
		}
		JsonObject object = new JsonObject();
		object.addProperty("id", text);
		object.addProperty("required", false);
		return object;
	}

	/** Reads a line as written by {@link #toJson}. */
	public static TagEntry fromJson(JsonElement json) {
		String text;
		boolean required = true;
		if (json.isJsonObject()) {
			JsonObject object = json.getAsJsonObject();
			text = object.get("id").getAsString();
			if (object.has("required")) {
				required = object.get("required").getAsBoolean();
			}
		} else {
			text = json.getAsString();
		}
		boolean isTag = text.startsWith("#");
		return new TagEntry(ResourceLocation.parse(isTag ? text.substring(1) : text), isTag, required);
	}

	@Override
	public String toString() {
		return (tag ? "#" : "") + id + (required ? "" : "?");
	}
}
