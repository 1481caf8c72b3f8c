// Stand-in for Minecraft's Position: only what this mod calls.
package net.minecraft.core;

/** A point in the world. */
public interface Position {
	double x();

	double y();

	double z();
}
