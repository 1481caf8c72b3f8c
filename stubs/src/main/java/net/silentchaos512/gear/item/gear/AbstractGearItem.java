// Stand-in support for Silent Gear's gear items: the plumbing every gear item shares.
package net.silentchaos512.gear.item.gear;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.item.GearItem;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

/**
 * A gear item: durability from its durability property, damage that stops at broken, attribute
 * modifiers from its properties and traits, and the gear tooltip.
 */
public abstract class AbstractGearItem extends Item implements GearItem {
	private final Supplier<GearType> gearType;

	protected AbstractGearItem(Supplier<GearType> gearType, Item.Properties properties) {
		super(properties);
		this.gearType = gearType;
	}

	protected AbstractGearItem(Supplier<GearType> gearType) {
		this(gearType, GearHelper.getBaseItemProperties());
	}

	@Override
	public GearType getGearType() {
		return gearType.get();
	}

	@Override
	public boolean canPerformAction(ItemStack stack, ItemAbility ability) {
		return !GearHelper.isBroken(stack) && getGearType().canPerformAction(ability);
	}

	@Override
	public int getMaxDamage(ItemStack stack) {
		return GearData.getProperties(stack).getNumberInt(getDurabilityStat());
	}

	@Override
	public void setDamage(ItemStack stack, int damage) {
		GearHelper.setDamage(stack, damage, super::setDamage);
	}

	@Override
	public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) {
		return GearHelper.damageItem(stack, amount, entity, onBroken);
	}

	@Override
	public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
		return GearHelper.getIsRepairable(stack, repairCandidate);
	}

	@Override
	public int getEnchantmentValue(ItemStack stack) {
		return GearHelper.getEnchantmentValue(stack);
	}

	@Override
	public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
		ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
		GearHelper.addAttributeModifiers(stack, builder, true);
		return builder.build();
	}

	@Override
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
		GearHelper.inventoryTick(stack, level, entity, slotId, isSelected);
	}

	@Override
	public int getBarWidth(ItemStack stack) {
		return GearHelper.getBarWidth(stack);
	}

	@Override
	public int getBarColor(ItemStack stack) {
		return GearHelper.getBarColor(stack);
	}

	@Override
	public void appendHoverText(ItemStack stack, Item.TooltipContext context, List<Component> tooltipComponents, TooltipFlag tooltipFlag) {
		GearClientHelper.addInformation(stack, context, tooltipComponents, tooltipFlag);
	}
}
