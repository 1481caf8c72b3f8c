// Stand-in for net.neoforged.neoforge.event.entity.player.PlayerInteractEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.player;

public class PlayerInteractEvent {
}
