// Stand-in for net.minecraft.resources.ResourceLocation: only what this mod calls.
package net.minecraft.resources;

public class ResourceLocation {
}
