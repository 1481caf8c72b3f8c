// Stand-in for net.minecraft.world.level.block.state.properties.Property: only what this mod calls.
package net.minecraft.world.level.block.state.properties;

public class Property<T> {
}
