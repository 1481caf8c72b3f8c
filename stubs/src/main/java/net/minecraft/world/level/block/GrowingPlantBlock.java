// Stand-in for Minecraft's GrowingPlantBlock: the base of plants that grow in a column (vines, kelp).
package net.minecraft.world.level.block;

import net.minecraft.core.Direction;
import net.minecraft.world.level.block.state.BlockBehaviour;

public abstract class GrowingPlantBlock extends Block {
	protected final Direction growthDirection;

	protected GrowingPlantBlock(BlockBehaviour.Properties properties, Direction growthDirection) {
		super(properties);
		this.growthDirection = growthDirection;
	}
}
