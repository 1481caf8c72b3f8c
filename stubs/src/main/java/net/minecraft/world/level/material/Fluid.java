// Stand-in for Minecraft's Fluid: only what the stand-ins need (a fluid kind, compared by
// identity). Added by the othermods helper for the fluid tanks of the metalworking stand-ins.
package net.minecraft.world.level.material;

public class Fluid {
}
