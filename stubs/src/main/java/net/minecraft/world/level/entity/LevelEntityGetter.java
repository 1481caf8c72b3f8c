// Stand-in for net.minecraft.world.level.entity.LevelEntityGetter: only what this mod calls.
package net.minecraft.world.level.entity;

public class LevelEntityGetter<T> {
}
