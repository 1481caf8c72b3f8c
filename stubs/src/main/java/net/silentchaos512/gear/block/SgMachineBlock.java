// Stand-in support for Silent Gear's machine blocks: a block carrying a ticking block entity.
package net.silentchaos512.gear.block;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * A machine block (salvager, charger, grader): it carries its block entity, which ticks on the
 * server.
 */
public class SgMachineBlock<E extends BlockEntity> extends Block implements EntityBlock {
	private final Supplier<BlockEntityType<E>> type;
	private final BlockEntityTicker<E> ticker;

	public SgMachineBlock(Properties properties, Supplier<BlockEntityType<E>> type, BlockEntityTicker<E> ticker) {
		super(properties);
		this.type = type;
		this.ticker = ticker;
	}

	@Override
	@Nullable
	public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
		return type.get().create(pos, state);
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> blockEntityType) {
		return !level.isClientSide() && blockEntityType == type.get() ? (BlockEntityTicker<T>) ticker : null;
	}
}
