// Stand-in for the UI library's StylesheetManager: only what this mod calls. Known stylesheets by
// id.
package com.lowdragmc.lowdraglib2.gui.ui.style;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public final class StylesheetManager {
	public static final StylesheetManager INSTANCE = new StylesheetManager();
	/** The library's default stylesheet. */
	public static final ResourceLocation GDP = ResourceLocation.fromNamespaceAndPath("ldlib2", "gdp");

	private final Map<ResourceLocation, Stylesheet> stylesheets = new ConcurrentHashMap<>();

	private StylesheetManager() {
	}

	public void register(Stylesheet stylesheet) {
		stylesheets.put(stylesheet.id(), stylesheet);
	}

	/** The stylesheet of that id, or an empty one when none is known (never null). */
	public Stylesheet getStylesheetSafe(ResourceLocation id) {
		Stylesheet stylesheet = stylesheets.get(id);
		return stylesheet != null ? stylesheet : Stylesheet.empty(id);
	}
}
