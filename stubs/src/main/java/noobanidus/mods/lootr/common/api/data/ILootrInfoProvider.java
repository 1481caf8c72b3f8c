// Stand-in for the loot mod's ILootrInfoProvider: only what this mod calls. A per-player loot
// container: the players who have opened it.
package noobanidus.mods.lootr.common.api.data;

import java.util.Set;
import java.util.UUID;

public interface ILootrInfoProvider {
	/** The ids of the players who opened the container (each has their own loot). */
	Set<UUID> getActualOpeners();
}
