// Stand-in for net.neoforged.fml.ModContainer: only what this mod calls.
package net.neoforged.fml;

public class ModContainer {
}
