// Stand-in for com.mojang.blaze3d.platform.InputConstants: only what this mod calls.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

/**
 * Key codes (GLFW values) and the keyboard state. There is no real keyboard here: the state is
 * whatever was last set with setKeyDown.
 */
public class InputConstants {
	public static final int UNKNOWN_KEY = -1;
	public static final int KEY_SPACE = 32;
	public static final int KEY_0 = 48;
	public static final int KEY_A = 65;
	public static final int KEY_K = 75;
	public static final int KEY_ESCAPE = 256;
	public static final int KEY_RETURN = 257;
	public static final int KEY_TAB = 258;
	public static final int KEY_BACKSPACE = 259;
	public static final int KEY_DELETE = 261;
	public static final int KEY_RIGHT = 262;
	public static final int KEY_LEFT = 263;
	public static final int KEY_DOWN = 264;
	public static final int KEY_UP = 265;
	public static final int KEY_HOME = 268;
	public static final int KEY_END = 269;
	public static final int KEY_NUMPADENTER = 335;
	public static final int KEY_LSHIFT = 340;
	public static final int KEY_LCONTROL = 341;
	public static final int KEY_LALT = 342;
	public static final int KEY_RSHIFT = 344;
	public static final int KEY_RCONTROL = 345;
	public static final int KEY_RALT = 346;

	private static final Set<Integer> KEYS_DOWN = new HashSet<>();

	public static synchronized boolean isKeyDown(long window, int key) {
		return KEYS_DOWN.contains(key);
	}

	/**
	 * Presses or releases a key in the stand-in keyboard state.
	 */
	public static synchronized void setKeyDown(int key, boolean down) {
		if (down) {
			KEYS_DOWN.add(key);
		} else {
			KEYS_DOWN.remove(key);
		}
	}

	public static Key getKey(int keyCode, int scanCode) {
		return Type.KEYSYM.getOrCreate(keyCode);
	}

	public enum Type {
		KEYSYM("key.keyboard"),
		SCANCODE("scancode"),
		MOUSE("key.mouse");

		private final String defaultPrefix;

		Type(String defaultPrefix) {
			this.defaultPrefix = defaultPrefix;
		}

		public Key getOrCreate(int keyCode) {
			return new Key(this.defaultPrefix + "." + keyCode, this, keyCode);
		}
	}

	public record Key(String getName, Type getType, int getValue) {
	}
}
