// Stand-in for the UI library's Label: only what this mod calls. A line of text.
package com.lowdragmc.lowdraglib2.gui.ui.elements;

import com.lowdragmc.lowdraglib2.gui.ui.UIElement;

public class Label extends UIElement {
	private String text = "";

	public Label setText(String text) {
		this.text = text;
		return this;
	}

	public String getText() {
		return text;
	}
}
