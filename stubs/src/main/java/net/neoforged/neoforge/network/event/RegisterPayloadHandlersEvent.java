// Stand-in for NeoForge's RegisterPayloadHandlersEvent: a mod-bus event in which mods register
// their network payloads. Each firing starts a fresh payload table.
package net.neoforged.neoforge.network.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event implements IModBusEvent {
	public RegisterPayloadHandlersEvent() {
		NetworkRegistry.reset();
	}

	/** A registrar whose payloads carry the given protocol version. */
	public PayloadRegistrar registrar(String version) {
		return new PayloadRegistrar(version);
	}
}
