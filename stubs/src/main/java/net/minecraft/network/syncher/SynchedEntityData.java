// Stand-in for net.minecraft.network.syncher.SynchedEntityData: only what this mod calls.
package net.minecraft.network.syncher;

public class SynchedEntityData {
}
