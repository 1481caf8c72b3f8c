// Stand-in for net.minecraft.client.multiplayer.ClientLevel: only what this mod calls.
package net.minecraft.client.multiplayer;

public class ClientLevel {
}
