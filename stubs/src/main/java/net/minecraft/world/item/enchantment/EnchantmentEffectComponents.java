// Stand-in for net.minecraft.world.item.enchantment.EnchantmentEffectComponents: only what this mod calls.
package net.minecraft.world.item.enchantment;

public class EnchantmentEffectComponents {
}
