// Stand-in for the invasion mod's PSReloadListeners: only what this mod calls.
package dev.theagameplayer.puresuffering.registries.other;

import dev.theagameplayer.puresuffering.invasion.InvasionTypeManager;

public final class PSReloadListeners {
	private static final InvasionTypeManager INVASION_TYPE_MANAGER = new InvasionTypeManager();

	private PSReloadListeners() {
	}

	public static InvasionTypeManager getInvasionTypeManager() {
		return INVASION_TYPE_MANAGER;
	}
}
