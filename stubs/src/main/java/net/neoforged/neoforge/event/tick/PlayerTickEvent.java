// Stand-in for net.neoforged.neoforge.event.tick.PlayerTickEvent: only what this mod calls.
package net.neoforged.neoforge.event.tick;

public class PlayerTickEvent {
}
