// Stand-in for net.minecraft.core.registries.BuiltInRegistries: only what this mod calls.
package net.minecraft.core.registries;

public class BuiltInRegistries {
}
