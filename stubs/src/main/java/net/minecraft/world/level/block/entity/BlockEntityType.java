// Stand-in for Minecraft's BlockEntityType: only what this mod calls. A factory of block entities and
// the blocks they may sit in.
package net.minecraft.world.level.block.entity;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
	private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
	private final Set<Block> validBlocks;

	public BlockEntityType(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
		this.factory = factory;
		this.validBlocks = Set.copyOf(validBlocks);
	}

	@Nullable
	public T create(BlockPos pos, BlockState state) {
		return this.factory.create(pos, state);
	}

	public boolean isValid(BlockState state) {
		return this.validBlocks.contains(state.getBlock());
	}

	public Set<Block> getValidBlocks() {
		return this.validBlocks;
	}

	@FunctionalInterface
	public interface BlockEntitySupplier<T extends BlockEntity> {
		T create(BlockPos pos, BlockState state);
	}

	public static final class Builder<T extends BlockEntity> {
		private final BlockEntityType.BlockEntitySupplier<? extends T> factory;
		private final Set<Block> validBlocks;

		private Builder(BlockEntityType.BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
			this.factory = factory;
			this.validBlocks = validBlocks;
		}

		public static <T extends BlockEntity> BlockEntityType.Builder<T> of(BlockEntityType.BlockEntitySupplier<? extends T> factory, Block... validBlocks) {
			// Set.of throws IllegalArgumentException when the same block is passed twice, while
			// Minecraft's builder copies the blocks into an immutable set that drops the
			// duplicate.
			return new BlockEntityType.Builder<>(factory, Set.of(validBlocks));
		}

		/** The data-fixer type argument is not used by the stand-in; pass null. */
		public BlockEntityType<T> build(@Nullable Object dataType) {
			return new BlockEntityType<>(this.factory, this.validBlocks);
		}
	}
}
