// Stand-in for net.minecraft.server.packs.resources.ResourceManager: only what this mod calls.
package net.minecraft.server.packs.resources;

public class ResourceManager {
}
