// Stand-in for the UI library's Stylesheet: a named set of style rules (selector to properties).
package com.lowdragmc.lowdraglib2.gui.ui.style;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public record Stylesheet(ResourceLocation id, Map<String, Map<String, String>> rules) {
	public static Stylesheet empty(ResourceLocation id) {
		return new Stylesheet(id, Map.of());
	}
}
