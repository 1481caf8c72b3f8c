// Stand-in for net.minecraft.world.level.block.entity.BlockEntity: only what this mod calls.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}
