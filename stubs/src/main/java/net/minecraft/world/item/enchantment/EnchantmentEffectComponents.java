// Stand-in for Minecraft's EnchantmentEffectComponents: only what this mod calls.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.util.Unit;

public class EnchantmentEffectComponents {
	/** An enchantment with this effect makes the stack vanish instead of dropping when its owner dies. */
	public static final DataComponentType<Unit> PREVENT_EQUIPMENT_DROP = DataComponentType.<Unit>builder().build();
}
