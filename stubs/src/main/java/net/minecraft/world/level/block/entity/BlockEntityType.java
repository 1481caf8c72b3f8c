// Stand-in for net.minecraft.world.level.block.entity.BlockEntityType: only what this mod calls.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T> {
}
