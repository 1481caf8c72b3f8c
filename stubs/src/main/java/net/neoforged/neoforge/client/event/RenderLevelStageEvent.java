// Stand-in for net.neoforged.neoforge.client.event.RenderLevelStageEvent: only what this mod calls.
package net.neoforged.neoforge.client.event;

public class RenderLevelStageEvent {
}
