// Stand-in for net.neoforged.neoforge.client.event.ClientTickEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class ClientTickEvent {
}
