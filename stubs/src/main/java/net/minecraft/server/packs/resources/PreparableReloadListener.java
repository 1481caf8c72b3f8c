// Stand-in for net.minecraft.server.packs.resources.PreparableReloadListener: only what this mod calls.
package net.minecraft.server.packs.resources;

public class PreparableReloadListener {
}
