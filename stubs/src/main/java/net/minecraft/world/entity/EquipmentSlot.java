// Stand-in for net.minecraft.world.entity.EquipmentSlot: only what this mod calls.
package net.minecraft.world.entity;

public class EquipmentSlot {
}
