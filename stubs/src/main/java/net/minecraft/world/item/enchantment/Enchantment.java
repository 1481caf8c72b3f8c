// Stand-in for Minecraft's Enchantment: only what this mod (and the other stand-ins) call. An
// enchantment is a name, a maximum level and its effect components.
package net.minecraft.world.item.enchantment;

import java.util.Map;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.network.chat.Component;

public class Enchantment {
	private final Component description;
	private final int maxLevel;
	private final Map<DataComponentType<?>, Object> effects;

	public Enchantment(Component description, int maxLevel, Map<DataComponentType<?>, Object> effects) {
		this.description = description;
		this.maxLevel = maxLevel;
		this.effects = Map.copyOf(effects);
	}

	public Component description() {
		return this.description;
	}

	public int getMaxLevel() {
		return this.maxLevel;
	}

	public Map<DataComponentType<?>, Object> effects() {
		return this.effects;
	}

	public boolean hasEffect(DataComponentType<?> component) {
		return this.effects.containsKey(component);
	}
}
