// Stand-in for the cave mod's SuperchargeHelper: only what this mod calls (both methods are
// replaced by this mod's mixin). Supercharging adds an attack bonus to an item for a while;
// reverting restores the item's modifiers from before.
package com.naterbobber.darkerdepths.util;

import java.util.Optional;
import com.naterbobber.darkerdepths.component.SuperchargeInfo;
import com.naterbobber.darkerdepths.config.DDConfig;
import com.naterbobber.darkerdepths.init.DDDataComponents;
import net.minecraft.core.component.DataComponents;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;

public class SuperchargeHelper {
	/** Extra attack damage a supercharge gives. */
	public static final double ATTACK_BONUS = 4.0;

	public static void applyUpgrades(ItemStack stack, Level level) {
		if (stack.isEmpty() || level.isClientSide) {
			return;
		}
		long expirationTick = level.getGameTime() + DDConfig.CONFIG.SUPERCHARGE_DURATION.get() * 60 * 20L;
		ItemAttributeModifiers original = stack.get(DataComponents.ATTRIBUTE_MODIFIERS);
		AttributeModifier bonus = new AttributeModifier(ResourceLocation.fromNamespaceAndPath("darkerdepths", "supercharge"), ATTACK_BONUS, AttributeModifier.Operation.ADD_VALUE);
		ItemAttributeModifiers bonusModifiers = ItemAttributeModifiers.EMPTY.withModifierAdded(Attributes.ATTACK_DAMAGE, bonus, EquipmentSlotGroup.MAINHAND);
		ItemAttributeModifiers base = original != null ? original : ItemAttributeModifiers.EMPTY;
		stack.set(DDDataComponents.SUPERCHARGE_INFO.get(), new SuperchargeInfo(expirationTick, Optional.ofNullable(original), bonusModifiers));
		stack.set(DataComponents.ATTRIBUTE_MODIFIERS, base.withModifierAdded(Attributes.ATTACK_DAMAGE, bonus, EquipmentSlotGroup.MAINHAND));
	}

	public static void revertUpgrades(ItemStack stack) {
		if (stack.isEmpty()) {
			return;
		}
		SuperchargeInfo info = stack.get(DDDataComponents.SUPERCHARGE_INFO.get());
		if (info == null) {
			return;
		}
		stack.remove(DDDataComponents.SUPERCHARGE_INFO.get());
		if (info.originalModifiers().isPresent()) {
			stack.set(DataComponents.ATTRIBUTE_MODIFIERS, info.originalModifiers().get());
		} else {
			stack.remove(DataComponents.ATTRIBUTE_MODIFIERS);
		}
	}
}
