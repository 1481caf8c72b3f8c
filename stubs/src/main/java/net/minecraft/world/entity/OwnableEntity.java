// Stand-in for net.minecraft.world.entity.OwnableEntity: only what this mod calls.
package net.minecraft.world.entity;

public class OwnableEntity {
}
