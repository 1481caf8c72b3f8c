// Stand-in for net.minecraft.world.item.ArmorMaterial: only what this mod calls.
package net.minecraft.world.item;

public class ArmorMaterial {
}
