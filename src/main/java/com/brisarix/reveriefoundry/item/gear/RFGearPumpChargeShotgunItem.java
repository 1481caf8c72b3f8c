/*
 * Keeps one piece of state, the pump count on the stack, and use is where this class changes it: a
 * sneak-click adds one, and a plain click spends all of it. Spending goes through fire, which
 * picks the projectile kind and damage, and then shoot, which aims and spawns each projectile. The
 * other hooks hand off to the gear library's helpers, so durability, repair, enchanting,
 * attributes, tooltip data and glint follow the stack's gear data. Pellets and durability loss
 * happen on the server only, while the count is written on both sides.
 */
package com.brisarix.reveriefoundry.item.gear;

import com.brisarix.reveriefoundry.entity.shotgunpellet.GearPhasmoPellet;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearShotgunPellet;
import com.brisarix.reveriefoundry.entity.shotgunpellet.GearSlugPellet;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.jadenxgamer.netherexp.core.item.PumpChargeShotgunItem;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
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
 * Pump-charge shotgun: the nether shotgun as a gear weapon. Sneak + right-click pumps it (up to
 * MAX_PUMPS, kept on the stack; getPumps, inherited, reads it for the renderer and the model
 * property), right-click fires and empties it. A shot carries the gear's ranged damage once per
 * pump: up to two pumps scatter it over shotgun pellets, three pumps put it all into one slug, and
 * a full charge scatters it over phasmo pellets.
 */
public class RFGearPumpChargeShotgunItem extends PumpChargeShotgunItem implements GearWeapon {

    /**
     * Memoized, so the part types are looked up on the first call rather than when the class
     * loads, and the same list is handed back after that.
     */
    private static final Supplier<Collection<PartType>> REQUIRED_PARTS = Suppliers.memoize(() ->
            ImmutableList.of(PartTypes.MAIN.get(), PartTypes.ROD.get())
    );

    private final Supplier<GearType> gearType;
    /**
     * Pellets a scattered shot is split into, and their spread; the slug flies almost straight.
     */
    private static final int SCATTER_PELLETS = 5;
    /**
     * Spread passed to shootFromRotation for each of the five scattered pellets; the slug gets one
     * tenth of it.
     */
    private static final float SCATTER_INACCURACY = 10.0F;
    private static final float SLUG_INACCURACY = 1.0F;
    private static final float PELLET_SPEED = 2.0F;

    public RFGearPumpChargeShotgunItem(Supplier<GearType> gearType) {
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
        // The parent's tooltip lines are not added; the gear library's information comes first,
        // then the two descriptions and the pump count.
        GearClientHelper.addInformation(stack, context, tooltip, flag);
        tooltip.add(Component.translatable("item.reveriefoundry.pump_charge_shotgun.desc").withStyle(ChatFormatting.DARK_GREEN));
        tooltip.add(Component.translatable("item.reveriefoundry.pump_charge_shotgun.desc2").withStyle(ChatFormatting.DARK_GREEN));
        // The current pump count fills the translation's argument, so the line follows each pump
        // and each shot.
        tooltip.add(Component.translatable("item.reveriefoundry.pump_charge_shotgun.pumps", getPumps(stack)).withStyle(ChatFormatting.GOLD));
    }

    @Override
    public ItemAttributeModifiers getDefaultAttributeModifiers(ItemStack stack) {
        ItemAttributeModifiers.Builder builder = ItemAttributeModifiers.builder();
        // Rebuilt from the stack's gear data on every call, so the modifiers follow the parts the
        // stack holds.
        GearHelper.addAttributeModifiers(stack, builder, true);
        return builder.build();
    }

    @Override public boolean isValidRepairItem(ItemStack toRepair, ItemStack repair) { return GearHelper.getIsRepairable(toRepair, repair); }
    @Override public int getEnchantmentValue(ItemStack stack) { return GearHelper.getEnchantmentValue(stack); }
    @Override public boolean isEnchantable(ItemStack stack) { return true; }
    /**
     * The gear helper is given the inherited setter to store the value with.
     */
    @Override public void setDamage(ItemStack stack, int damage) { GearHelper.setDamage(stack, damage, super::setDamage); }
    /**
     * Durability is the gear's durability stat, so it changes with the parts rather than being
     * fixed by the item.
     */
    @Override public int getMaxDamage(ItemStack stack) { return GearData.getProperties(stack).getNumberInt(getDurabilityStat()); }
    @Override public <T extends LivingEntity> int damageItem(ItemStack stack, int amount, @Nullable T entity, Consumer<Item> onBroken) { return GearHelper.damageItem(stack, amount, entity, onBroken); }
    @Override public boolean isFoil(ItemStack stack) { return GearClientHelper.hasEffect(stack); }
    /**
     * Replaces the parent's inventory tick entirely; only the gear helper runs each tick.
     */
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

    /**
     * Broken gear fails at once; a sneak-click at MAX_PUMPS and a plain click at zero pumps also
     * fail and leave the count alone.
     */
    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (GearHelper.isBroken(stack)) {
            return InteractionResultHolder.fail(stack);
        }
        int pumps = getPumps(stack);
        if (player.isShiftKeyDown()) {
            if (pumps >= MAX_PUMPS) {
                return InteractionResultHolder.fail(stack);
            }
            // Runs on both sides, so each side's copy of the stack gets the new count.
            setPumps(stack, pumps + 1);
            return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
        }
        // Nothing to fire until it has been pumped.
        if (pumps == 0) {
            return InteractionResultHolder.fail(stack);
        }
        // Only the server spawns pellets and takes durability; the client skips this but still
        // resets its count below.
        if (!level.isClientSide) {
            fire(level, player, stack, pumps);
            // One point per shot, whatever the number of pumps spent.
            GearHelper.attemptDamage(stack, 1, player, hand);
        }
        setPumps(stack, 0);
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }

    private static void fire(Level level, Player player, ItemStack stack, int pumps) {
        // Damage scales with pumps: ranged damage 4 with 2 pumps gives 8 for the whole shot, and
        // with 3 pumps gives 12 for the slug.
        float shotDamage = GearData.getProperties(stack).getNumber(GearProperties.RANGED_DAMAGE) * pumps;
        double x = player.getX();
        double y = player.getEyeY() - 0.1;
        double z = player.getZ();
        // Checked before MAX_PUMPS, so exactly three pumps always give the slug even if MAX_PUMPS
        // is also three.
        if (pumps == 3) {
            shoot(level, player, new GearSlugPellet(x, y, z, level, player, shotDamage), SLUG_INACCURACY);
            return;
        }
        // Split evenly so the pellets together carry the whole shot: 8 over 5 pellets is 1.6 each.
        float pelletDamage = shotDamage / SCATTER_PELLETS;
        for (int i = 0; i < SCATTER_PELLETS; i++) {
            // Phasmo pellets come only at a full charge; every other count that reaches here gives
            // shotgun pellets.
            Projectile pellet = pumps == MAX_PUMPS
                    ? new GearPhasmoPellet(x, y, z, level, player, pelletDamage)
                    : new GearShotgunPellet(x, y, z, level, player, pelletDamage);
            shoot(level, player, pellet, SCATTER_INACCURACY);
        }
    }

    private static void shoot(Level level, Player player, Projectile pellet, float inaccuracy) {
        // Aimed along the player's pitch and yaw with no extra offset.
        pellet.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, PELLET_SPEED, inaccuracy);
        // Without adding it to the level, the projectile would never appear or fly.
        level.addFreshEntity(pellet);
    }
}
