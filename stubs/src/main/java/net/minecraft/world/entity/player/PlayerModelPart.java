// Stand-in for net.minecraft.world.entity.player.PlayerModelPart: only what this mod calls.
package net.minecraft.world.entity.player;

public class PlayerModelPart {
}
