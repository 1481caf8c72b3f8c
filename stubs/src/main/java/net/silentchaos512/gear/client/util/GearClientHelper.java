// Stand-in for Silent Gear's GearClientHelper: only what this mod calls.
package net.silentchaos512.gear.client.util;

import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.property.GearProperty;
import net.silentchaos512.gear.api.property.GearPropertyValue;
import net.silentchaos512.gear.api.property.NumberProperty;
import net.silentchaos512.gear.api.property.NumberPropertyValue;
import net.silentchaos512.gear.api.property.TraitListPropertyValue;
import net.silentchaos512.gear.api.traits.TraitInstance;
import net.silentchaos512.gear.gear.part.PartInstance;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * Gear tooltips: a broken notice, the traits (a "Traits" header, then one line each), the
 * numeric properties, and the parts.
 */
public final class GearClientHelper {
	private GearClientHelper() {
	}

	public static void addInformation(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
		addInformation(stack, context, tooltip, GearTooltipFlag.of(flag));
	}

	public static void addInformation(ItemStack stack, Item.TooltipContext context, List<Component> tooltip, GearTooltipFlag flag) {
		if (!(stack.getItem() instanceof GearItem item)) {
			return;
		}
		if (GearHelper.isBroken(stack)) {
			tooltip.add(Component.translatableWithFallback("misc.silentgear.broken", "Broken").withStyle(ChatFormatting.RED));
		}
		addPropertiesInfo(stack, tooltip, flag, item);
		addPartsInfo(stack, tooltip, flag);
	}

	/** The traits, then each numeric property with its value. */
	public static void addPropertiesInfo(ItemStack stack, List<Component> tooltip, GearTooltipFlag flag, GearItem item) {
		Map<GearProperty<?, ?>, GearPropertyValue<?>> properties = GearData.getProperties(stack).properties();
		for (GearPropertyValue<?> value : properties.values()) {
			if (value instanceof TraitListPropertyValue traits && !traits.value().isEmpty()) {
				tooltip.add(Component.translatableWithFallback("misc.silentgear.tooltip.traits", "Traits:").withStyle(ChatFormatting.GOLD));
				for (TraitInstance trait : traits.value()) {
					tooltip.add(Component.literal("  ").append(trait.getDisplayName()));
				}
			}
		}
		for (Map.Entry<GearProperty<?, ?>, GearPropertyValue<?>> entry : properties.entrySet()) {
			if (entry.getKey() instanceof NumberProperty property && entry.getValue() instanceof NumberPropertyValue number) {
				tooltip.add(property.getDisplayName().copy().append(": " + property.formatValue(number.value())).withStyle(ChatFormatting.GRAY));
			}
		}
	}

	/** With advanced tooltips or shift held, each part with its primary material. */
	private static void addPartsInfo(ItemStack stack, List<Component> tooltip, GearTooltipFlag flag) {
		if (!flag.isAdvanced() && !flag.isShiftDown()) {
			return;
		}
		for (PartInstance part : GearData.getConstruction(stack).parts()) {
			Component material = part.getPrimaryMaterial() != null ? part.getPrimaryMaterial().getDisplayName(part.getType()) : Component.empty();
			tooltip.add(Component.literal("- ").append(part.getType().getDisplayName()).append(" ").append(material).withStyle(ChatFormatting.DARK_GRAY));
		}
	}

	/** Enchanted gear glints. */
	public static boolean hasEffect(ItemStack stack) {
		return stack.isEnchanted();
	}

	/** Moving to another slot or item re-equips; changes to the same gear (damage, stats) do not. */
	public static boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) {
		return slotChanged || !ItemStack.isSameItem(oldStack, newStack);
	}
}
