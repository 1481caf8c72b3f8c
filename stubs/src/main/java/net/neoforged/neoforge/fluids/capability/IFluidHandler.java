// Stand-in for net.neoforged.neoforge.fluids.capability.IFluidHandler: only what this mod calls.
package net.neoforged.neoforge.fluids.capability;

public class IFluidHandler {
}
