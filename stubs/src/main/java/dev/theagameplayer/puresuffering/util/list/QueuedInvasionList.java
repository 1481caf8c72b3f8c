// Stand-in for the invasion mod's QueuedInvasionList: only what this mod calls. Invasions waiting
// to start at the next session of their type.
package dev.theagameplayer.puresuffering.util.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import dev.theagameplayer.puresuffering.invasion.Invasion;

public class QueuedInvasionList implements Iterable<Invasion.BuildInfo> {
	private final List<Invasion.BuildInfo> queued = new ArrayList<>();

	public void add(Invasion.BuildInfo info) {
		queued.add(info);
	}

	/** Removes that very entry; returns whether it was queued. */
	public boolean remove(Invasion.BuildInfo info) {
		return queued.remove(info);
	}

	public boolean isEmpty() {
		return queued.isEmpty();
	}

	@Override
	public Iterator<Invasion.BuildInfo> iterator() {
		return queued.iterator();
	}
}
