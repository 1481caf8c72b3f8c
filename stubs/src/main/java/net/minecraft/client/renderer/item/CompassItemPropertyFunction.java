// Stand-in for net.minecraft.client.renderer.item.CompassItemPropertyFunction: only what this mod calls.
package net.minecraft.client.renderer.item;

public class CompassItemPropertyFunction {
}
