// Stand-in for net.minecraft.world.entity.player.Player: only what this mod calls.
package net.minecraft.world.entity.player;

public class Player {
}
