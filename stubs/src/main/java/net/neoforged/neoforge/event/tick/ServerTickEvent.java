// Stand-in for net.neoforged.neoforge.event.tick.ServerTickEvent: only what this mod calls.
package net.neoforged.neoforge.event.tick;

public class ServerTickEvent {
}
