// Stand-in for net.neoforged.neoforge.client.event.RenderPlayerEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class RenderPlayerEvent {
}
