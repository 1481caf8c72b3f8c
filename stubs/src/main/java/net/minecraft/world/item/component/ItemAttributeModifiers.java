// Stand-in for net.minecraft.world.item.component.ItemAttributeModifiers: only what this mod calls.
package net.minecraft.world.item.component;

public class ItemAttributeModifiers {
}
