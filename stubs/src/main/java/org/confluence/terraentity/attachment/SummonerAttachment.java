// Stand-in for Terra Entity's summoner data: only what this mod calls.
package org.confluence.terraentity.attachment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The network ids of the entities a player has summoned, in summoning order. */
public class SummonerAttachment {
	private final List<Integer> ids = new ArrayList<>();

	public List<Integer> getIds() {
		return Collections.unmodifiableList(ids);
	}

	public void addId(int id) {
		if (!ids.contains(id)) {
			ids.add(id);
		}
	}

	public void removeId(int id) {
		ids.remove(Integer.valueOf(id));
	}
}
