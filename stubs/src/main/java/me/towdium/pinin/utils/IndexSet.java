// Stand-in for the pinyin library's IndexSet: only what this mod calls. A small set of indices
// (0 to 31), here the numbers of search characters one text character can match.
package me.towdium.pinin.utils;

import java.util.function.IntPredicate;

public final class IndexSet {
	public static final IndexSet NONE = new IndexSet(0);
	public static final IndexSet ONE = new IndexSet(1 << 1);

	private final int bits;

	private IndexSet(int bits) {
		this.bits = bits;
	}

	public boolean get(int index) {
		return (bits & (1 << index)) != 0;
	}

	/** True when the predicate holds for any index in the set, tried from the smallest. */
	public boolean traverse(IntPredicate predicate) {
		for (int i = 0; i < 32; i++) {
			if (get(i) && predicate.test(i)) {
				return true;
			}
		}
		return false;
	}
}
