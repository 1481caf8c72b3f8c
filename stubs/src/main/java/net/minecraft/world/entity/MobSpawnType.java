// Stand-in for net.minecraft.world.entity.MobSpawnType: only what this mod calls.
package net.minecraft.world.entity;

public class MobSpawnType {
}
