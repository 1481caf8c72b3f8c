// Stand-in for Minecraft's Unit: the single value of a component that only marks presence.
package net.minecraft.util;

public enum Unit {
	INSTANCE
}
