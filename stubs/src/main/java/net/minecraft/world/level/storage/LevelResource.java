// Stand-in for net.minecraft.world.level.storage.LevelResource: only what this mod calls.
package net.minecraft.world.level.storage;

public class LevelResource {
}
