// Stand-in for net.minecraft.client.player.LocalPlayer: only what this mod calls.
package net.minecraft.client.player;

public class LocalPlayer {
}
