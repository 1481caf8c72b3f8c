// Stand-in for the storage mod's MutableResourceList: only what this mod calls. Amounts of
// resources held, such as the contents of a storage network.
package com.refinedmods.refinedstorage.api.resource.list;

import java.util.LinkedHashMap;
import java.util.Map;
import com.refinedmods.refinedstorage.api.resource.ResourceKey;

public interface MutableResourceList {
	/** The amount held of the resource; 0 when none. */
	long get(ResourceKey resource);

	void add(ResourceKey resource, long amount);

	/** Removes up to amount; returns how much was removed. */
	long remove(ResourceKey resource, long amount);

	static MutableResourceList create() {
		return new MutableResourceList() {
			private final Map<ResourceKey, Long> amounts = new LinkedHashMap<>();

			@Override
			public long get(ResourceKey resource) {
				return amounts.getOrDefault(resource, 0L);
			}

			@Override
			public void add(ResourceKey resource, long amount) {
				if (amount > 0) {
					amounts.merge(resource, amount, Long::sum);
				}
			}

			@Override
			public long remove(ResourceKey resource, long amount) {
				long held = get(resource);
				long removed = Math.min(held, Math.max(0, amount));
				if (held - removed <= 0) {
					amounts.remove(resource);
				} else {
					amounts.put(resource, held - removed);
				}
				return removed;
			}
		};
	}
}
