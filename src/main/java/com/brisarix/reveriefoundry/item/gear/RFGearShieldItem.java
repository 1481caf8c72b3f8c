/*
 * Makes a vanilla shield a gear item: blocking itself comes from ShieldItem, while durability,
 * repair, enchanting, attributes, tooltip data, glint and hit handling are handed to the gear
 * library's helpers, which read the stack's gear data. The gear type is looked up through its
 * supplier on each use, and the required part list is built once, on first request.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Flame bulwark: a shield as a gear item. It blocks like a shield from either hand while its gear
 * type allows shield blocking and it is not broken.
 */
public class RFGearShieldItem extends ShieldItem implements GearWeapon {

    /**
     * Memoized: built on the first call, then the same list each time.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    private final Supplier<GearType> gearType;

    public RFGearShieldItem(Supplier<GearType> gearType) {
        super(GearHelper.getBaseItemProperties());
        this.gearType = gearType;
    }

    @Override public GearType getGearType() { return gearType.get(); }
    @Override public Collection<PartType> getRequiredParts() { return REQUIRED_PARTS.get(); }
    /**
     * Both the main hand and the off hand count as valid slots, matching a shield being held for
     * blocking in either.
     */
    @Override public boolean isValidSlot(String slot) { return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot) || EquipmentSlot.OFFHAND.getName().equalsIgnoreCase(slot); }
    @Override public float getRepairModifier(ItemStack stack) { return getGearType().armorDurabilityMultiplier(); }

    /**
     * The gear type's actions (for example sword digging and sweeping) apply, and none at all
     * once the gear is broken.
     */
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return !GearHelper.isBroken(stack) && getGearType().canPerformAction(ability); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The parent's tooltip lines are not added; gear information comes first, then the two
        // descriptions.
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.flame_bulwark.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.flame_bulwark.desc2").withStyle(ChatFormatting.GOLD));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        // Modifiers are rebuilt from the stack's gear data on each call, so they follow its parts.
        GearHelper.addAttributeModifiers(stack, builder, true);
        return builder.build();
    }

    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return GearHelper.getIsRepairable(toRepair, repair); }
    @Override public int getEnchantmentValue(ItemStack stack) { return GearHelper.getEnchantmentValue(stack); }
    @Override public boolean isEnchantable(ItemStack stack) { return true; }
    /**
     * The gear helper gets the inherited setter to store the value with.
     */
    @Override public void setDamage(ItemStack stack, int damage) { GearHelper.setDamage(stack, damage, super::setDamage); }
    /**
     * Max durability is the gear's durability stat, so it depends on the parts and is read again
     * on each call.
     */
    @Override public int getMaxDamage(ItemStack stack) { return GearData.getProperties(stack).getNumberInt(getDurabilityStat()); }
    /**
     * Durability loss is worked out by the gear helper rather than the vanilla logic.
     */
    @Override public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) { return GearHelper.damageItem(stack, amount, entity, onBroken); }
    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    /**
     * The parent's inventory tick is not called; only the gear helper's runs.
     */
    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { GearHelper.inventoryTick(stack, level, entity, slot, selected); }
    @Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged); }
    /**
     * Bar width and colour are the gear helper's, to match the gear-based max damage.
     */
    @Override public int getBarWidth(ItemStack stack) { return GearHelper.getBarWidth(stack); }
    @Override public int getBarColor(ItemStack stack) { return GearHelper.getBarColor(stack); }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Whether the hit counts is left to the gear helper, as is the follow-up in postHurtEnemy
        // below.
        return GearHelper.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }
}
