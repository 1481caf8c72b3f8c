// Stand-in for net.minecraft.client.Minecraft: only what this mod calls.
package net.minecraft.client;

public class Minecraft {
}
