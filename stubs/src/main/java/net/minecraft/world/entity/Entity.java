// Stand-in for net.minecraft.world.entity.Entity: only what this mod calls.
package net.minecraft.world.entity;

public class Entity {
}
