// Stand-in for net.minecraft.world.level.block.state.StateDefinition: only what this mod calls.
package net.minecraft.world.level.block.state;

public class StateDefinition {
}
