// Stand-in for the pinyin library's Accelerator, a target of this mod's mixin: matches a search
// string against a text given by a Provider, one text character at a time. get(c, offset) tells
// how many search characters, from offset on, the text character c matches; check walks the text
// from a start position trying each of those lengths.
package me.towdium.pinin.utils;

public class Accelerator {
	/** The text being searched. */
	public interface Provider {
		/** True when i is past the text's end. */
		boolean end(int i);

		char get(int i);
	}

	private String searchStr;
	private Provider provider;
	private boolean caseSensitive;

	public Accelerator() {
	}

	public void search(String searchStr) {
		this.searchStr = searchStr;
	}

	public void provider(Provider provider) {
		this.provider = provider;
	}

	public void setCaseSensitive(boolean caseSensitive) {
		this.caseSensitive = caseSensitive;
	}

	/** Whether the search string occurs in the text at some position. */
	public boolean contains() {
		for (int start = 0; ; start++) {
			if (check(0, start)) {
				return true;
			}
			if (provider.end(start)) {
				return false;
			}
		}
	}

	/** Whether the search string from offset on matches the text from start on. */
	public boolean check(int offset, int start) {
		if (offset == searchStr.length()) {
			return true;
		}
		if (provider.end(start)) {
			return false;
		}
		IndexSet matched = get(provider.get(start), offset);
		return matched.traverse(length -> check(offset + length, start + 1));
	}

	/**
	 * The numbers of search characters, from offset on, that the text character c matches: one
	 * when they are the same character (ignoring case unless case-sensitive), none otherwise.
	 */
	public IndexSet get(char c, int offset) {
		char wanted = searchStr.charAt(offset);
		boolean same = caseSensitive ? c == wanted : Character.toLowerCase(c) == Character.toLowerCase(wanted);
		return same ? IndexSet.ONE : IndexSet.NONE;
	}
}
