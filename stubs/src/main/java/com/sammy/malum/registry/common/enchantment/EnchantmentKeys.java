// Stand-in for com.sammy.malum.registry.common.enchantment.EnchantmentKeys: only what this mod calls.
package com.sammy.malum.registry.common.enchantment;

public class EnchantmentKeys {
}
