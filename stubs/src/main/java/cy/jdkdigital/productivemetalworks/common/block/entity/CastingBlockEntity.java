// Stand-in for the metalworking mod's CastingBlockEntity: only what this mod calls. A casting
// table or basin: molten metal is poured into its tank (over the cast, if any) and, once a cast
// is started, cools for a while and turns into the output item.
package cy.jdkdigital.productivemetalworks.common.block.entity;

import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

public class CastingBlockEntity extends BlockEntity {
	/** Ticks left until the poured metal has set; 0 when not cooling. */
	public int coolingTime;
	/** Millibuckets one cast takes (the tank's capacity). */
	public int maxAmount = 144;
	/** The cast (mould) lying in the block. */
	public final ItemStackHandler castInv = new ItemStackHandler(1);

	private final ItemStackHandler itemHandler = new ItemStackHandler(1);
	private final Tank fluidHandler = new Tank();
	private ItemStack pendingResult = ItemStack.EMPTY;

	public CastingBlockEntity(BlockPos pos, BlockState state) {
		super(MetalworksRegistrator.CASTING_BLOCK_ENTITY.get(), pos, state);
	}

	/** The output slot. */
	public ItemStackHandler getItemHandler() {
		return itemHandler;
	}

	public Tank getFluidHandler() {
		return fluidHandler;
	}

	/** Starts cooling the poured metal into the result; only a full tank with a free output can. */
	public boolean startCasting(ItemStack result, int coolingTicks) {
		if (coolingTime > 0 || fluidHandler.fluid.getAmount() < maxAmount || !itemHandler.getStackInSlot(0).isEmpty()) {
			return false;
		}
		this.pendingResult = result.copy();
		this.coolingTime = Math.max(1, coolingTicks);
		setChanged();
		return true;
	}

	/** Counts the cooling down; when it ends the metal is gone and the result lies in the output. */
	public static void serverTick(Level level, BlockPos pos, BlockState state, CastingBlockEntity blockEntity) {
		if (blockEntity.coolingTime <= 0) {
			return;
		}
		if (--blockEntity.coolingTime == 0) {
			blockEntity.fluidHandler.fluid = FluidStack.EMPTY;
			blockEntity.itemHandler.setStackInSlot(0, blockEntity.pendingResult);
			blockEntity.pendingResult = ItemStack.EMPTY;
		}
		blockEntity.setChanged();
	}

	/** The single-fluid tank metal is poured into; it holds up to maxAmount. */
	public final class Tank {
		private FluidStack fluid = FluidStack.EMPTY;

		public FluidStack getFluid() {
			return fluid;
		}

		public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
			if (resource.isEmpty() || coolingTime > 0 || (!fluid.isEmpty() && !FluidStack.isSameFluid(fluid, resource))) {
				return 0;
			}
			int filled = Math.min(resource.getAmount(), maxAmount - fluid.getAmount());
			if (filled > 0 && action == IFluidHandler.FluidAction.EXECUTE) {
				fluid = fluid.isEmpty() ? resource.copyWithAmount(filled) : fluid.copyWithAmount(fluid.getAmount() + filled);
				setChanged();
			}
			return Math.max(0, filled);
		}
	}
}
