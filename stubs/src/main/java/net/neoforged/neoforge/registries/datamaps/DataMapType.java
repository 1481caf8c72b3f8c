// Stand-in for net.neoforged.neoforge.registries.datamaps.DataMapType: only what this mod calls.
package net.neoforged.neoforge.registries.datamaps;

public class DataMapType<T, U> {
}
