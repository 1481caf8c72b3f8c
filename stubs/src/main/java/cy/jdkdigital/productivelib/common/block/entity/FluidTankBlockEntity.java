// Stand-in for the library's FluidTankBlockEntity: only what this mod calls. A block entity
// holding fluid; its tick saves the block entity once its contents changed.
package cy.jdkdigital.productivelib.common.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public abstract class FluidTankBlockEntity extends BlockEntity {
	private boolean contentsChanged;

	protected FluidTankBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		super(type, pos, state);
	}

	/** Marks the contents changed; the next tick saves them. */
	public void markContentsChanged() {
		this.contentsChanged = true;
	}

	public boolean hasUnsavedContents() {
		return contentsChanged;
	}

	public static void tick(Level level, BlockPos pos, BlockState state, FluidTankBlockEntity blockEntity) {
		if (blockEntity.contentsChanged) {
			blockEntity.contentsChanged = false;
			blockEntity.setChanged();
		}
	}
}
