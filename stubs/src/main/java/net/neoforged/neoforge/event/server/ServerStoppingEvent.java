// Stand-in for net.neoforged.neoforge.event.server.ServerStoppingEvent: only what this mod calls.
package net.neoforged.neoforge.event.server;

public class ServerStoppingEvent {
}
