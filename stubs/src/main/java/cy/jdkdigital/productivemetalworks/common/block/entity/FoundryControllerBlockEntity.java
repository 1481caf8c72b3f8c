// Stand-in for the metalworking mod's FoundryControllerBlockEntity: only what this mod calls (its
// serverTick is what this mod's mixin replaces). While the foundry structure is formed, the
// melter of the coil under it melts the items in its slots into the foundry's fluids, heated by
// fuel (fluid coil) or stored energy (energy coil); every 200 ticks the structure is checked again.
package cy.jdkdigital.productivemetalworks.common.block.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import cy.jdkdigital.productivelib.common.block.entity.FluidTankBlockEntity;
import cy.jdkdigital.productivelib.exception.InvalidStructureException;
import cy.jdkdigital.productivelib.util.MultiBlockDetector;
import cy.jdkdigital.productivemetalworks.common.block.FoundryControllerBlock;
import cy.jdkdigital.productivemetalworks.common.datamap.ItemMeltingMap;
import cy.jdkdigital.productivemetalworks.registry.MetalworksRegistrator;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.capability.IFluidHandler;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import org.jetbrains.annotations.Nullable;

public class FoundryControllerBlockEntity extends FluidTankBlockEntity {
	public static final int SLOTS = 9;
	/** Millibuckets the foundry holds, all fluids together. */
	public static final int CAPACITY = 16000;
	/** Heated ticks an item needs to melt. */
	public static final int MELT_TIME = 100;
	/** Fuel burnt per heated tick by a fluid coil, in millibuckets. */
	public static final int FUEL_PER_TICK = 1;
	/** Energy used per heated tick by an energy coil. */
	public static final int ENERGY_PER_TICK = 20;

	/** The heat source under the foundry. */
	public enum CoilType {
		NONE,
		FLUID,
		ENERGY
	}

	/** Counts ticks between structure checks (every 200). */
	private int tickCounter;
	@Nullable
	private MultiBlockDetector.MultiBlockData multiblockData;
	private final ItemStackHandler itemHandler = new ItemStackHandler(SLOTS) {
		@Override
		protected void onContentsChanged(int slot) {
			meltProgress[slot] = 0;
			setChanged();
		}
	};
	private final int[] meltProgress = new int[SLOTS];
	private final MultiFluidTank fluidHandler = new MultiFluidTank(CAPACITY, this::markContentsChanged);
	private FluidStack fuel = FluidStack.EMPTY;
	private int energy;
	private CoilType coilType = CoilType.NONE;

	public FoundryControllerBlockEntity(BlockPos pos, BlockState state) {
		super(MetalworksRegistrator.FOUNDRY_CONTROLLER_BLOCK_ENTITY.get(), pos, state);
	}

	public static void serverTick(Level level, BlockPos pos, BlockState state, FoundryControllerBlockEntity blockEntity) {
		if (blockEntity.getMultiblockData() != null) {
			FluidTankBlockEntity.tick(level, pos, state, blockEntity);
			switch (blockEntity.getCoilType()) {
				case FLUID:
					new LiquidMelter().tick(level, pos, state, blockEntity);
					break;
				case ENERGY:
					new EnergyMelter().tick(level, pos, state, blockEntity);
					break;
				default:
					break;
			}
		}
		if (++blockEntity.tickCounter % 200 == 0) {
			blockEntity.tickCounter = 0;
			try {
				blockEntity.setMultiBlockData(FoundryControllerBlock.detectMultiblock(level, pos));
			} catch (InvalidStructureException e) {
				blockEntity.setMultiBlockData(null);
			}
		}
	}

	@Nullable
	public MultiBlockDetector.MultiBlockData getMultiblockData() {
		return multiblockData;
	}

	public void setMultiBlockData(@Nullable MultiBlockDetector.MultiBlockData multiblockData) {
		this.multiblockData = multiblockData;
		setChanged();
	}

	public IItemHandler getItemHandler() {
		return itemHandler;
	}

	public MultiFluidTank getFluidHandler() {
		return fluidHandler;
	}

	/** The fuel in the fluid coil's tank. */
	public FluidStack getFuel() {
		return fuel;
	}

	public void setFuel(FluidStack fuel) {
		this.fuel = fuel;
		setChanged();
	}

	public int getEnergy() {
		return energy;
	}

	public void setEnergy(int energy) {
		this.energy = energy;
	}

	public CoilType getCoilType() {
		return coilType;
	}

	public void setCoilType(CoilType coilType) {
		this.coilType = coilType;
	}

	/**
	 * One heated tick: every slot holding an item that melts moves on; an item that is done is
	 * replaced by its fluid when the tank has room for all of it. Returns whether any item was
	 * heated.
	 */
	private boolean heatItems() {
		boolean heated = false;
		for (int slot = 0; slot < SLOTS; slot++) {
			ItemStack stack = itemHandler.getStackInSlot(slot);
			if (stack.isEmpty()) {
				continue;
			}
			ItemMeltingMap melting = stack.getItem().builtInRegistryHolder().getData(MetalworksRegistrator.ITEM_MELTING_MAP);
			if (melting == null) {
				continue;
			}
			heated = true;
			if (++meltProgress[slot] < MELT_TIME) {
				continue;
			}
			FluidStack result = melting.fluid().copy();
			if (fluidHandler.fill(result, IFluidHandler.FluidAction.SIMULATE) == result.getAmount()) {
				fluidHandler.fill(result, IFluidHandler.FluidAction.EXECUTE);
				itemHandler.extractItem(slot, 1, false);
			}
			meltProgress[slot] = 0;
		}
		return heated;
	}

	/** Melts with the heat of burning fuel; nothing happens without fuel. */
	public static class LiquidMelter {
		public void tick(Level level, BlockPos pos, BlockState state, FoundryControllerBlockEntity blockEntity) {
			if (blockEntity.fuel.isEmpty()) {
				return;
			}
			if (blockEntity.heatItems()) {
				FluidStack fuel = blockEntity.fuel.copy();
				fuel.shrink(FUEL_PER_TICK);
				blockEntity.setFuel(fuel.isEmpty() ? FluidStack.EMPTY : fuel);
			}
		}
	}

	/** Melts with stored energy; nothing happens with less than a tick's worth. */
	public static class EnergyMelter {
		public void tick(Level level, BlockPos pos, BlockState state, FoundryControllerBlockEntity blockEntity) {
			if (blockEntity.energy < ENERGY_PER_TICK) {
				return;
			}
			if (blockEntity.heatItems()) {
				blockEntity.energy -= ENERGY_PER_TICK;
			}
		}
	}

	/** The foundry's fluids: several kinds share one capacity, each kind in one stack. */
	public static final class MultiFluidTank {
		private final int capacity;
		private final Runnable onChange;
		private final List<FluidStack> fluids = new ArrayList<>();

		public MultiFluidTank(int capacity, Runnable onChange) {
			this.capacity = capacity;
			this.onChange = onChange;
		}

		public int getCapacity() {
			return capacity;
		}

		public int totalFluidAmount() {
			int total = 0;
			for (FluidStack fluid : fluids) {
				total += fluid.getAmount();
			}
			return total;
		}

		public List<FluidStack> getFluids() {
			return Collections.unmodifiableList(fluids);
		}

		/** Adds as much of the fluid as fits; returns the amount that was (or would be) added. */
		public int fill(FluidStack resource, IFluidHandler.FluidAction action) {
			if (resource.isEmpty()) {
				return 0;
			}
			int filled = Math.min(resource.getAmount(), capacity - totalFluidAmount());
			if (filled <= 0 || action == IFluidHandler.FluidAction.SIMULATE) {
				return Math.max(0, filled);
			}
			for (FluidStack fluid : fluids) {
				if (FluidStack.isSameFluid(fluid, resource)) {
					fluid.grow(filled);
					onChange.run();
					return filled;
				}
			}
			fluids.add(resource.copyWithAmount(filled));
			onChange.run();
			return filled;
		}

		/** Takes up to maxAmount of the fluid kind; returns what was (or would be) taken. */
		public FluidStack drain(FluidStack resource, IFluidHandler.FluidAction action) {
			for (int i = 0; i < fluids.size(); i++) {
				FluidStack fluid = fluids.get(i);
				if (FluidStack.isSameFluid(fluid, resource)) {
					int drained = Math.min(fluid.getAmount(), resource.getAmount());
					FluidStack result = fluid.copyWithAmount(drained);
					if (action == IFluidHandler.FluidAction.EXECUTE && drained > 0) {
						fluid.shrink(drained);
						if (fluid.isEmpty()) {
							fluids.remove(i);
						}
						onChange.run();
					}
					return result;
				}
			}
			return FluidStack.EMPTY;
		}
	}
}
