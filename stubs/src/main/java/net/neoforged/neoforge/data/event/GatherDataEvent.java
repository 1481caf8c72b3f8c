// Stand-in for net.neoforged.neoforge.data.event.GatherDataEvent: only what this mod calls.
package net.neoforged.neoforge.data.event;

public class GatherDataEvent {
}
