// Stand-in for net.neoforged.neoforge.client.event.ModelEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class ModelEvent {
}
