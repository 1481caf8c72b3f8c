// Stand-in for net.minecraft.client.GameNarrator: only what this mod calls.
package net.minecraft.client;

public class GameNarrator {
}
