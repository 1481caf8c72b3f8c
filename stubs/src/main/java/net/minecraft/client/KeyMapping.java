// Stand-in for net.minecraft.client.KeyMapping: only what this mod calls.
package net.minecraft.client;

public class KeyMapping {
}
