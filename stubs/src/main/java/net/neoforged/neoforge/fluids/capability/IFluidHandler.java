// Stand-in for NeoForge's IFluidHandler: only its FluidAction (whether a fill or drain really
// happens or is only simulated), which is all this mod names.
package net.neoforged.neoforge.fluids.capability;

public interface IFluidHandler {
	enum FluidAction {
		EXECUTE,
		SIMULATE;

		public boolean execute() {
			return this == EXECUTE;
		}

		public boolean simulate() {
			return this == SIMULATE;
		}
	}
}
