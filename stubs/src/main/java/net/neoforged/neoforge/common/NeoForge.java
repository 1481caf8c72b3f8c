// Stand-in for NeoForge's NeoForge class: holds the game event bus (built with the real bus library).
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.event.IModBusEvent;

public class NeoForge {
	/** The game bus. Mod-bus events (IModBusEvent) are refused here, as in NeoForge. */
	public static final IEventBus EVENT_BUS = BusBuilder.builder()
			.classChecker(eventType -> {
				if (IModBusEvent.class.isAssignableFrom(eventType)) {
					throw new IllegalArgumentException("IModBusEvent events are not allowed on the common NeoForge bus! Use a mod bus instead.");
				}
			})
			.build();

	private NeoForge() {
	}
}
