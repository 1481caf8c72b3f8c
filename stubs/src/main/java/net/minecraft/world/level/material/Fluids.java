// Stand-in for Minecraft's Fluids: only what the stand-ins need. Added by the othermods helper.
package net.minecraft.world.level.material;

public final class Fluids {
	public static final Fluid EMPTY = new Fluid();
	public static final Fluid WATER = new Fluid();
	public static final Fluid LAVA = new Fluid();

	private Fluids() {
	}
}
