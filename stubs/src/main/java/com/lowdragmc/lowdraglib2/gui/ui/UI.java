// Stand-in for the UI library's UI: only what this mod calls. A UI tree and the stylesheet that
// styles it.
package com.lowdragmc.lowdraglib2.gui.ui;

import com.lowdragmc.lowdraglib2.gui.ui.style.Stylesheet;

public final class UI {
	private final UIElement root;
	private final Stylesheet stylesheet;

	private UI(UIElement root, Stylesheet stylesheet) {
		this.root = root;
		this.stylesheet = stylesheet;
	}

	public static UI of(UIElement root, Stylesheet stylesheet) {
		return new UI(root, stylesheet);
	}

	public UIElement getRoot() {
		return root;
	}

	public Stylesheet getStylesheet() {
		return stylesheet;
	}
}
