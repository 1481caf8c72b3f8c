// Stand-in for net.neoforged.neoforge.client.event.EntityRenderersEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class EntityRenderersEvent {
}
