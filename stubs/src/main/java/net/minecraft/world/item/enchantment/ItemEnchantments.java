// Stand-in for Minecraft's ItemEnchantments: the enchantments on a stack with their levels.
package net.minecraft.world.item.enchantment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of(), true);

	private final Map<Holder<Enchantment>, Integer> enchantments;
	private final boolean showInTooltip;

	/**
	 * Minecraft throws when a level is below 0 or above 255; this stub accepts any level, and only
	 * Mutable clamps to 255.
	 */
	ItemEnchantments(Map<Holder<Enchantment>, Integer> enchantments, boolean showInTooltip) {
		this.enchantments = Collections.unmodifiableMap(new LinkedHashMap<>(enchantments));
		this.showInTooltip = showInTooltip;
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return this.enchantments.getOrDefault(enchantment, 0);
	}

	public Set<Holder<Enchantment>> keySet() {
		return this.enchantments.keySet();
	}

	public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
		return this.enchantments.entrySet();
	}

	public int size() {
		return this.enchantments.size();
	}

	public boolean isEmpty() {
		return this.enchantments.isEmpty();
	}

	public boolean showInTooltip() {
		return this.showInTooltip;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof ItemEnchantments that && this.showInTooltip == that.showInTooltip && this.enchantments.equals(that.enchantments);
	}

	@Override
	public int hashCode() {
		return this.enchantments.hashCode() * 31 + (this.showInTooltip ? 1 : 0);
	}

	public static class Mutable {
		private final Map<Holder<Enchantment>, Integer> enchantments = new LinkedHashMap<>();
		private final boolean showInTooltip;

		public Mutable(ItemEnchantments enchantments) {
			this.enchantments.putAll(enchantments.enchantments);
			this.showInTooltip = enchantments.showInTooltip;
		}

		public void set(Holder<Enchantment> enchantment, int level) {
			if (level <= 0) {
				this.enchantments.remove(enchantment);
			} else {
				this.enchantments.put(enchantment, Math.min(level, 255));
			}
		}

		public void upgrade(Holder<Enchantment> enchantment, int level) {
			if (level > 0) {
				this.enchantments.merge(enchantment, Math.min(level, 255), Math::max);
			}
		}

		public int getLevel(Holder<Enchantment> enchantment) {
			return this.enchantments.getOrDefault(enchantment, 0);
		}

		public ItemEnchantments toImmutable() {
			return new ItemEnchantments(this.enchantments, this.showInTooltip);
		}
	}
}
