// Stand-in for the UI library's UIElement: only what this mod calls. A node of a UI tree with
// inline style properties, style classes and children.
package com.lowdragmc.lowdraglib2.gui.ui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.jetbrains.annotations.Nullable;

public class UIElement {
	private final Map<String, String> styles = new LinkedHashMap<>();
	private final Set<String> classes = new LinkedHashSet<>();
	private final List<UIElement> children = new ArrayList<>();
	@Nullable
	private UIElement parent;

	public UIElement() {
	}

	/** Sets one inline style property, such as ("gap", "10px"); a later value replaces it. */
	public UIElement lss(String property, String value) {
		styles.put(property, value);
		return this;
	}

	public UIElement addClass(String styleClass) {
		classes.add(styleClass);
		return this;
	}

	/** Appends a child; a child that had another parent is moved. */
	public UIElement addChild(UIElement child) {
		if (child.parent != null) {
			child.parent.children.remove(child);
		}
		child.parent = this;
		children.add(child);
		return this;
	}

	@Nullable
	public String getStyle(String property) {
		return styles.get(property);
	}

	public Map<String, String> getStyles() {
		return Collections.unmodifiableMap(styles);
	}

	public boolean hasClass(String styleClass) {
		return classes.contains(styleClass);
	}

	public List<UIElement> getChildren() {
		return Collections.unmodifiableList(children);
	}

	@Nullable
	public UIElement getParent() {
		return parent;
	}
}
