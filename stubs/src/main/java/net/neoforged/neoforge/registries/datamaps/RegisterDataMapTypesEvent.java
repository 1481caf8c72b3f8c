// Stand-in for net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent: only what this mod calls.
package net.neoforged.neoforge.registries.datamaps;

public class RegisterDataMapTypesEvent {
}
