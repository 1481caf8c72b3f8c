// Stand-in for net.neoforged.neoforge.event.server.ServerStartingEvent: only what this mod calls.
package net.neoforged.neoforge.event.server;

public class ServerStartingEvent {
}
