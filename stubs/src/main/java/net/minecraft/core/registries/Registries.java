// Stand-in for net.minecraft.core.registries.Registries: only what this mod calls.
package net.minecraft.core.registries;

public class Registries {
}
