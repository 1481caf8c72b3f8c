// Stand-in for the search mod's Match: only what this mod calls. Whether a text contains a search
// string, matched character by character through the pinyin accelerator.
package me.towdium.jecharacters.utils;

import me.towdium.pinin.utils.Accelerator;

public final class Match {
	private Match() {
	}

	/** Case-insensitive: contains(text, search, false). */
	public static boolean contains(String text, String search) {
		return contains(text, search, false);
	}

	public static boolean contains(String text, String search, boolean caseSensitive) {
		Accelerator accelerator = new Accelerator();
		accelerator.setCaseSensitive(caseSensitive);
		accelerator.search(search);
		accelerator.provider(new Accelerator.Provider() {
			@Override
			public boolean end(int i) {
				return i >= text.length();
			}

			@Override
			public char get(int i) {
				return text.charAt(i);
			}
		});
		return accelerator.contains();
	}
}
