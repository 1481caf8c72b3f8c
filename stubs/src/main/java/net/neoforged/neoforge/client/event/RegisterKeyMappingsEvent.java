// Stand-in for net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class RegisterKeyMappingsEvent {
}
