// Stand-in for net.minecraft.world.entity.EquipmentSlotGroup: only what this mod calls.
package net.minecraft.world.entity;

public class EquipmentSlotGroup {
}
