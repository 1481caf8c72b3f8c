// Stand-in for net.minecraft.client.KeyMapping: only what this mod calls.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A named key binding. Pressing its key counts a click (taken back with consumeClick) and holds
 * it down until released. The name and category are translation keys.
 */
public class KeyMapping implements Comparable<KeyMapping> {
	private static final Map<String, KeyMapping> ALL = new ConcurrentHashMap<>();

	private final String name;
	private final InputConstants.Key defaultKey;
	private final String category;
	private InputConstants.Key key;
	private boolean isDown;
	private int clickCount;

	public KeyMapping(String name, int keyCode, String category) {
		this(name, InputConstants.Type.KEYSYM, keyCode, category);
	}

	public KeyMapping(String name, InputConstants.Type type, int keyCode, String category) {
		this.name = name;
		this.key = type.getOrCreate(keyCode);
		this.defaultKey = this.key;
		this.category = category;
		ALL.put(name, this);
	}

	/**
	 * A press of the given key: every mapping bound to it counts one click.
	 */
	public static void click(InputConstants.Key key) {
		for (KeyMapping mapping : ALL.values()) {
			if (mapping.key.equals(key)) {
				mapping.clickCount++;
			}
		}
	}

	public static void set(InputConstants.Key key, boolean held) {
		for (KeyMapping mapping : ALL.values()) {
			if (mapping.key.equals(key)) {
				mapping.setDown(held);
			}
		}
	}

	public static void releaseAll() {
		for (KeyMapping mapping : ALL.values()) {
			mapping.release();
		}
	}

	public boolean isDown() {
		return this.isDown;
	}

	public void setDown(boolean value) {
		this.isDown = value;
	}

	/**
	 * True once for each click counted since the last calls.
	 */
	public boolean consumeClick() {
		if (this.clickCount == 0) {
			return false;
		}
		this.clickCount--;
		return true;
	}

	private void release() {
		this.clickCount = 0;
		this.setDown(false);
	}

	public String getName() {
		return this.name;
	}

	public String getCategory() {
		return this.category;
	}

	public InputConstants.Key getKey() {
		return this.key;
	}

	public InputConstants.Key getDefaultKey() {
		return this.defaultKey;
	}

	public void setKey(InputConstants.Key key) {
		this.key = key;
	}

	public boolean isDefault() {
		return this.key.equals(this.defaultKey);
	}

	public boolean same(KeyMapping binding) {
		return this.key.equals(binding.key);
	}

	@Override
	public int compareTo(KeyMapping other) {
		int byCategory = this.category.compareTo(other.category);
		return byCategory != 0 ? byCategory : this.name.compareTo(other.name);
	}
}
