// Stand-in for net.minecraft.world.level.saveddata.SavedData: only what this mod calls.
package net.minecraft.world.level.saveddata;

public class SavedData {
}
