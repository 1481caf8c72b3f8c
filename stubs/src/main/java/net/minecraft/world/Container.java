// Stand-in for net.minecraft.world.Container: only what this mod calls.
package net.minecraft.world;

public class Container {
}
