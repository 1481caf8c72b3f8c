// Stand-in for net.neoforged.neoforge.event.entity.player.AttackEntityEvent: only what this mod calls.
package net.neoforged.neoforge.event.entity.player;

public class AttackEntityEvent {
}
