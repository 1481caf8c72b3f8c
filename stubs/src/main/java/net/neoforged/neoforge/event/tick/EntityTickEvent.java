// Stand-in for net.neoforged.neoforge.event.tick.EntityTickEvent: only what this mod calls.
package net.neoforged.neoforge.event.tick;

public class EntityTickEvent {
}
