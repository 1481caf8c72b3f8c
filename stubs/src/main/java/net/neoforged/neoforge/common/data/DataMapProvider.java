// Stand-in for net.neoforged.neoforge.common.data.DataMapProvider: only what this mod calls.
package net.neoforged.neoforge.common.data;

public class DataMapProvider {
}
