// Stand-in for net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

import java.util.Arrays;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Options;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

/**
 * Posted on the mod bus; each registered mapping is added to the options' key bindings, which is
 * what the controls screen lists.
 */
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
	private final Options options;

	public RegisterKeyMappingsEvent(Options options) {
		this.options = options;
	}

	public void register(KeyMapping key) {
		KeyMapping[] mappings = Arrays.copyOf(this.options.keyMappings, this.options.keyMappings.length + 1);
		mappings[mappings.length - 1] = key;
		this.options.keyMappings = mappings;
	}
}
