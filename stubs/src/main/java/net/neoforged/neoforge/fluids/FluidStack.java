// Stand-in for NeoForge's FluidStack: an amount (in millibuckets) of one fluid. Added by the
// othermods helper for the fluid tanks of the metalworking stand-ins.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidStack {
	public static final FluidStack EMPTY = new FluidStack(Fluids.EMPTY, 0);

	private final Fluid fluid;
	private int amount;

	public FluidStack(Fluid fluid, int amount) {
		this.fluid = fluid;
		this.amount = amount;
	}

	public Fluid getFluid() {
		return isEmpty() ? Fluids.EMPTY : fluid;
	}

	public int getAmount() {
		return isEmpty() ? 0 : amount;
	}

	public void setAmount(int amount) {
		if (this == EMPTY) {
			throw new IllegalStateException("Can't modify the empty stack.");
		}
		this.amount = amount;
	}

	public void grow(int amount) {
		setAmount(this.amount + amount);
	}

	public void shrink(int amount) {
		setAmount(this.amount - amount);
	}

	public boolean isEmpty() {
		return this == EMPTY || fluid == Fluids.EMPTY || amount <= 0;
	}

	public FluidStack copy() {
		return isEmpty() ? EMPTY : new FluidStack(fluid, amount);
	}

	public FluidStack copyWithAmount(int amount) {
		return isEmpty() || amount <= 0 ? EMPTY : new FluidStack(fluid, amount);
	}

	/** True when both hold the same fluid (amounts aside). */
	public static boolean isSameFluid(FluidStack first, FluidStack second) {
		return first.getFluid() == second.getFluid();
	}

	@Override
	public String toString() {
		return amount + " mB of " + fluid;
	}
}
