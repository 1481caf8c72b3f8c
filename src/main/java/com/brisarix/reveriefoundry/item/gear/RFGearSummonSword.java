package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.entity.RFSummonSwordEntity;
import com.brisarix.reveriefoundry.registry.RFEntityRegistry;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.text.DecimalFormat;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.ItemAbility;
import net.silentchaos512.gear.api.item.GearType;
import net.silentchaos512.gear.api.item.GearWeapon;
import net.silentchaos512.gear.api.part.PartType;
import net.silentchaos512.gear.client.util.GearClientHelper;
import net.silentchaos512.gear.setup.gear.GearProperties;
import net.silentchaos512.gear.setup.gear.PartTypes;
import net.silentchaos512.gear.util.GearData;
import net.silentchaos512.gear.util.GearHelper;

import org.jetbrains.annotations.Nullable;

/**
 * Summon sword: a sword-type gear weapon whose right-click summons a flying RFSummonSwordEntity
 * that fights for the player. The summoned sword strikes with this stack's attack damage.
 */
public class RFGearSummonSword extends Item implements GearWeapon {

    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    private final Supplier<GearType> gearType;
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat("#.##");
    /**
     * Ticks before the next summon. Holding right-click repeats use every few ticks; this keeps
     * that from summoning a stream of swords.
     */
    private static final int SUMMON_COOLDOWN = 20;

    public RFGearSummonSword(Supplier<GearType> gearType) {
        super(GearHelper.getBaseItemProperties());
        this.gearType = gearType;
    }

    @Override public GearType getGearType() { return gearType.get(); }
    @Override public Collection<PartType> getRequiredParts() { return REQUIRED_PARTS.get(); }
    @Override public boolean isValidSlot(String slot) { return EquipmentSlot.MAINHAND.getName().equalsIgnoreCase(slot); }
    @Override public float getRepairModifier(ItemStack stack) { return getGearType().armorDurabilityMultiplier(); }

    /**
     * The gear type's actions (for example sword digging and sweeping) apply, and none at all
     * once the gear is broken.
     */
    @Override public boolean canPerformAction(ItemStack stack, ItemAbility ability) { return !GearHelper.isBroken(stack) && getGearType().canPerformAction(ability); }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("tooltip.reveriefoundry.summon_sword.damage", DECIMAL_FORMAT.format(getSummonDamage(stack))).withStyle(ChatFormatting.GREEN));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        GearHelper.addAttributeModifiers(stack, builder, true);
        return builder.build();
    }

    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return GearHelper.getIsRepairable(toRepair, repair); }
    @Override public int getEnchantmentValue(ItemStack stack) { return GearHelper.getEnchantmentValue(stack); }
    @Override public boolean isEnchantable(ItemStack stack) { return true; }
    @Override public void setDamage(ItemStack stack, int damage) { GearHelper.setDamage(stack, damage, super::setDamage); }
    @Override public int getMaxDamage(ItemStack stack) { return GearData.getProperties(stack).getNumberInt(getDurabilityStat()); }
    @Override public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) { return GearHelper.damageItem(stack, amount, entity, onBroken); }
    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    @Override public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { GearHelper.inventoryTick(stack, level, entity, slot, selected); }
    @Override public boolean shouldCauseReequipAnimation(ItemStack oldStack, ItemStack newStack, boolean slotChanged) { return GearClientHelper.shouldCauseReequipAnimation(oldStack, newStack, slotChanged); }
    @Override public int getBarWidth(ItemStack stack) { return GearHelper.getBarWidth(stack); }
    @Override public int getBarColor(ItemStack stack) { return GearHelper.getBarColor(stack); }

    @Override
    public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return GearHelper.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void postHurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        GearHelper.postHurtEnemy(stack, target, attacker);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        if (!level.isClientSide) {
            RFSummonSwordEntity sword = RFEntityRegistry.RF_SUMMON_SWORD.get().create(level);
            if (sword != null) {
                // Set before summon(), which keeps it as the sword's base attack and places the
                // sword above the player.
                sword.setCustomDamage(getSummonDamage(stack));
                sword.summon(player, stack);
                level.addFreshEntity(sword);
            }
            player.getCooldowns().addCooldown(this, SUMMON_COOLDOWN);
        }
        player.swing(hand);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    /**
     * The summoned sword's attack: this stack's attack damage property.
     */
    private static float getSummonDamage(ItemStack stack) {
        return GearData.getProperties(stack).getNumber(GearProperties.ATTACK_DAMAGE);
    }
}
