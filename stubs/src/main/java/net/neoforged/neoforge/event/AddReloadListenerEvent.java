// Stand-in for net.neoforged.neoforge.event.AddReloadListenerEvent: only what this mod calls.
package net.neoforged.neoforge.event;

public class AddReloadListenerEvent {
}
