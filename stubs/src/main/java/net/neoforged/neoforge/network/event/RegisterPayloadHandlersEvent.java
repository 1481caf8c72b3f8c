// Stand-in for net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent: only what this mod calls.
package net.neoforged.neoforge.network.event;

public class RegisterPayloadHandlersEvent {
}
