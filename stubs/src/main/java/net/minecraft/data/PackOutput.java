// Stand-in for net.minecraft.data.PackOutput: only what this mod calls.
package net.minecraft.data;

public class PackOutput {
}
