// Stand-in for Terra Entity's AdapterUtils: only what this mod calls.
package org.confluence.terraentity.utils;

import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.common.NeoForge;

public class AdapterUtils {
	/** Posts the event on the game bus. */
	public static <T extends Event> T postGameEvent(T event) {
		return NeoForge.EVENT_BUS.post(event);
	}
}
