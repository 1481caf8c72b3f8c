// Stand-in for net.minecraft.world.item.enchantment.EnchantmentHelper: only what this mod calls.
package net.minecraft.world.item.enchantment;

public class EnchantmentHelper {
}
