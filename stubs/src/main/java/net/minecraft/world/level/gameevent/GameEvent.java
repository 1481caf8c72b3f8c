// Stand-in for net.minecraft.world.level.gameevent.GameEvent: only what this mod calls.
package net.minecraft.world.level.gameevent;

public class GameEvent {
}
